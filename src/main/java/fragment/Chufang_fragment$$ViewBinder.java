/*
 * Connects the chufang_list field of a Chufang_fragment to the ListView with id chufang_list in
 * the given source view, casting it to the field's type, and sets the field back to null on
 * unbind.
 */
package fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Chufang_fragment$$ViewBinder<T extends Chufang_fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chufang_list, "field 'chufang_list'");
    target.chufang_list = finder.castView(view, R.id.chufang_list, "field 'chufang_list'");
  }

  @Override
  public void unbind(T target) {
    target.chufang_list = null;
  }
}
