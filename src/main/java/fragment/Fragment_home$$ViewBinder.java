/*
 * Connects the views of an inflated Fragment_home layout to the fragment's fields and later
 * detaches them. bind looks up each id in source through the finder's required lookup, which
 * raises an error naming the field when a view is missing, and assigns the result to the matching
 * field on target. unbind nulls the same seventeen fields again. bind must run before the fragment
 * touches any of these fields.
 */
package fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;

import custom.PullToRefreshView;
import custom.XListView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_home$$ViewBinder<T extends Fragment_home> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is assigned before the next lookup
    // overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.home_viewpager, "field 'home_viewpager'");
    // castView converts the found View to the field's declared widget type, here RollPagerView;
    // the string only labels the field in the error raised on a type mismatch.
    target.home_viewpager = finder.castView(view, R.id.home_viewpager, "field 'home_viewpager'");
    view = finder.findRequiredView(source, R.id.home_list, "field 'home_list'");
    target.home_list = finder.castView(view, R.id.home_list, "field 'home_list'");
    view = finder.findRequiredView(source, R.id.myscrpllview, "field 'myscrpllview'");
    target.myscrpllview = finder.castView(view, R.id.myscrpllview, "field 'myscrpllview'");
    view = finder.findRequiredView(source, R.id.random_visit, "field 'random_visit'");
    // Fields declared as plain View need no cast, so the found view is stored directly; these are
    // the tiles the fragment registers with its click handler.
    target.random_visit = view;
    view = finder.findRequiredView(source, R.id.health_records, "field 'health_records'");
    target.health_records = view;
    view = finder.findRequiredView(source, R.id.shen_hem, "field 'shen_hem'");
    target.shen_hem = view;
    view = finder.findRequiredView(source, R.id.chec_report, "field 'chec_report'");
    target.chec_report = view;
    view = finder.findRequiredView(source, R.id.assignment_man, "field 'assignment_man'");
    target.assignment_man = view;
    view = finder.findRequiredView(source, R.id.assignment_ma1n, "field 'assignment_ma1n'");
    target.assignment_ma1n = view;
    view = finder.findRequiredView(source, R.id.home_today, "field 'home_today'");
    target.home_today = view;
    view = finder.findRequiredView(source, R.id.pulltoref_view, "field 'pulltoref_view'");
    target.pulltoref_view = finder.castView(view, R.id.pulltoref_view, "field 'pulltoref_view'");
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'hospital_name'");
    target.hospital_name = finder.castView(view, R.id.hospital_name, "field 'hospital_name'");
    view = finder.findRequiredView(source, R.id.home_newsa, "field 'home_newsa'");
    target.home_newsa = view;
    view = finder.findRequiredView(source, R.id.tex_man_man, "field 'tex_man_man'");
    target.tex_man_man = finder.castView(view, R.id.tex_man_man, "field 'tex_man_man'");
    view = finder.findRequiredView(source, R.id.kei_text, "field 'kei_text'");
    target.kei_text = finder.castView(view, R.id.kei_text, "field 'kei_text'");
    view = finder.findRequiredView(source, R.id.button_red, "field 'button_red'");
    target.button_red = finder.castView(view, R.id.button_red, "field 'button_red'");
    view = finder.findRequiredView(source, R.id.hospital_icon, "field 'hospital_icon'");
    target.hospital_icon = finder.castView(view, R.id.hospital_icon, "field 'hospital_icon'");
  }

  @Override
  public void unbind(T target) {
    target.home_viewpager = null;
    target.home_list = null;
    target.myscrpllview = null;
    target.random_visit = null;
    target.health_records = null;
    target.shen_hem = null;
    target.chec_report = null;
    target.assignment_man = null;
    target.assignment_ma1n = null;
    target.home_today = null;
    target.pulltoref_view = null;
    target.hospital_name = null;
    target.home_newsa = null;
    target.tex_man_man = null;
    target.kei_text = null;
    target.button_red = null;
    target.hospital_icon = null;
  }
}
