/*
 * Connects FragmentThistory's view fields to views in an inflated layout. findRequiredView throws
 * an error naming the described field when an ID is missing, and castView converts the view to the
 * field's type. The four row layouts each get a click listener that forwards to onViewClicked,
 * while mun_view and eorr_vies are only stored. unbind clears all six fields.
 */
package fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class FragmentThistory$$ViewBinder<T extends FragmentThistory> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each listener is set on the view just found, before the variable is reused for the next ID.
    // Debouncing drops further clicks that arrive before the first one is handled.
    view = finder.findRequiredView(source, R.id.inout_thistory, "field 'inoutThistory' and method 'onViewClicked'");
    target.inoutThistory = finder.castView(view, R.id.inout_thistory, "field 'inoutThistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hourin_thistory, "field 'hourinThistory' and method 'onViewClicked'");
    target.hourinThistory = finder.castView(view, R.id.hourin_thistory, "field 'hourinThistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.out_thistory, "field 'outThistory' and method 'onViewClicked'");
    target.outThistory = finder.castView(view, R.id.out_thistory, "field 'outThistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shous_thistory, "field 'shousThistory' and method 'onViewClicked'");
    target.shousThistory = finder.castView(view, R.id.shous_thistory, "field 'shousThistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mun_view is the container that FragmentThistory fills with one row per entry returned by the
    // server.
    view = finder.findRequiredView(source, R.id.mun_view, "field 'mun_view'");
    target.mun_view = finder.castView(view, R.id.mun_view, "field 'mun_view'");
    view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
    target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
  }

  @Override
  public void unbind(T target) {
    // Clearing mun_view matters because FragmentThistory's handler writes into it; onDestroyView
    // removes pending messages so that no rebuild runs against a null container.
    target.inoutThistory = null;
    target.hourinThistory = null;
    target.outThistory = null;
    target.shousThistory = null;
    target.mun_view = null;
    target.eorr_vies = null;
  }
}
