/*
 * Looks up the list and icon views of Activty_data_data by id, casts them to MyListView and
 * ImageView and stores them in the fields, failing on a missing view; unbind sets both fields back
 * to null.
 */
package activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import custom.MyListView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_data_data$$ViewBinder<T extends activty.Activty_data_data> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_personal, "field 'list_personal'");
    target.list_personal = (MyListView) finder.castView(view, R.id.list_personal, "field 'list_personal'");
    view = finder.findRequiredView(source, R.id.data_icon, "field 'data_icon'");
    target.data_icon = (ImageView) finder.castView(view, R.id.data_icon, "field 'data_icon'");
  }

  @Override public void unbind(T target) {
    target.list_personal = null;
    target.data_icon = null;
  }
}
