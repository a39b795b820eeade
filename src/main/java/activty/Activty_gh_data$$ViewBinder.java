/*
 * Binds the fifteen view fields of Activty_gh_data to their layout views and clears them on
 * unbind. For each field, bind finds the view by id in the source and then casts it to the field's
 * declared type, so a missing id or a view of the wrong type stops binding at that field. unbind
 * nulls the same fifteen fields, which the activity's handler reads when it fills the screen.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_gh_data$$ViewBinder<T extends Activty_gh_data> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.age_isc, "field 'age_isc'");
    target.age_isc = finder.castView(view, R.id.age_isc, "field 'age_isc'");
    // The id here is text_sview while the field is flowLayout; the description string names the
    // field, so an error message shows flowLayout, not the id.
    view = finder.findRequiredView(source, R.id.text_sview, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.text_sview, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.gh_data_icon, "field 'gh_data_icon'");
    target.gh_data_icon = finder.castView(view, R.id.gh_data_icon, "field 'gh_data_icon'");
    view = finder.findRequiredView(source, R.id.gh_data_name, "field 'gh_data_name'");
    target.gh_data_name = finder.castView(view, R.id.gh_data_name, "field 'gh_data_name'");
    // castView casts to the field's type, which is ImageView for gh_data_sex, so the layout view
    // with this id must be an ImageView.
    view = finder.findRequiredView(source, R.id.gh_data_sex, "field 'gh_data_sex'");
    target.gh_data_sex = finder.castView(view, R.id.gh_data_sex, "field 'gh_data_sex'");
    view = finder.findRequiredView(source, R.id.gh_data_phone, "field 'gh_data_phone'");
    target.gh_data_phone = finder.castView(view, R.id.gh_data_phone, "field 'gh_data_phone'");
    view = finder.findRequiredView(source, R.id.gh_data_path, "field 'gh_data_path'");
    target.gh_data_path = finder.castView(view, R.id.gh_data_path, "field 'gh_data_path'");
    view = finder.findRequiredView(source, R.id.gh_data_hname, "field 'gh_data_hname'");
    target.gh_data_hname = finder.castView(view, R.id.gh_data_hname, "field 'gh_data_hname'");
    view = finder.findRequiredView(source, R.id.gh_data_ks, "field 'gh_data_ks'");
    target.gh_data_ks = finder.castView(view, R.id.gh_data_ks, "field 'gh_data_ks'");
    view = finder.findRequiredView(source, R.id.gh_data_dname, "field 'gh_data_dname'");
    target.gh_data_dname = finder.castView(view, R.id.gh_data_dname, "field 'gh_data_dname'");
    view = finder.findRequiredView(source, R.id.gh_data_time, "field 'gh_data_time'");
    target.gh_data_time = finder.castView(view, R.id.gh_data_time, "field 'gh_data_time'");
    view = finder.findRequiredView(source, R.id.gh_data_lei, "field 'gh_data_lei'");
    target.gh_data_lei = finder.castView(view, R.id.gh_data_lei, "field 'gh_data_lei'");
    view = finder.findRequiredView(source, R.id.gh_data_moneny, "field 'gh_data_moneny'");
    target.gh_data_moneny = finder.castView(view, R.id.gh_data_moneny, "field 'gh_data_moneny'");
    view = finder.findRequiredView(source, R.id.gh_data_tiame, "field 'gh_data_tiame'");
    target.gh_data_tiame = finder.castView(view, R.id.gh_data_tiame, "field 'gh_data_tiame'");
    // USEFLAG_icon is likewise an ImageView, and the activity swaps its image according to the
    // appointment's USEFLAG value.
    view = finder.findRequiredView(source, R.id.USEFLAG_icon, "field 'USEFLAG_icon'");
    target.USEFLAG_icon = finder.castView(view, R.id.USEFLAG_icon, "field 'USEFLAG_icon'");
  }

  /**
   * Clears every field set in bind, flowLayout included, so the lists in bind and unbind must stay
   * in step.
   */
  @Override public void unbind(T target) {
    target.age_isc = null;
    target.flowLayout = null;
    target.gh_data_icon = null;
    target.gh_data_name = null;
    target.gh_data_sex = null;
    target.gh_data_phone = null;
    target.gh_data_path = null;
    target.gh_data_hname = null;
    target.gh_data_ks = null;
    target.gh_data_dname = null;
    target.gh_data_time = null;
    target.gh_data_lei = null;
    target.gh_data_moneny = null;
    target.gh_data_tiame = null;
    target.USEFLAG_icon = null;
  }
}
