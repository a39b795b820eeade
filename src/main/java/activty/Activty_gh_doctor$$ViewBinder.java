/*
 * Binds the doctor screen's eight views from the layout into the activity's fields, casting each
 * one to its field's type, and unbind nulls every one of them. The three tab labels, the doctor
 * list, the summary panel, the department-name and fee texts and the empty-state layout all come
 * from one layout.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_gh_doctor$$ViewBinder<T extends Activty_gh_doctor> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gh_pt, "field 'gh_pt'");
    target.gh_pt = finder.castView(view, R.id.gh_pt, "field 'gh_pt'");
    view = finder.findRequiredView(source, R.id.gh_zj, "field 'gh_zj'");
    target.gh_zj = finder.castView(view, R.id.gh_zj, "field 'gh_zj'");
    view = finder.findRequiredView(source, R.id.gh_tx, "field 'gh_tx'");
    target.gh_tx = finder.castView(view, R.id.gh_tx, "field 'gh_tx'");
    view = finder.findRequiredView(source, R.id.doctor_list, "field 'doctor_list'");
    target.doctor_list = finder.castView(view, R.id.doctor_list, "field 'doctor_list'");
    // pu_view is assigned the found view directly, with no cast, because its field is declared as
    // a plain View.
    view = finder.findRequiredView(source, R.id.pu_view, "field 'pu_view'");
    target.pu_view = view;
    view = finder.findRequiredView(source, R.id.keshi_naen, "field 'keshi_naen'");
    target.keshi_naen = finder.castView(view, R.id.keshi_naen, "field 'keshi_naen'");
    view = finder.findRequiredView(source, R.id.gh_feenum, "field 'gh_feenum'");
    target.gh_feenum = finder.castView(view, R.id.gh_feenum, "field 'gh_feenum'");
    view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
    target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views, so the activity no longer references them after
    // unbinding.
    target.gh_pt = null;
    target.gh_zj = null;
    target.gh_tx = null;
    target.doctor_list = null;
    target.pu_view = null;
    target.keshi_naen = null;
    target.gh_feenum = null;
    target.eorr_vies = null;
  }
}
