/*
 * Finds the tab strip and the view pager in the activity's layout by resource id and assigns them
 * to the activity's fields, failing if either is missing or of the wrong type. unbind sets both
 * fields back to null.
 */
package activty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_myhuizhen$$ViewBinder<T extends Activty_myhuizhen> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.sign_viewpager, "field 'signViewpager'");
    target.signViewpager = (ViewPager) finder.castView(view, R.id.sign_viewpager, "field 'signViewpager'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.signViewpager = null;
  }
}
