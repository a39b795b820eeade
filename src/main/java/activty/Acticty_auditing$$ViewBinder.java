/*
 * Connects Acticty_auditing's two bound fields to its layout: bind looks up swipe_men and
 * eorr_vies by id as required views and casts each one into the target's matching field.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acticty_auditing$$ViewBinder<T extends Acticty_auditing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    {
      view = finder.findRequiredView(source, R.id.swipe_men, "field 'swipe_men'");
      target.swipe_men = finder.castView(view, R.id.swipe_men, "field 'swipe_men'");
    }
    {
      view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
      target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
    }
  }

  /**
   * Clears both fields so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.swipe_men = null;
    target.eorr_vies = null;
  }
}
