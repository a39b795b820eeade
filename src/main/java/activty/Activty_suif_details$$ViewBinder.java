/*
 * ButterKnife binder that gives Activty_suif_details its TabLayout and ViewPager, found by id, and
 * nulls both in unbind so the activity drops those view references.
 */
package activty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_suif_details$$ViewBinder<T extends Activty_suif_details> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, and a missing id throws an error that names the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
    target.suif_details_view = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.suif_details_view, "field 'suif_details_view'"), R.id.suif_details_view, "field 'suif_details_view'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.suif_details_view = null;
  }
}
