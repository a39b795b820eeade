/*
 * Copies the two department list views from the inflated layout into the activity's fields when
 * bound, and clears both fields on unbind so the activity no longer holds them.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_gh_departments$$ViewBinder<T extends Activty_gh_departments> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field name so that a missing id is reported against that field.
    view = finder.findRequiredView(source, R.id.big_depaetments, "field 'big_depaetments'");
    target.big_depaetments = finder.castView(view, R.id.big_depaetments, "field 'big_depaetments'");
    view = finder.findRequiredView(source, R.id.sm_depaetments, "field 'sm_depaetments'");
    target.sm_depaetments = finder.castView(view, R.id.sm_depaetments, "field 'sm_depaetments'");
  }

  @Override
  public void unbind(T target) {
    target.big_depaetments = null;
    target.sm_depaetments = null;
  }
}
