/*
 * Binds the ListView with id media_actions_list to the same-named field of Medical_list_activty,
 * failing if the layout lacks it, and nulls that field on unbind.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Medical_list_activty$$ViewBinder<T extends activty.Medical_list_activty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.media_actions_list, "field 'media_actions_list'");
    target.media_actions_list = finder.castView(view, R.id.media_actions_list, "field 'media_actions_list'");
  }

  @Override public void unbind(T target) {
    target.media_actions_list = null;
  }
}
