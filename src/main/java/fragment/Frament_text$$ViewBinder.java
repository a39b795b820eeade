/*
 * Connects the text_list list and the popudwindow_view button in the inflated layout to the
 * same-named fields of a Frament_text, and clears both fields again on unbind.
 */
package fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Frament_text$$ViewBinder<T extends Frament_text> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks the view up by id and uses the quoted field name to describe a failed
    // lookup; castView then casts it to the field's declared type.
    view = finder.findRequiredView(source, R.id.text_list, "field 'text_list'");
    target.text_list = finder.castView(view, R.id.text_list, "field 'text_list'");
    view = finder.findRequiredView(source, R.id.popudwindow_view, "field 'popudwindow_view'");
    target.popudwindow_view = finder.castView(view, R.id.popudwindow_view, "field 'popudwindow_view'");
  }

  /**
   * Nulls the two fields that bind set, releasing the fragment's references to the layout's views.
   */
  @Override public void unbind(T target) {
    target.text_list = null;
    target.popudwindow_view = null;
  }
}
