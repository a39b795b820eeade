/*
 * Binds the ViewPager and TabLayout of Activty_call_data by id, casting each found view into the
 * target's field; unbind nulls both. Both lookups are required, so a layout without
 * suif_details_view or tabs makes binding throw, naming the quoted field.
 */
package activty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_call_data$$ViewBinder<T extends Activty_call_data> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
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
