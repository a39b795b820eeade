/*
 * Binds the two fields of a Traditonal row holder to the views chang_er_view and name_yao found
 * inside the row. Both fields are plain View, so no cast is made; unbind clears both.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Traditional_zhongyi_activty$Traditonal$$ViewBinder<T extends Traditional_zhongyi_activty.Traditonal> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chang_er_view, "field 'chang_er_view'");
    target.chang_er_view = view;
    view = finder.findRequiredView(source, R.id.name_yao, "field 'name_yao'");
    target.name_yao = view;
  }

  @Override public void unbind(T target) {
    target.chang_er_view = null;
    target.name_yao = null;
  }
}
