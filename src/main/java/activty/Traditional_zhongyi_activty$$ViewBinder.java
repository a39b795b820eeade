/*
 * Binds the RecyclerView field of a Traditional_zhongyi_activty to the view with id zhongyao_list
 * in the source. Binding fails if that id is absent, and unbind sets the field back to null.
 */
package activty;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Traditional_zhongyi_activty$$ViewBinder<T extends Traditional_zhongyi_activty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhongyao_list, "field 'zhongyao_list'");
    target.zhongyao_list = finder.castView(view, R.id.zhongyao_list, "field 'zhongyao_list'");
  }

  @Override public void unbind(T target) {
    target.zhongyao_list = null;
  }
}
