/*
 * Finds the pager and tab views of Activty_data_datas by id, casts them to ViewPager and TabLayout
 * and assigns the fields, failing when either is absent; unbind clears both.
 */
package activty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_data_datas$$ViewBinder<T extends activty.Activty_data_datas> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.suif_details_view, "field 'suif_details_view'");
    target.suif_details_view = (ViewPager) finder.castView(view, R.id.suif_details_view, "field 'suif_details_view'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override public void unbind(T target) {
    target.suif_details_view = null;
    target.tabs = null;
  }
}
