/*
 * Binds and releases the two views of serviceActivity: bind looks up the service list and the
 * confirm button by id in the source, casts each and stores it in the target's field, and unbind
 * sets both fields back to null.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class serviceActivity$$ViewBinder<T extends serviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.service_list, "field 'service_list'");
    target.service_list = (ListView) finder.castView(view, R.id.service_list, "field 'service_list'");
    view = finder.findRequiredView(source, R.id.seviece_list_btv, "field 'seviece_list_btv'");
    target.seviece_list_btv = (Button) finder.castView(view, R.id.seviece_list_btv, "field 'seviece_list_btv'");
  }

  @Override public void unbind(T target) {
    target.service_list = null;
    target.seviece_list_btv = null;
  }
}
