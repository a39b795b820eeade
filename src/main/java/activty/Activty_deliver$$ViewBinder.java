/*
 * Binds the views of Activty_deliver's layout into its fields and clears them again, following the
 * ViewBinder contract of ButterKnife. bind looks up each id through the Finder, which fails when a
 * required view is absent, and casts it to the field's declared type. unbind nulls the same 26
 * fields so that the activity stops holding view references. The two methods must stay in step: a
 * field that bind assigns but unbind does not clear keeps its view reachable after unbinding.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Generic over T, so one binder serves Activty_deliver and any subclass of it. The fields are
 * written directly, so they must not be private in the target.
 */
public class Activty_deliver$$ViewBinder<T extends Activty_deliver> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched; with ButterKnife.bind(this) in onCreate this
   * is the activity itself. Each string argument is only the description used in the error raised
   * when an id is missing or a cast does not fit.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view_datass is declared as a plain View, so it is stored without a cast. Every later field
    // goes through castView against its declared widget type, so changing a field's type in the
    // activity changes what the cast checks.
    view = finder.findRequiredView(source, R.id.view_datass, "field 'view_datass'");
    target.view_datass = view;
    view = finder.findRequiredView(source, R.id.doctor_iocn, "field 'doctor_iocn'");
    target.doctor_iocn = finder.castView(view, R.id.doctor_iocn, "field 'doctor_iocn'");
    view = finder.findRequiredView(source, R.id.huan_name, "field 'huan_name'");
    target.huan_name = finder.castView(view, R.id.huan_name, "field 'huan_name'");
    view = finder.findRequiredView(source, R.id.delive_icon, "field 'delive_icon'");
    target.delive_icon = finder.castView(view, R.id.delive_icon, "field 'delive_icon'");
    view = finder.findRequiredView(source, R.id.delive_keshi, "field 'delive_keshi'");
    target.delive_keshi = finder.castView(view, R.id.delive_keshi, "field 'delive_keshi'");
    view = finder.findRequiredView(source, R.id.deliver_name, "field 'deliver_name'");
    target.deliver_name = finder.castView(view, R.id.deliver_name, "field 'deliver_name'");
    view = finder.findRequiredView(source, R.id.deliver_age, "field 'deliver_age'");
    target.deliver_age = finder.castView(view, R.id.deliver_age, "field 'deliver_age'");
    view = finder.findRequiredView(source, R.id.deliver_phone, "field 'deliver_phone'");
    target.deliver_phone = finder.castView(view, R.id.deliver_phone, "field 'deliver_phone'");
    view = finder.findRequiredView(source, R.id.delive_id_car, "field 'delive_id_car'");
    target.delive_id_car = finder.castView(view, R.id.delive_id_car, "field 'delive_id_car'");
    view = finder.findRequiredView(source, R.id.delive_dangan, "field 'delive_dangan'");
    target.delive_dangan = finder.castView(view, R.id.delive_dangan, "field 'delive_dangan'");
    view = finder.findRequiredView(source, R.id.deliver_path, "field 'deliver_path'");
    target.deliver_path = finder.castView(view, R.id.deliver_path, "field 'deliver_path'");
    view = finder.findRequiredView(source, R.id.delive_bao, "field 'delive_bao'");
    target.delive_bao = finder.castView(view, R.id.delive_bao, "field 'delive_bao'");
    view = finder.findRequiredView(source, R.id.delive_money, "field 'delive_money'");
    target.delive_money = finder.castView(view, R.id.delive_money, "field 'delive_money'");
    view = finder.findRequiredView(source, R.id.text_tog, "field 'text_tog'");
    target.text_tog = finder.castView(view, R.id.text_tog, "field 'text_tog'");
    view = finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'");
    target.gridview_reply = finder.castView(view, R.id.gridview_reply, "field 'gridview_reply'");
    view = finder.findRequiredView(source, R.id.deliver_view, "field 'deliver_view'");
    target.deliver_view = finder.castView(view, R.id.deliver_view, "field 'deliver_view'");
    view = finder.findRequiredView(source, R.id.deliver_commit, "field 'deliver_commit'");
    target.deliver_commit = finder.castView(view, R.id.deliver_commit, "field 'deliver_commit'");
    view = finder.findRequiredView(source, R.id.qianyue_icn2, "field 'qianyue_icn2'");
    target.qianyue_icn2 = finder.castView(view, R.id.qianyue_icn2, "field 'qianyue_icn2'");
    view = finder.findRequiredView(source, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
    target.sex_icon_entrust = finder.castView(view, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
    view = finder.findRequiredView(source, R.id.acitv_icon_icon, "field 'acitv_icon_icon'");
    target.acitv_icon_icon = finder.castView(view, R.id.acitv_icon_icon, "field 'acitv_icon_icon'");
    view = finder.findRequiredView(source, R.id.text_sview, "field 'text_sview'");
    target.text_sview = finder.castView(view, R.id.text_sview, "field 'text_sview'");
    // From here on the field names are camelCase while the ids keep underscores, so each
    // description string names the field and not the id.
    view = finder.findRequiredView(source, R.id.entrus_age, "field 'entrusAge'");
    target.entrusAge = finder.castView(view, R.id.entrus_age, "field 'entrusAge'");
    view = finder.findRequiredView(source, R.id.view_linear, "field 'viewLinear'");
    target.viewLinear = finder.castView(view, R.id.view_linear, "field 'viewLinear'");
    view = finder.findRequiredView(source, R.id.into_view, "field 'intoView'");
    target.intoView = finder.castView(view, R.id.into_view, "field 'intoView'");
    view = finder.findRequiredView(source, R.id.deliver_sview, "field 'deliverSview'");
    target.deliverSview = finder.castView(view, R.id.deliver_sview, "field 'deliverSview'");
    view = finder.findRequiredView(source, R.id.LL_service, "field 'LLService'");
    target.LLService = finder.castView(view, R.id.LL_service, "field 'LLService'");
  }

  /**
   * Only the fields are cleared here. The views themselves keep any listeners and adapters the
   * activity set on them.
   */
  @Override public void unbind(T target) {
    target.view_datass = null;
    target.doctor_iocn = null;
    target.huan_name = null;
    target.delive_icon = null;
    target.delive_keshi = null;
    target.deliver_name = null;
    target.deliver_age = null;
    target.deliver_phone = null;
    target.delive_id_car = null;
    target.delive_dangan = null;
    target.deliver_path = null;
    target.delive_bao = null;
    target.delive_money = null;
    target.text_tog = null;
    target.gridview_reply = null;
    target.deliver_view = null;
    target.deliver_commit = null;
    target.qianyue_icn2 = null;
    target.sex_icon_entrust = null;
    target.acitv_icon_icon = null;
    target.text_sview = null;
    target.entrusAge = null;
    target.viewLinear = null;
    target.intoView = null;
    target.deliverSview = null;
    target.LLService = null;
  }
}
