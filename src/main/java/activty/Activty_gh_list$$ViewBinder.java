/*
 * Wires the five view fields of Activty_gh_list to views found through the Finder, and releases
 * them again. bind looks up each id as a required view and casts it to the field's type. unbind
 * clears the same fields so the activity no longer holds the views.
 */
package activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_gh_list$$ViewBinder<T extends Activty_gh_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is the description used in the error raised when this id is not found in
    // source.
    view = finder.findRequiredView(source, R.id.signaptient_list, "field 'signaptient_list'");
    target.signaptient_list = finder.castView(view, R.id.signaptient_list, "field 'signaptient_list'");
    view = finder.findRequiredView(source, R.id.signpantie_text, "field 'signpantie_text'");
    target.signpantie_text = finder.castView(view, R.id.signpantie_text, "field 'signpantie_text'");
    view = finder.findRequiredView(source, R.id.year_arr, "field 'year_arr'");
    target.year_arr = finder.castView(view, R.id.year_arr, "field 'year_arr'");
    view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
    target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
    // The field name does not match the id here: the view with id refreshLayout goes into
    // twinklingRefreshLayout.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.signaptient_list = null;
    target.signpantie_text = null;
    target.year_arr = null;
    target.eorr_vies = null;
    target.twinklingRefreshLayout = null;
  }
}
