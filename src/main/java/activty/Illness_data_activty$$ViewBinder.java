/*
 * Binds the ten views that Illness_data_activty uses to its fields by id, and clears them on
 * unbind.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Illness_data_activty$$ViewBinder<T extends activty.Illness_data_activty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required id is looked up and cast to its field's type, and a missing id throws with the
   * quoted field name. The scroll view with id scrollview_view goes into the field named
   * linearLayout, so the message names that field, not the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollview_view, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.scrollview_view, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.ph_actionbar, "field 'view'");
    // The field is a plain View, so the found view is stored without a cast.
    target.view = view;
    view = finder.findRequiredView(source, R.id.list_bingsi, "field 'list_bingsi'");
    target.list_bingsi = finder.castView(view, R.id.list_bingsi, "field 'list_bingsi'");
    view = finder.findRequiredView(source, R.id.list_houzhen, "field 'list_houzhen'");
    target.list_houzhen = finder.castView(view, R.id.list_houzhen, "field 'list_houzhen'");
    view = finder.findRequiredView(source, R.id.btv_id_tall, "field 'btv_id_tall'");
    target.btv_id_tall = finder.castView(view, R.id.btv_id_tall, "field 'btv_id_tall'");
    view = finder.findRequiredView(source, R.id.btv_prescribe, "field 'btv_prescribe'");
    target.btv_prescribe = finder.castView(view, R.id.btv_prescribe, "field 'btv_prescribe'");
    view = finder.findRequiredView(source, R.id.btv_bianji, "field 'btv_bianji'");
    target.btv_bianji = finder.castView(view, R.id.btv_bianji, "field 'btv_bianji'");
    view = finder.findRequiredView(source, R.id.medicl_wan, "field 'medicl_wan'");
    target.medicl_wan = finder.castView(view, R.id.medicl_wan, "field 'medicl_wan'");
    view = finder.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn'");
    target.tv_right_btn = finder.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'");
    view = finder.findRequiredView(source, R.id.add_diagnose, "field 'add_diagnose'");
    target.add_diagnose = finder.castView(view, R.id.add_diagnose, "field 'add_diagnose'");
  }

  /**
   * Sets every field bound above back to null; they stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.linearLayout = null;
    target.view = null;
    target.list_bingsi = null;
    target.list_houzhen = null;
    target.btv_id_tall = null;
    target.btv_prescribe = null;
    target.btv_bianji = null;
    target.medicl_wan = null;
    target.tv_right_btn = null;
    target.add_diagnose = null;
  }
}
