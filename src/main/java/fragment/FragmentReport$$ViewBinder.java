/*
 * Connects FragmentReport's view fields to views in an inflated layout and routes two clicks to
 * its handler. bind looks up each ID with findRequiredView, which throws an error naming the
 * described field if that ID is absent, and then casts the view to the field's declared type. Two
 * of the looked-up layouts also get a listener, and unbind clears every field that bind set.
 */
package fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class FragmentReport$$ViewBinder<T extends FragmentReport> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in declaration order; the first ID missing from the layout stops binding, so
    // fields after it stay null.
    view = finder.findRequiredView(source, R.id.text_sie, "field 'textSie'");
    target.textSie = finder.castView(view, R.id.text_sie, "field 'textSie'");
    view = finder.findRequiredView(source, R.id.up_sanjiao, "field 'upSanjiao'");
    target.upSanjiao = finder.castView(view, R.id.up_sanjiao, "field 'upSanjiao'");
    view = finder.findRequiredView(source, R.id.text_siea, "field 'textSiea'");
    target.textSiea = finder.castView(view, R.id.text_siea, "field 'textSiea'");
    view = finder.findRequiredView(source, R.id.up_sanjiaoa, "field 'upSanjiaoa'");
    target.upSanjiaoa = finder.castView(view, R.id.up_sanjiaoa, "field 'upSanjiaoa'");
    view = finder.findRequiredView(source, R.id.report_chas, "field 'reportChas'");
    target.reportChas = finder.castView(view, R.id.report_chas, "field 'reportChas'");
    view = finder.findRequiredView(source, R.id.cherk_view, "field 'cherkView' and method 'onViewClicked'");
    target.cherkView = finder.castView(view, R.id.cherk_view, "field 'cherkView'");
    // DebouncingOnClickListener drops extra clicks that arrive before the first one is handled, so
    // a double tap on a tab sends only one request. Both tabs call the same onViewClicked, which
    // tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cherk_view1, "field 'cherkView1' and method 'onViewClicked'");
    target.cherkView1 = finder.castView(view, R.id.cherk_view1, "field 'cherkView1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
    target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets FragmentReport's network callbacks see that the views are gone and
    // return early instead of touching a destroyed layout.
    target.textSie = null;
    target.upSanjiao = null;
    target.textSiea = null;
    target.upSanjiaoa = null;
    target.reportChas = null;
    target.cherkView = null;
    target.cherkView1 = null;
    target.eorr_vies = null;
  }
}
