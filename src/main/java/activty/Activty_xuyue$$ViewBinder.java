/*
 * Wires each view field of Activty_xuyue to its view in the layout. bind looks up every required
 * ID in the given source, casts it to the field's declared type and assigns it. unbind sets the
 * same fields back to null. bind must run before the activity touches any of these fields, and
 * after unbind they are null again. The quoted field names appear only in the error messages
 * ButterKnife builds when a view is absent or has the wrong type.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.FlowLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Typed on T so the binder also serves subclasses of Activty_xuyue. The fields are assigned
 * directly, so they must stay non-private and in this package.
 */
public class Activty_xuyue$$ViewBinder<T extends Activty_xuyue> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this) in onCreate, with the activity as source.
   * findRequiredView throws instead of returning null when an ID is missing. A layout lacking any
   * of these 25 IDs therefore fails at bind time, not later when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ID view_datsa and the field view_data are spelled differently. The field is a plain
    // View, so no cast is made, and the error text names the field rather than the ID.
    view = finder.findRequiredView(source, R.id.view_datsa, "field 'view_data'");
    target.view_data = view;
    view = finder.findRequiredView(source, R.id.icon_xuyue, "field 'icon_xuyue'");
    // castView converts to the field's declared type. If icon_xuyue in the layout is not an
    // ImageView, binding fails here with the field name in the message.
    target.icon_xuyue = finder.castView(view, R.id.icon_xuyue, "field 'icon_xuyue'");
    view = finder.findRequiredView(source, R.id.commit_btv, "field 'commit_btv'");
    target.commit_btv = finder.castView(view, R.id.commit_btv, "field 'commit_btv'");
    view = finder.findRequiredView(source, R.id.qianyue_icn, "field 'qianyue_icn'");
    target.qianyue_icn = finder.castView(view, R.id.qianyue_icn, "field 'qianyue_icn'");
    view = finder.findRequiredView(source, R.id.qianyue_icn2, "field 'qianyue_icn2'");
    target.qianyue_icn2 = finder.castView(view, R.id.qianyue_icn2, "field 'qianyue_icn2'");
    view = finder.findRequiredView(source, R.id.xuyue_money, "field 'xuyue_money'");
    target.xuyue_money = finder.castView(view, R.id.xuyue_money, "field 'xuyue_money'");
    view = finder.findRequiredView(source, R.id.xuyue_view_s, "field 'xuyue_view_s'");
    target.xuyue_view_s = finder.castView(view, R.id.xuyue_view_s, "field 'xuyue_view_s'");
    // The layout ID huan_name feeds the field xuyue_name. Renaming either side must keep this
    // pairing.
    view = finder.findRequiredView(source, R.id.huan_name, "field 'xuyue_name'");
    target.xuyue_name = finder.castView(view, R.id.huan_name, "field 'xuyue_name'");
    view = finder.findRequiredView(source, R.id.yuyue_phone_num, "field 'yuyue_phone_num'");
    target.yuyue_phone_num = finder.castView(view, R.id.yuyue_phone_num, "field 'yuyue_phone_num'");
    view = finder.findRequiredView(source, R.id.yuyue_idcar, "field 'yuyue_idcar'");
    target.yuyue_idcar = finder.castView(view, R.id.yuyue_idcar, "field 'yuyue_idcar'");
    view = finder.findRequiredView(source, R.id.yuyue_path, "field 'yuyue_path'");
    target.yuyue_path = finder.castView(view, R.id.yuyue_path, "field 'yuyue_path'");
    view = finder.findRequiredView(source, R.id.yuyue_age, "field 'yuyue_age'");
    target.yuyue_age = finder.castView(view, R.id.yuyue_age, "field 'yuyue_age'");
    // xuyue_mun is also kept as a plain View; the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.xuyue_mun, "field 'xuyue_mun'");
    target.xuyue_mun = view;
    view = finder.findRequiredView(source, R.id.yuyue_data, "field 'yuyue_data'");
    target.yuyue_data = finder.castView(view, R.id.yuyue_data, "field 'yuyue_data'");
    view = finder.findRequiredView(source, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
    target.sex_icon_entrust = finder.castView(view, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
    view = finder.findRequiredView(source, R.id.xuyuan_icon, "field 'xuyuan_icon'");
    target.xuyuan_icon = finder.castView(view, R.id.xuyuan_icon, "field 'xuyuan_icon'");
    view = finder.findRequiredView(source, R.id.text_sview, "field 'text_sview'");
    target.text_sview = finder.castView(view, R.id.text_sview, "field 'text_sview'");
    view = finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'");
    target.gridview_reply = finder.castView(view, R.id.gridview_reply, "field 'gridview_reply'");
    view = finder.findRequiredView(source, R.id.text_tog, "field 'text_tog'");
    target.text_tog = finder.castView(view, R.id.text_tog, "field 'text_tog'");
    view = finder.findRequiredView(source, R.id.sex_icon, "field 'sex_icon'");
    target.sex_icon = finder.castView(view, R.id.sex_icon, "field 'sex_icon'");
    view = finder.findRequiredView(source, R.id.yuyue_yicar, "field 'yuyueYicar'");
    target.yuyueYicar = finder.castView(view, R.id.yuyue_yicar, "field 'yuyueYicar'");
    view = finder.findRequiredView(source, R.id.xuyue_view, "field 'xuyueView'");
    target.xuyueView = finder.castView(view, R.id.xuyue_view, "field 'xuyueView'");
    view = finder.findRequiredView(source, R.id.into_view, "field 'intoView'");
    target.intoView = finder.castView(view, R.id.into_view, "field 'intoView'");
    view = finder.findRequiredView(source, R.id.view_linear, "field 'viewLinear'");
    target.viewLinear = finder.castView(view, R.id.view_linear, "field 'viewLinear'");
    view = finder.findRequiredView(source, R.id.sericver_LL, "field 'sericverLL'");
    target.sericverLL = finder.castView(view, R.id.sericver_LL, "field 'sericverLL'");
  }

  /**
   * Nulls exactly the 25 fields that bind assigned, so the activity no longer holds references to
   * the view tree. Any later access to these fields throws NullPointerException. A field added to
   * bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.view_data = null;
    target.icon_xuyue = null;
    target.commit_btv = null;
    target.qianyue_icn = null;
    target.qianyue_icn2 = null;
    target.xuyue_money = null;
    target.xuyue_view_s = null;
    target.xuyue_name = null;
    target.yuyue_phone_num = null;
    target.yuyue_idcar = null;
    target.yuyue_path = null;
    target.yuyue_age = null;
    target.xuyue_mun = null;
    target.yuyue_data = null;
    target.sex_icon_entrust = null;
    target.xuyuan_icon = null;
    target.text_sview = null;
    target.gridview_reply = null;
    target.text_tog = null;
    target.sex_icon = null;
    target.yuyueYicar = null;
    target.xuyueView = null;
    target.intoView = null;
    target.viewLinear = null;
    target.sericverLL = null;
  }
}
