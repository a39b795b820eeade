/*
 * Connects the one RecyclerView field of Fragment_data_dat3 to its view and clears it again.
 * Because findOptionalView is used, a layout without data_recyler leaves the field null instead of
 * failing, which matches the @Nullable on the field.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_data_dat3$$ViewBinder<T extends Fragment_data_dat3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.data_recyler, null);
    target.data_recyler = finder.castView(view, R.id.data_recyler, "field 'data_recyler'");
  }

  @Override public void unbind(T target) {
    target.data_recyler = null;
  }
}
