/*
 * Binds the single ImageView with id img_views to Img_view's imgViews field, throwing if the id is
 * absent, and clears it on unbind.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Img_view$$ViewBinder<T extends activty.Img_view> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_views, "field 'imgViews'");
    target.imgViews = finder.castView(view, R.id.img_views, "field 'imgViews'");
  }

  @Override public void unbind(T target) {
    target.imgViews = null;
  }
}
