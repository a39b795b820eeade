/*
 * Binds the ListView and the QuickIndexBar that Activty_call reads, finding each by id in the
 * source and casting it into the target's field; unbind sets both fields back to null.
 */
package activty;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import custom.QuickIndexBar;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_call$$ViewBinder<T extends Activty_call> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout that drops either id makes binding throw, and the
    // message names the quoted field.
    view = finder.findRequiredView(source, R.id.signaptient_list, "field 'signaptient_list'");
    target.signaptient_list = (ListView) finder.castView(view, R.id.signaptient_list, "field 'signaptient_list'");
    view = finder.findRequiredView(source, R.id.quickIndexBar, "field 'quickIndexBar'");
    target.quickIndexBar = (QuickIndexBar) finder.castView(view, R.id.quickIndexBar, "field 'quickIndexBar'");
  }

  @Override public void unbind(T target) {
    target.signaptient_list = null;
    target.quickIndexBar = null;
  }
}
