/*
 * Binds the single ListView of Activty_today_list, with findRequiredView failing if the layout
 * lacks it, and nulls it again on unbind.
 */
package activty;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_today_list$$ViewBinder<T extends Activty_today_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.today_lisy, "field 'today_lisy'");
    target.today_lisy = finder.castView(view, R.id.today_lisy, "field 'today_lisy'");
  }

  @Override public void unbind(T target) {
    target.today_lisy = null;
  }
}
