/*
 * Binds ten view fields of Activty_testing_details to views in its layout, and clears them again.
 * bind looks up each id with findRequiredView, which fails with the quoted field description if
 * the layout has no such view. It then uses castView to turn the found view into the field's
 * declared type: eight TextViews, a Button and the time TextView. unbind sets the same ten fields
 * back to null so the target no longer holds the views. The two methods must stay in step: a field
 * added to bind should also be cleared in unbind.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_testing_details$$ViewBinder<T extends Activty_testing_details> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once for the target, before the activity uses any bound field; each lookup searches the
   * given source for its id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_sg, "field 'text_sg'");
    target.text_sg = finder.castView(view, R.id.text_sg, "field 'text_sg'");
    view = finder.findRequiredView(source, R.id.text_yw, "field 'text_yw'");
    target.text_yw = finder.castView(view, R.id.text_yw, "field 'text_yw'");
    view = finder.findRequiredView(source, R.id.text_tw, "field 'text_tw'");
    target.text_tw = finder.castView(view, R.id.text_tw, "field 'text_tw'");
    view = finder.findRequiredView(source, R.id.text_hxpl, "field 'text_hxpl'");
    target.text_hxpl = finder.castView(view, R.id.text_hxpl, "field 'text_hxpl'");
    view = finder.findRequiredView(source, R.id.text_tz, "field 'text_tz'");
    target.text_tz = finder.castView(view, R.id.text_tz, "field 'text_tz'");
    view = finder.findRequiredView(source, R.id.text_tzzs, "field 'text_tzzs'");
    target.text_tzzs = finder.castView(view, R.id.text_tzzs, "field 'text_tzzs'");
    view = finder.findRequiredView(source, R.id.text_mb, "field 'text_mb'");
    target.text_mb = finder.castView(view, R.id.text_mb, "field 'text_mb'");
    view = finder.findRequiredView(source, R.id.text_xy, "field 'text_xy'");
    target.text_xy = finder.castView(view, R.id.text_xy, "field 'text_xy'");
    // popudwindow_view is the only bound Button; the activity uses it to open the input popup.
    view = finder.findRequiredView(source, R.id.popudwindow_view, "field 'popudwindow_view'");
    target.popudwindow_view = finder.castView(view, R.id.popudwindow_view, "field 'popudwindow_view'");
    view = finder.findRequiredView(source, R.id.testing_time, "field 'testing_time'");
    target.testing_time = finder.castView(view, R.id.testing_time, "field 'testing_time'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same set.
   */
  @Override public void unbind(T target) {
    target.text_sg = null;
    target.text_yw = null;
    target.text_tw = null;
    target.text_hxpl = null;
    target.text_tz = null;
    target.text_tzzs = null;
    target.text_mb = null;
    target.text_xy = null;
    target.popudwindow_view = null;
    target.testing_time = null;
  }
}
