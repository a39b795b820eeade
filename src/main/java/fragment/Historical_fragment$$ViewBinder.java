package fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Binds historical_list by ID and throws if it is missing. unbind sets it to null.
 */
public class Historical_fragment$$ViewBinder<T extends Historical_fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.historical_list, "field 'historical_list'");
    target.historical_list = finder.castView(view, R.id.historical_list, "field 'historical_list'");
  }

  @Override
  public void unbind(T target) {
    target.historical_list = null;
  }
}
