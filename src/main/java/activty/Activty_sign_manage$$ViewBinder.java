/*
 * Finds the required tab strip and view pager by id, casts them into the target's tabs and
 * sign_viewpager fields, and unbind sets both back to null.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_sign_manage$$ViewBinder<T extends Activty_sign_manage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.sign_viewpager, "field 'sign_viewpager'");
    target.sign_viewpager = finder.castView(view, R.id.sign_viewpager, "field 'sign_viewpager'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.sign_viewpager = null;
  }
}
