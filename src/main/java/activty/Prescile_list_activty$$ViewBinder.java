/*
 * Butter Knife binder that looks up presrilbe_list_s and framelayout_view in the source and
 * assigns them to the activity's fields; bind casts the list view to ListView, and unbind clears
 * both fields so the target no longer holds the views.
 */
package activty;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

// Generated code from Butter Knife. Do not modify!
public class Prescile_list_activty$$ViewBinder<T extends activty.Prescile_list_activty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.presrilbe_list_s, "field 'presrilbe_list_s'");
    target.presrilbe_list_s = (ListView) finder.castView(view, R.id.presrilbe_list_s, "field 'presrilbe_list_s'");
    view = finder.findRequiredView(source, R.id.framelayout_view, "field 'framelayout_view'");
    target.framelayout_view = view;
  }

  @Override public void unbind(T target) {
    target.presrilbe_list_s = null;
    target.framelayout_view = null;
  }
}
