/*
 * Puts the view with id R.id.message_list into the message_list field of an Activty_message_list
 * when ButterKnife binds it, and clears that field on unbind.
 */
package activty;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_message_list$$ViewBinder<T extends Activty_message_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the layout has no R.id.message_list view, and the
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.message_list, "field 'message_list'");
    target.message_list = finder.castView(view, R.id.message_list, "field 'message_list'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference keeps the target from holding the view after unbind.
    target.message_list = null;
  }
}
