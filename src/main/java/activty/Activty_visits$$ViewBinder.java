/*
 * Binds the single popudwindow_view Button of Activty_visits, with findRequiredView failing if the
 * layout lacks it, and nulls the field on unbind.
 */
package activty;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_visits$$ViewBinder<T extends Activty_visits> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.popudwindow_view, "field 'popudwindow_view'");
    target.popudwindow_view = finder.castView(view, R.id.popudwindow_view, "field 'popudwindow_view'");
  }

  @Override public void unbind(T target) {
    target.popudwindow_view = null;
  }
}
