/*
 * Binds the two LinearLayout fields of servecedetailActivity. The field LLService takes the view
 * with id mLinearLayout, and mLinearLayout2 takes the view with the same name. Unbind clears both.
 */
package activty;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class servecedetailActivity$$ViewBinder<T extends servecedetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mLinearLayout, "field 'LLService'");
    target.LLService = finder.castView(view, R.id.mLinearLayout, "field 'LLService'");
    view = finder.findRequiredView(source, R.id.mLinearLayout2, "field 'mLinearLayout2'");
    target.mLinearLayout2 = finder.castView(view, R.id.mLinearLayout2, "field 'mLinearLayout2'");
  }

  @Override public void unbind(T target) {
    target.LLService = null;
    target.mLinearLayout2 = null;
  }
}
