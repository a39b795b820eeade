/*
 * Connects the entrust screen's layout views to the matching fields of Activty_entrusl. bind looks
 * up each required view by resource ID in the given source through ButterKnife's Finder, and casts
 * it with castView when the field has a narrower type than View; unbind sets the same thirty
 * fields back to null. The target's fields have no access modifier, so this binder has to stay in
 * package activty. Both methods must name the same fields so that no view reference is left behind
 * after unbinding.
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
 * T is bounded by Activty_entrusl so the assignments compile against its fields; any subclass of
 * that activity can be bound by the same code.
 */
public class Activty_entrusl$$ViewBinder<T extends Activty_entrusl> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs with the activity as source when ButterKnife.bind(this) is called in onCreate; the single
   * local view is reused for every lookup, and the order of lookups has no effect because each one
   * writes a different field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // doctor_view, state_tiem and end_time are declared as plain View, so the found view is stored
    // without a cast; findRequiredView throws if the layout lacks the ID, naming the field in its
    // message.
    view = finder.findRequiredView(source, R.id.doctor_view, "field 'doctor_view'");
    target.doctor_view = view;
    view = finder.findRequiredView(source, R.id.state_tiem, "field 'state_tiem'");
    target.state_tiem = view;
    view = finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
    target.end_time = view;
    // castView converts the view to the field's declared type, here TextView; if the layout holds
    // another widget under this ID it throws instead of leaving a wrongly typed view in the field.
    view = finder.findRequiredView(source, R.id.huan_name, "field 'huan_name'");
    target.huan_name = finder.castView(view, R.id.huan_name, "field 'huan_name'");
    view = finder.findRequiredView(source, R.id.end_keshi, "field 'end_keshi'");
    target.end_keshi = finder.castView(view, R.id.end_keshi, "field 'end_keshi'");
    view = finder.findRequiredView(source, R.id.entrust_name, "field 'entrust_name'");
    target.entrust_name = finder.castView(view, R.id.entrust_name, "field 'entrust_name'");
    view = finder.findRequiredView(source, R.id.entrus_age, "field 'entrus_age'");
    target.entrus_age = finder.castView(view, R.id.entrus_age, "field 'entrus_age'");
    view = finder.findRequiredView(source, R.id.entrust_phone, "field 'entrust_phone'");
    target.entrust_phone = finder.castView(view, R.id.entrust_phone, "field 'entrust_phone'");
    view = finder.findRequiredView(source, R.id.entrust_idcar, "field 'entrust_idcar'");
    target.entrust_idcar = finder.castView(view, R.id.entrust_idcar, "field 'entrust_idcar'");
    view = finder.findRequiredView(source, R.id.entrust_data, "field 'entrust_data'");
    target.entrust_data = finder.castView(view, R.id.entrust_data, "field 'entrust_data'");
    view = finder.findRequiredView(source, R.id.entrust_path, "field 'entrust_path'");
    target.entrust_path = finder.castView(view, R.id.entrust_path, "field 'entrust_path'");
    view = finder.findRequiredView(source, R.id.icon_text, "field 'icon_text'");
    target.icon_text = finder.castView(view, R.id.icon_text, "field 'icon_text'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.commit_btc_entrust, "field 'commit_btc_entrust'");
    target.commit_btc_entrust = finder.castView(view, R.id.commit_btc_entrust, "field 'commit_btc_entrust'");
    view = finder.findRequiredView(source, R.id.xuyue_view_s, "field 'xuyue_view_s'");
    target.xuyue_view_s = finder.castView(view, R.id.xuyue_view_s, "field 'xuyue_view_s'");
    view = finder.findRequiredView(source, R.id.entrust_sex, "field 'entrust_sex'");
    target.entrust_sex = finder.castView(view, R.id.entrust_sex, "field 'entrust_sex'");
    view = finder.findRequiredView(source, R.id.end_data, "field 'end_data'");
    target.end_data = finder.castView(view, R.id.end_data, "field 'end_data'");
    view = finder.findRequiredView(source, R.id.yuyue_age, "field 'yuyue_age'");
    target.yuyue_age = finder.castView(view, R.id.yuyue_age, "field 'yuyue_age'");
    view = finder.findRequiredView(source, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
    target.sex_icon_entrust = finder.castView(view, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
    view = finder.findRequiredView(source, R.id.state_data, "field 'state_data'");
    target.state_data = finder.castView(view, R.id.state_data, "field 'state_data'");
    view = finder.findRequiredView(source, R.id.doctor_iocn, "field 'doctor_iocn'");
    target.doctor_iocn = finder.castView(view, R.id.doctor_iocn, "field 'doctor_iocn'");
    view = finder.findRequiredView(source, R.id.qianyue_icn2, "field 'qianyue_icn2'");
    target.qianyue_icn2 = finder.castView(view, R.id.qianyue_icn2, "field 'qianyue_icn2'");
    view = finder.findRequiredView(source, R.id.entrust_icons, "field 'entrust_icons'");
    target.entrust_icons = finder.castView(view, R.id.entrust_icons, "field 'entrust_icons'");
    view = finder.findRequiredView(source, R.id.text_sview, "field 'text_sview'");
    target.text_sview = finder.castView(view, R.id.text_sview, "field 'text_sview'");
    view = finder.findRequiredView(source, R.id.text_tog, "field 'text_tog'");
    target.text_tog = finder.castView(view, R.id.text_tog, "field 'text_tog'");
    view = finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'");
    target.gridview_reply = finder.castView(view, R.id.gridview_reply, "field 'gridview_reply'");
    // The description text names the Java field intoView rather than the resource ID into_view; it
    // only appears in error messages, so the two may differ.
    view = finder.findRequiredView(source, R.id.into_view, "field 'intoView'");
    target.intoView = finder.castView(view, R.id.into_view, "field 'intoView'");
    view = finder.findRequiredView(source, R.id.entruse_view, "field 'entruseView'");
    target.entruseView = finder.castView(view, R.id.entruse_view, "field 'entruseView'");
    view = finder.findRequiredView(source, R.id.LL_service, "field 'LLService'");
    target.LLService = finder.castView(view, R.id.LL_service, "field 'LLService'");
    // The activity field is itself called RelativeLayout, so inside Activty_entrusl that name
    // refers to this view, not to the widget class.
    view = finder.findRequiredView(source, R.id.RelativeLayout, "field 'RelativeLayout'");
    target.RelativeLayout = finder.castView(view, R.id.RelativeLayout, "field 'RelativeLayout'");
  }

  /**
   * Drops every reference that bind stored so the detached views can be collected; afterwards any
   * activity code that touches these fields meets null, so none of it may run once unbind has been
   * called.
   */
  @Override public void unbind(T target) {
    target.doctor_view = null;
    target.state_tiem = null;
    target.end_time = null;
    target.huan_name = null;
    target.end_keshi = null;
    target.entrust_name = null;
    target.entrus_age = null;
    target.entrust_phone = null;
    target.entrust_idcar = null;
    target.entrust_data = null;
    target.entrust_path = null;
    target.icon_text = null;
    target.textView2 = null;
    target.commit_btc_entrust = null;
    target.xuyue_view_s = null;
    target.entrust_sex = null;
    target.end_data = null;
    target.yuyue_age = null;
    target.sex_icon_entrust = null;
    target.state_data = null;
    target.doctor_iocn = null;
    target.qianyue_icn2 = null;
    target.entrust_icons = null;
    target.text_sview = null;
    target.text_tog = null;
    target.gridview_reply = null;
    target.intoView = null;
    target.entruseView = null;
    target.LLService = null;
    target.RelativeLayout = null;
  }
}
