/*
 * Binds and releases Prescribe_chufangFragment's single RecyclerView field for ButterKnife: bind
 * looks up presilbe_recy in the source view and casts it, and unbind clears the reference again.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Prescribe_chufangFragment$$ViewBinder<T extends Prescribe_chufangFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.presilbe_recy, "field 'presilbe_recy'");
    target.presilbe_recy = (RecyclerView) finder.castView(view, R.id.presilbe_recy, "field 'presilbe_recy'");
  }

  @Override public void unbind(T target) {
    target.presilbe_recy = null;
  }
}
