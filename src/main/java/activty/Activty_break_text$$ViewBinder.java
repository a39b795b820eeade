/*
 * Connects the activity's annotated view fields to views in its inflated layout and later releases
 * them. `bind` looks up each id through the `Finder` in `source`, then narrows the result to the
 * field's declared type where that type is more specific than `View`. `unbind` sets the same
 * fields back to null, so the target no longer holds the view tree. The two methods must stay in
 * step: each field assigned in `bind` is cleared in `unbind`, and a field added to one needs the
 * same entry in the other.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.FlowLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * T is bounded by `Activty_break_text` so the binder can write that class's package-private fields
 * directly, which only works because both classes share the `activty` package.
 */
public class Activty_break_text$$ViewBinder<T extends activty.Activty_break_text> implements ButterKnife.ViewBinder<T> {
  /**
   * Each `findRequiredView` fails with the quoted field description when the id is absent from
   * `source`, so a layout missing any of these ids stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first three targets are declared as plain `View`, so the found view is assigned as is,
    // with no cast step.
    view = finder.findRequiredView(source, R.id.tepy_leix, "field 'tepy_leix'");
    target.tepy_leix = view;
    view = finder.findRequiredView(source, R.id.view_cause, "field 'view_cause'");
    target.view_cause = view;
    view = finder.findRequiredView(source, R.id.view_explain, "field 'view_explain'");
    target.view_explain = view;
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    // `castView` checks the found view against the field's type, and a mismatch (for example the
    // id pointing at an `ImageView` while the field is a `TextView`) fails with this description.
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.break_idcar, "field 'break_idcar'");
    target.break_idcar = finder.castView(view, R.id.break_idcar, "field 'break_idcar'");
    view = finder.findRequiredView(source, R.id.break_dangan, "field 'break_dangan'");
    target.break_dangan = finder.castView(view, R.id.break_dangan, "field 'break_dangan'");
    view = finder.findRequiredView(source, R.id.break_path, "field 'break_path'");
    target.break_path = finder.castView(view, R.id.break_path, "field 'break_path'");
    view = finder.findRequiredView(source, R.id.break_name, "field 'break_name'");
    target.break_name = finder.castView(view, R.id.break_name, "field 'break_name'");
    view = finder.findRequiredView(source, R.id.break_age, "field 'break_age'");
    target.break_age = finder.castView(view, R.id.break_age, "field 'break_age'");
    view = finder.findRequiredView(source, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
    target.sex_icon_entrust = finder.castView(view, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
    view = finder.findRequiredView(source, R.id.wei_dao_text, "field 'wei_dao_text'");
    target.wei_dao_text = finder.castView(view, R.id.wei_dao_text, "field 'wei_dao_text'");
    view = finder.findRequiredView(source, R.id.break_btv, "field 'break_btv'");
    target.break_btv = finder.castView(view, R.id.break_btv, "field 'break_btv'");
    view = finder.findRequiredView(source, R.id.break_yuyuan, "field 'break_yuyuan'");
    target.break_yuyuan = finder.castView(view, R.id.break_yuyuan, "field 'break_yuyuan'");
    view = finder.findRequiredView(source, R.id.break_into, "field 'break_into'");
    target.break_into = finder.castView(view, R.id.break_into, "field 'break_into'");
    view = finder.findRequiredView(source, R.id.deliver_view, "field 'deliver_view'");
    target.deliver_view = finder.castView(view, R.id.deliver_view, "field 'deliver_view'");
    view = finder.findRequiredView(source, R.id.qianyue_icn2, "field 'qianyue_icn2'");
    target.qianyue_icn2 = finder.castView(view, R.id.qianyue_icn2, "field 'qianyue_icn2'");
    view = finder.findRequiredView(source, R.id.break_fee, "field 'break_fee'");
    target.break_fee = finder.castView(view, R.id.break_fee, "field 'break_fee'");
    view = finder.findRequiredView(source, R.id.break_age_text, "field 'break_age_text'");
    target.break_age_text = finder.castView(view, R.id.break_age_text, "field 'break_age_text'");
    view = finder.findRequiredView(source, R.id.img_arr_s, "field 'img_arr_s'");
    target.img_arr_s = finder.castView(view, R.id.img_arr_s, "field 'img_arr_s'");
    view = finder.findRequiredView(source, R.id.text_sview, "field 'text_sview'");
    target.text_sview = finder.castView(view, R.id.text_sview, "field 'text_sview'");
    // A `GridView` field; the activity later sets its adapter and item click listener on this same
    // instance.
    view = finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'");
    target.gridview_reply = finder.castView(view, R.id.gridview_reply, "field 'gridview_reply'");
    view = finder.findRequiredView(source, R.id.text_tog, "field 'text_tog'");
    target.text_tog = finder.castView(view, R.id.text_tog, "field 'text_tog'");
    // From here the field names differ from the id names (`LL_service` goes to `LLService`), and
    // the description strings use the field name, not the id.
    view = finder.findRequiredView(source, R.id.LL_service, "field 'LLService'");
    target.LLService = finder.castView(view, R.id.LL_service, "field 'LLService'");
    view = finder.findRequiredView(source, R.id.into_view, "field 'intoView'");
    target.intoView = finder.castView(view, R.id.into_view, "field 'intoView'");
    view = finder.findRequiredView(source, R.id.break_texxt, "field 'breakTexxt'");
    target.breakTexxt = finder.castView(view, R.id.break_texxt, "field 'breakTexxt'");
  }

  /**
   * Nulls all 25 fields bound above; after this any access to them on the target yields null until
   * `bind` runs again.
   */
  @Override public void unbind(T target) {
    target.tepy_leix = null;
    target.view_cause = null;
    target.view_explain = null;
    target.textView3 = null;
    target.break_idcar = null;
    target.break_dangan = null;
    target.break_path = null;
    target.break_name = null;
    target.break_age = null;
    target.sex_icon_entrust = null;
    target.wei_dao_text = null;
    target.break_btv = null;
    target.break_yuyuan = null;
    target.break_into = null;
    target.deliver_view = null;
    target.qianyue_icn2 = null;
    target.break_fee = null;
    target.break_age_text = null;
    target.img_arr_s = null;
    target.text_sview = null;
    target.gridview_reply = null;
    target.text_tog = null;
    target.LLService = null;
    target.intoView = null;
    target.breakTexxt = null;
  }
}
