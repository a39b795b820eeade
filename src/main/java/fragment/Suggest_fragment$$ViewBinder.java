/*
 * Binds Suggest_fragment's single TextView field bianji_suggest through ButterKnife's
 * required-view lookup and cast, and clears the field again in unbind.
 */
package fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Suggest_fragment$$ViewBinder<T extends Suggest_fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bianji_suggest, "field 'bianji_suggest'");
    target.bianji_suggest = (TextView) finder.castView(view, R.id.bianji_suggest, "field 'bianji_suggest'");
  }

  @Override public void unbind(T target) {
    target.bianji_suggest = null;
  }
}
