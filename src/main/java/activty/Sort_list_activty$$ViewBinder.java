/*
 * Butter Knife binder that finds list_sort and finish_button in the source, casts them to ListView
 * and Button and stores them on the activity; the description strings name the field in the error
 * raised when a view is missing or of the wrong type, and unbind nulls both fields.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

// Generated code from Butter Knife. Do not modify!
public class Sort_list_activty$$ViewBinder<T extends activty.Sort_list_activty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_sort, "field 'list_sort'");
    target.list_sort = (ListView) finder.castView(view, R.id.list_sort, "field 'list_sort'");
    view = finder.findRequiredView(source, R.id.finish_button, "field 'finish_button'");
    target.finish_button = (Button) finder.castView(view, R.id.finish_button, "field 'finish_button'");
  }

  @Override public void unbind(T target) {
    target.list_sort = null;
    target.finish_button = null;
  }
}
