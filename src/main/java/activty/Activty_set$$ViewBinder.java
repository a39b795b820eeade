/*
 * Looks up each required view of the settings screen by resource id and stores it in the matching
 * field of the target activity. Fields typed more narrowly than View are cast first. unbind sets
 * the same five fields back to null.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_set$$ViewBinder<T extends Activty_set> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.off_on, "field 'off_on'");
    target.off_on = finder.castView(view, R.id.off_on, "field 'off_on'");
    view = finder.findRequiredView(source, R.id.caceh_view, "field 'caceh_view'");
    target.caceh_view = view;
    view = finder.findRequiredView(source, R.id.chaner_pass, "field 'chaner_pass'");
    target.chaner_pass = view;
    view = finder.findRequiredView(source, R.id.out_mun, "field 'out_mun'");
    target.out_mun = view;
    // The id tiwsa fills the field wisiaText, so the id and the field name differ here; the
    // description string names the field.
    view = finder.findRequiredView(source, R.id.tiwsa, "field 'wisiaText'");
    target.wisiaText = finder.castView(view, R.id.tiwsa, "field 'wisiaText'");
  }

  @Override public void unbind(T target) {
    target.off_on = null;
    target.caceh_view = null;
    target.chaner_pass = null;
    target.out_mun = null;
    target.wisiaText = null;
  }
}
