/*
 * Binds Fragment_suif2's frament_view container by ID in bind, failing if it is missing. unbind
 * clears the field so no view reference outlives teardown.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_suif2$$ViewBinder<T extends Fragment_suif2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frament_view, "field 'frament_view'");
    target.frament_view = finder.castView(view, R.id.frament_view, "field 'frament_view'");
  }

  @Override public void unbind(T target) {
    target.frament_view = null;
  }
}
