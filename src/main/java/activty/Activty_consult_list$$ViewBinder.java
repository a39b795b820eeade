/*
 * Assigns the ListView and the PullToRefreshView of Activty_consult_list from their layout ids,
 * and unbind clears both fields. The field smar_layou is bound to the id smar_layout.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_consult_list$$ViewBinder<T extends activty.Activty_consult_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consult_list, "field 'consult_list'");
    target.consult_list = finder.castView(view, R.id.consult_list, "field 'consult_list'");
    view = finder.findRequiredView(source, R.id.smar_layout, "field 'smar_layou'");
    target.smar_layou = finder.castView(view, R.id.smar_layout, "field 'smar_layou'");
  }

  @Override public void unbind(T target) {
    target.consult_list = null;
    target.smar_layou = null;
  }
}
