/*
 * Binds the views of DoctororderFragment's layout into its fields and routes clicks on the two
 * dropdown headers to the fragment's onViewClicked. bind looks up every id in source and casts it
 * into the matching target field, and unbind later clears those same nine fields. Both methods
 * work on one fragment instance, and bind must run before the fragment touches any bound field.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class DoctororderFragment$$ViewBinder<T extends DoctororderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id,
    // so a renamed or removed view breaks at bind time, not at first use.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.LL_continuer_left, "field 'LLContinuerLeft' and method 'onViewClicked'");
    target.LLContinuerLeft = finder.castView(view, R.id.LL_continuer_left, "field 'LLContinuerLeft'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap on a header triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.LL_continuer_right, "field 'LLContinuerRight' and method 'onViewClicked'");
    target.LLContinuerRight = finder.castView(view, R.id.LL_continuer_right, "field 'LLContinuerRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_continuer, "field 'LLContinuer'");
    target.LLContinuer = finder.castView(view, R.id.LL_continuer, "field 'LLContinuer'");
    view = finder.findRequiredView(source, R.id.mLIistview, "field 'mLIistview'");
    target.mLIistview = finder.castView(view, R.id.mLIistview, "field 'mLIistview'");
    view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
    target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay on the views and are not
    // removed here.
    target.tvLeft = null;
    target.ivLeft = null;
    target.LLContinuerLeft = null;
    target.tvRight = null;
    target.ivRight = null;
    target.LLContinuerRight = null;
    target.LLContinuer = null;
    target.mLIistview = null;
    target.eorr_vies = null;
  }
}
