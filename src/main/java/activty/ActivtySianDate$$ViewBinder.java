/*
 * Wires the twelve widget fields of ActivtySianDate to views found by id in the inflated layout,
 * and clears them again. For each id, bind fetches a required view, casts it to the field's type
 * and stores it on the target. For the three row containers it also installs a click listener that
 * forwards to the target's onViewClicked. unbind only nulls the fields, so after it those fields
 * read null.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class ActivtySianDate$$ViewBinder<T extends ActivtySianDate> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from the source tree, so a
    // layout lacking any of these ids cannot be bound. The quoted string is only used to name the
    // field in that error.
    view = finder.findRequiredView(source, R.id.img_arr1, "field 'imgArr1'");
    target.imgArr1 = finder.castView(view, R.id.img_arr1, "field 'imgArr1'");
    view = finder.findRequiredView(source, R.id.state_data, "field 'stateData'");
    target.stateData = finder.castView(view, R.id.state_data, "field 'stateData'");
    view = finder.findRequiredView(source, R.id.state_tiem, "field 'stateTiem' and method 'onViewClicked'");
    target.stateTiem = finder.castView(view, R.id.state_tiem, "field 'stateTiem'");
    // The debouncing listener drops further clicks that arrive before the main thread has run
    // again after the first one, so a fast double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_arr, "field 'imgArr'");
    target.imgArr = finder.castView(view, R.id.img_arr, "field 'imgArr'");
    view = finder.findRequiredView(source, R.id.end_data, "field 'endData'");
    target.endData = finder.castView(view, R.id.end_data, "field 'endData'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sian_datelist, "field 'sian_datelist'");
    target.sian_datelist = finder.castView(view, R.id.sian_datelist, "field 'sian_datelist'");
    view = finder.findRequiredView(source, R.id.now_year, "field 'now_year'");
    target.now_year = finder.castView(view, R.id.now_year, "field 'now_year'");
    view = finder.findRequiredView(source, R.id.server_data, "field 'serverData'");
    target.serverData = finder.castView(view, R.id.server_data, "field 'serverData'");
    view = finder.findRequiredView(source, R.id.sever_time, "field 'severTime' and method 'onViewClicked'");
    target.severTime = finder.castView(view, R.id.sever_time, "field 'severTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.serve_arr, "field 'serveArr'");
    target.serveArr = finder.castView(view, R.id.serve_arr, "field 'serveArr'");
    // The refresh layout is bound last, and the target configures its header, footer and listener
    // only after bind returns.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imgArr1 = null;
    target.stateData = null;
    target.stateTiem = null;
    target.imgArr = null;
    target.endData = null;
    target.endTime = null;
    target.sian_datelist = null;
    target.now_year = null;
    target.serverData = null;
    target.severTime = null;
    target.serveArr = null;
    target.twinklingRefreshLayout = null;
  }
}
