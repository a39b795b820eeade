/*
 * Binds the imgs_nid ImageView of TextActivty into its imgsNid field, failing with an exception if
 * the id is missing or is not an ImageView, and clears the field again in unbind.
 */
package activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class TextActivty$$ViewBinder<T extends TextActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgs_nid, "field 'imgsNid'");
    target.imgsNid = finder.castView(view, R.id.imgs_nid, "field 'imgsNid'");
  }

  @Override public void unbind(T target) {
    target.imgsNid = null;
  }
}
