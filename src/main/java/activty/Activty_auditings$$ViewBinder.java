/*
 * ButterKnife view binder for Activty_auditings. bind() looks up the tabs and sign_viewpager views
 * in source and assigns them to the target's fields, and unbind() sets those fields back to null.
 */
package activty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_auditings$$ViewBinder<T extends Activty_auditings> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so the layout must contain both views.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.sign_viewpager, "field 'signViewpager'");
    target.signViewpager = finder.castView(view, R.id.sign_viewpager, "field 'signViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.signViewpager = null;
  }
}
