/*
 * Binds the ListView field of a Traditional_list activity to the view with id presrilbe_list_s.
 * Binding fails if that id is missing from the source, and unbind clears the field.
 */
package activty;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Traditional_list$$ViewBinder<T extends Traditional_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.presrilbe_list_s, "field 'presrilbe_list_s'");
    target.presrilbe_list_s = finder.castView(view, R.id.presrilbe_list_s, "field 'presrilbe_list_s'");
  }

  @Override public void unbind(T target) {
    target.presrilbe_list_s = null;
  }
}
