/*
 * Connects the report fragment's five annotated fields to views in an inflated layout, then clears
 * them again. bind looks up each id in source, fails if the view is missing, and casts it to the
 * field's type. unbind sets all five fields back to null, so they hold views only between the two
 * calls.
 */
package fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_chec_report$$ViewBinder<T extends Fragment_chec_report> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is only used in the error message when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.signaptient_list, "field 'signaptient_list'");
    target.signaptient_list = finder.castView(view, R.id.signaptient_list, "field 'signaptient_list'");
    view = finder.findRequiredView(source, R.id.signpantie_text, "field 'signpantie_text'");
    target.signpantie_text = finder.castView(view, R.id.signpantie_text, "field 'signpantie_text'");
    view = finder.findRequiredView(source, R.id.year_arr, "field 'year_arr'");
    target.year_arr = finder.castView(view, R.id.year_arr, "field 'year_arr'");
    view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
    target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
    // The id refreshLayout fills the field named twinklingRefreshLayout, so the id and the field
    // name differ here.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
  }

  /**
   * The fields are plain references, so nulling them lets the views be released once the
   * fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.signaptient_list = null;
    target.signpantie_text = null;
    target.year_arr = null;
    target.eorr_vies = null;
    target.twinklingRefreshLayout = null;
  }
}
