/*
 * Attaches the seven views of Finish_chufang_activty's layout to its fields by id for
 * ButterKnife's binding of that activity, and clears them again on unbind.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Finish_chufang_activty$$ViewBinder<T extends activty.Finish_chufang_activty> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in the source, casts the view to the field's declared type and stores it on
   * the target. findRequiredView throws an exception naming the field if an id is missing from the
   * inflated layout, so the layout must contain all seven ids before bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.observableScrollView_view, "field 'observableScrollView_view'");
    target.observableScrollView_view = finder.castView(view, R.id.observableScrollView_view, "field 'observableScrollView_view'");
    view = finder.findRequiredView(source, R.id.image_cher, "field 'image_cher'");
    target.image_cher = finder.castView(view, R.id.image_cher, "field 'image_cher'");
    view = finder.findRequiredView(source, R.id.biochemistry_cher, "field 'biochemistry_cher'");
    target.biochemistry_cher = finder.castView(view, R.id.biochemistry_cher, "field 'biochemistry_cher'");
    view = finder.findRequiredView(source, R.id.biochemistry, "field 'biochemistry'");
    target.biochemistry = finder.castView(view, R.id.biochemistry, "field 'biochemistry'");
    view = finder.findRequiredView(source, R.id.propose_text, "field 'propose_text'");
    target.propose_text = finder.castView(view, R.id.propose_text, "field 'propose_text'");
    view = finder.findRequiredView(source, R.id.dibu_button, "field 'dibu_button'");
    target.dibu_button = finder.castView(view, R.id.dibu_button, "field 'dibu_button'");
    view = finder.findRequiredView(source, R.id.quxiao_button, "field 'quxiao_button'");
    target.quxiao_button = finder.castView(view, R.id.quxiao_button, "field 'quxiao_button'");
  }

  /**
   * Nulls every field that bind set, so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.observableScrollView_view = null;
    target.image_cher = null;
    target.biochemistry_cher = null;
    target.biochemistry = null;
    target.propose_text = null;
    target.dibu_button = null;
    target.quxiao_button = null;
  }
}
