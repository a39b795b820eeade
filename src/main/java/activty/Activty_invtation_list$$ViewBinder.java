/*
 * Connects Activty_invtation_list's three annotated fields to views in its layout: bind looks up
 * each required view by id and casts it into the matching field, and unbind sets the same fields
 * back to null. ButterKnife.bind(this) in the activity finds this class by its name, so this name
 * has to follow the activity's name.
 */
package activty;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_invtation_list$$ViewBinder<T extends Activty_invtation_list> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.invtaion_listview, "field 'invtaionListview'");
    target.invtaionListview = (ListView) finder.castView(view, R.id.invtaion_listview, "field 'invtaionListview'");
    view = finder.findRequiredView(source, R.id.search_text, "field 'search_text'");
    target.search_text = (AutoCompleteTextView) finder.castView(view, R.id.search_text, "field 'search_text'");
    view = finder.findRequiredView(source, R.id.invtaion_listviews, "field 'invtaion_listviews'");
    target.invtaion_listviews = (ListView) finder.castView(view, R.id.invtaion_listviews, "field 'invtaion_listviews'");
  }

  @Override public void unbind(T target) {
    target.invtaionListview = null;
    target.search_text = null;
    target.invtaion_listviews = null;
  }
}
