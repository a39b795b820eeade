/*
 * ButterKnife binder for the fragment: bind finds the required swipe_men view in source and casts
 * it into swipeMen, and unbind sets that field back to null.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_audtings$$ViewBinder<T extends Fragment_audtings> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_men, "field 'swipeMen'");
    target.swipeMen = finder.castView(view, R.id.swipe_men, "field 'swipeMen'");
  }

  @Override public void unbind(T target) {
    target.swipeMen = null;
  }
}
