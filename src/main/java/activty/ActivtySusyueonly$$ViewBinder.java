/*
 * Connects each annotated view field of an ActivtySusyueonly to the matching view in its inflated
 * layout, and clears those fields again. bind looks up every view through the ButterKnife Finder
 * by resource id. It casts each view to the field's declared type, except where the field is a
 * plain View. The string passed with each lookup names the field in the error ButterKnife raises
 * when the view is missing or the cast fails. unbind sets the same 27 fields back to null, so the
 * two field lists must match: a field added to only one is either never filled or still held after
 * unbind.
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
 * Generic over T, so the same binder serves ActivtySusyueonly and any subclass of it. It writes
 * the fields directly, so they must stay non-private in the activity.
 */
public class ActivtySusyueonly$$ViewBinder<T extends ActivtySusyueonly> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity bound with ButterKnife.bind(this), source is the activity itself. Each pair of
   * lines first requires the view to exist and then stores it. A missing id or a wrong type stops
   * binding at that field with an error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id view_datsa is spelled differently from the field view_data, matching the activity's
    // @Bind. The field is a plain View, so the view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_datsa, "field 'view_data'");
    target.view_data = view;
    view = finder.findRequiredView(source, R.id.icon_xuyue, "field 'icon_xuyue'");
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
    // The field xuyue_name is filled from the huan_name id, as in the activity's @Bind. The
    // message text names the field, not the id.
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
    // xuyue_mun is declared as a plain View, like view_data, so it is also stored uncast.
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
    view = finder.findRequiredView(source, R.id.text_sview3, "field 'text_sview3'");
    target.text_sview3 = finder.castView(view, R.id.text_sview3, "field 'text_sview3'");
    // Several ids below are spelled differently from their camel-case fields. text_sviews feeds
    // textSview, while text_sview feeds text_sview, so the two must not be swapped.
    view = finder.findRequiredView(source, R.id.off_on, "field 'offOn'");
    target.offOn = finder.castView(view, R.id.off_on, "field 'offOn'");
    view = finder.findRequiredView(source, R.id.text_sviews, "field 'textSview'");
    target.textSview = finder.castView(view, R.id.text_sviews, "field 'textSview'");
    view = finder.findRequiredView(source, R.id.text_sview2, "field 'textSview2'");
    target.textSview2 = finder.castView(view, R.id.text_sview2, "field 'textSview2'");
    view = finder.findRequiredView(source, R.id.yuyue_yicar, "field 'yuyueYicar'");
    target.yuyueYicar = finder.castView(view, R.id.yuyue_yicar, "field 'yuyueYicar'");
    view = finder.findRequiredView(source, R.id.xuyue_view, "field 'xuyueView'");
    target.xuyueView = finder.castView(view, R.id.xuyue_view, "field 'xuyueView'");
    view = finder.findRequiredView(source, R.id.into_view, "field 'intoView'");
    target.intoView = finder.castView(view, R.id.into_view, "field 'intoView'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity stops holding its views.
   * Reading any of them after this gives null.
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
    target.text_sview3 = null;
    target.offOn = null;
    target.textSview = null;
    target.textSview2 = null;
    target.yuyueYicar = null;
    target.xuyueView = null;
    target.intoView = null;
  }
}
