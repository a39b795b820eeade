/*
 * Wires the profile screen's views into fields of Activty_man_data. bind looks each view up by its
 * resource id in source and casts it into the matching field, and unbind clears the same seven
 * fields, so bind must run before any of them are read.
 */
package activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.FlowLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_man_data$$ViewBinder<T extends Activty_man_data> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source and uses the quoted field description
   * in its message; castView then converts the found View to the field's declared type, such as
   * ImageView for man_icon.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.man_icon, "field 'man_icon'");
    target.man_icon = finder.castView(view, R.id.man_icon, "field 'man_icon'");
    view = finder.findRequiredView(source, R.id.data_name, "field 'data_name'");
    target.data_name = finder.castView(view, R.id.data_name, "field 'data_name'");
    view = finder.findRequiredView(source, R.id.data_sex, "field 'data_sex'");
    target.data_sex = finder.castView(view, R.id.data_sex, "field 'data_sex'");
    view = finder.findRequiredView(source, R.id.data_zhic, "field 'data_zhic'");
    target.data_zhic = finder.castView(view, R.id.data_zhic, "field 'data_zhic'");
    view = finder.findRequiredView(source, R.id.data_hpname, "field 'data_hpname'");
    target.data_hpname = finder.castView(view, R.id.data_hpname, "field 'data_hpname'");
    view = finder.findRequiredView(source, R.id.data_ks, "field 'data_ks'");
    target.data_ks = finder.castView(view, R.id.data_ks, "field 'data_ks'");
    // The flow layout field is bound under the id text_sview, so its id and field name differ.
    view = finder.findRequiredView(source, R.id.text_sview, "field 'mTagLayout'");
    target.mTagLayout = finder.castView(view, R.id.text_sview, "field 'mTagLayout'");
  }

  /**
   * Nulling every field drops the references to the views, so the target no longer holds them
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.man_icon = null;
    target.data_name = null;
    target.data_sex = null;
    target.data_zhic = null;
    target.data_hpname = null;
    target.data_ks = null;
    target.mTagLayout = null;
  }
}
