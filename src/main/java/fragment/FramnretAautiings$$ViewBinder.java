package fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Binds framentList and eorr_vies by ID; findRequiredView throws if the layout lacks either one.
 */
public class FramnretAautiings$$ViewBinder<T extends FramnretAautiings> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frament_list, "field 'framentList'");
    target.framentList = finder.castView(view, R.id.frament_list, "field 'framentList'");
    view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
    target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
  }

  @Override
  public void unbind(T target) {
    // Both fields become null, which is why response callbacks null-check eorr_vies.
    target.framentList = null;
    target.eorr_vies = null;
  }
}
