/*
 * Binds the views of a FragmentEdical layout to the fragment's fields and releases them again.
 * bind looks up each id in the inflated source through the ButterKnife finder, casts the view to
 * the field's declared type and stores it in the target. unbind sets those same fields back to
 * null. bind must run after inflation and before any field is read, and after unbind every field
 * it clears reads null.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Generic over T extends FragmentEdical, so the same binder also fills subclasses; it keeps no
 * state of its own and writes all results into the target passed in.
 */
public class FragmentEdical$$ViewBinder<T extends FragmentEdical> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view given to ButterKnife.bind, and the finder searches it for each id.
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * with an exception naming the field from the description string, instead of leaving that field
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each lookup and holds only the most recent result until the
    // next line stores it.
    view = finder.findRequiredView(source, R.id.edical_time, "field 'edicalTime'");
    // castView checks the found view against the field's type; edicalTime must be a TextView, so a
    // different widget under edical_time fails here, naming the same field.
    target.edicalTime = finder.castView(view, R.id.edical_time, "field 'edicalTime'");
    view = finder.findRequiredView(source, R.id.edical_time_text, "field 'edicalTimeText'");
    target.edicalTimeText = finder.castView(view, R.id.edical_time_text, "field 'edicalTimeText'");
    view = finder.findRequiredView(source, R.id.edical_type, "field 'edicalType'");
    target.edicalType = finder.castView(view, R.id.edical_type, "field 'edicalType'");
    view = finder.findRequiredView(source, R.id.edical_type_text, "field 'edicalTypeText'");
    target.edicalTypeText = finder.castView(view, R.id.edical_type_text, "field 'edicalTypeText'");
    view = finder.findRequiredView(source, R.id.edical_names, "field 'edicalNames'");
    target.edicalNames = finder.castView(view, R.id.edical_names, "field 'edicalNames'");
    view = finder.findRequiredView(source, R.id.edical_names_text, "field 'edicalNamesText'");
    target.edicalNamesText = finder.castView(view, R.id.edical_names_text, "field 'edicalNamesText'");
    view = finder.findRequiredView(source, R.id.edical_keshi, "field 'edicalKeshi'");
    target.edicalKeshi = finder.castView(view, R.id.edical_keshi, "field 'edicalKeshi'");
    view = finder.findRequiredView(source, R.id.edical_keshi_text, "field 'edicalKeshiText'");
    target.edicalKeshiText = finder.castView(view, R.id.edical_keshi_text, "field 'edicalKeshiText'");
    view = finder.findRequiredView(source, R.id.jia_cause, "field 'jiaCause'");
    target.jiaCause = finder.castView(view, R.id.jia_cause, "field 'jiaCause'");
    view = finder.findRequiredView(source, R.id.jia_cause_text, "field 'jiaCauseText'");
    target.jiaCauseText = finder.castView(view, R.id.jia_cause_text, "field 'jiaCauseText'");
    view = finder.findRequiredView(source, R.id.edical_diagnose, "field 'edicalDiagnose'");
    target.edicalDiagnose = finder.castView(view, R.id.edical_diagnose, "field 'edicalDiagnose'");
    view = finder.findRequiredView(source, R.id.edical_diagnose_text, "field 'edicalDiagnoseText'");
    target.edicalDiagnoseText = finder.castView(view, R.id.edical_diagnose_text, "field 'edicalDiagnoseText'");
    view = finder.findRequiredView(source, R.id.edical_operation, "field 'edicalOperation'");
    target.edicalOperation = finder.castView(view, R.id.edical_operation, "field 'edicalOperation'");
    view = finder.findRequiredView(source, R.id.edical_operation_text, "field 'edicalOperationText'");
    target.edicalOperationText = finder.castView(view, R.id.edical_operation_text, "field 'edicalOperationText'");
    view = finder.findRequiredView(source, R.id.edical_medicinal, "field 'edicalMedicinal'");
    target.edicalMedicinal = finder.castView(view, R.id.edical_medicinal, "field 'edicalMedicinal'");
    view = finder.findRequiredView(source, R.id.edical_medicinal_text, "field 'edicalMedicinalText'");
    target.edicalMedicinalText = finder.castView(view, R.id.edical_medicinal_text, "field 'edicalMedicinalText'");
    view = finder.findRequiredView(source, R.id.checkout_edical, "field 'checkoutEdical'");
    target.checkoutEdical = finder.castView(view, R.id.checkout_edical, "field 'checkoutEdical'");
    // viewLan is declared as a plain View, so the found view is stored directly without castView.
    view = finder.findRequiredView(source, R.id.view_lan, "field 'viewLan'");
    target.viewLan = view;
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'");
    target.doctorName = finder.castView(view, R.id.doctor_name, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.myslef_moneny, "field 'myslefMoneny'");
    target.myslefMoneny = finder.castView(view, R.id.myslef_moneny, "field 'myslefMoneny'");
    view = finder.findRequiredView(source, R.id.myslef_monenys, "field 'myslefMonenys'");
    target.myslefMonenys = finder.castView(view, R.id.myslef_monenys, "field 'myslefMonenys'");
    view = finder.findRequiredView(source, R.id.mun_monenys, "field 'munMonenys'");
    target.munMonenys = finder.castView(view, R.id.mun_monenys, "field 'munMonenys'");
    view = finder.findRequiredView(source, R.id.jiancha, "field 'jiancha'");
    target.jiancha = finder.castView(view, R.id.jiancha, "field 'jiancha'");
    // The fragment later tests this field for null to tell whether its views are still bound when
    // a network reply arrives.
    view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
    target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
  }

  /**
   * Clears every field that bind set, so the fragment keeps no references to the destroyed views.
   * Code that runs later, such as a network callback, sees null and has to check for it.
   */
  @Override public void unbind(T target) {
    target.edicalTime = null;
    target.edicalTimeText = null;
    target.edicalType = null;
    target.edicalTypeText = null;
    target.edicalNames = null;
    target.edicalNamesText = null;
    target.edicalKeshi = null;
    target.edicalKeshiText = null;
    target.jiaCause = null;
    target.jiaCauseText = null;
    target.edicalDiagnose = null;
    target.edicalDiagnoseText = null;
    target.edicalOperation = null;
    target.edicalOperationText = null;
    target.edicalMedicinal = null;
    target.edicalMedicinalText = null;
    target.checkoutEdical = null;
    target.viewLan = null;
    target.doctorName = null;
    target.myslefMoneny = null;
    target.myslefMonenys = null;
    target.munMonenys = null;
    target.jiancha = null;
    target.eorr_vies = null;
  }
}
