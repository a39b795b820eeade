/*
 * Finds the list view and the pull-to-refresh container in the activity's layout by resource id
 * and stores them in the activity's fields, failing if either view is missing or has the wrong
 * type. unbind clears both fields, so the activity stops holding the views.
 */
package activty;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import custom.PullToRefreshView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_my_gh$$ViewBinder<T extends Activty_my_gh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_list, "field 'message_list'");
    target.message_list = (ListView) finder.castView(view, R.id.message_list, "field 'message_list'");
    view = finder.findRequiredView(source, R.id.smar_layout, "field 'smar_layout'");
    target.smar_layout = (PullToRefreshView) finder.castView(view, R.id.smar_layout, "field 'smar_layout'");
  }

  @Override public void unbind(T target) {
    target.message_list = null;
    target.smar_layout = null;
  }
}
