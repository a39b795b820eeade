/*
 * Copies views out of a layout into the matching fields of an Activty_gh_doctor_details instance,
 * and clears them again. bind looks up each ID in source through the finder, which requires the
 * view to exist, then casts it to the field's declared type. unbind sets the same ten fields back
 * to null, so the two methods must stay in step whenever a field is added or removed.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_gh_doctor_details$$ViewBinder<T extends Activty_gh_doctor_details> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so that a failed lookup or cast is reported
    // against that field.
    view = finder.findRequiredView(source, R.id.text_sg, "field 'text_sg'");
    target.text_sg = finder.castView(view, R.id.text_sg, "field 'text_sg'");
    view = finder.findRequiredView(source, R.id.gh_doctor_list, "field 'gh_doctor_list'");
    target.gh_doctor_list = finder.castView(view, R.id.gh_doctor_list, "field 'gh_doctor_list'");
    view = finder.findRequiredView(source, R.id.popudwindow_view, "field 'popudwindow_view'");
    target.popudwindow_view = finder.castView(view, R.id.popudwindow_view, "field 'popudwindow_view'");
    view = finder.findRequiredView(source, R.id.doctor_name_s, "field 'doctor_name_s'");
    target.doctor_name_s = finder.castView(view, R.id.doctor_name_s, "field 'doctor_name_s'");
    view = finder.findRequiredView(source, R.id.sex_icon_s, "field 'sex_icon_s'");
    target.sex_icon_s = finder.castView(view, R.id.sex_icon_s, "field 'sex_icon_s'");
    view = finder.findRequiredView(source, R.id.kn_zhu, "field 'kn_zhu'");
    target.kn_zhu = finder.castView(view, R.id.kn_zhu, "field 'kn_zhu'");
    view = finder.findRequiredView(source, R.id.doctor_h, "field 'doctor_h'");
    target.doctor_h = finder.castView(view, R.id.doctor_h, "field 'doctor_h'");
    view = finder.findRequiredView(source, R.id.doctor_icon, "field 'doctor_icon'");
    target.doctor_icon = finder.castView(view, R.id.doctor_icon, "field 'doctor_icon'");
    // The flowLayout field is filled from the text_sview ID, not from an ID of the same name, so
    // renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.text_sview, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.text_sview, "field 'flowLayout'");
    // view_sc is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_sc, "field 'view_sc'");
    target.view_sc = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the view references once the layout is gone; any of these
    // fields read after this point is null.
    target.text_sg = null;
    target.gh_doctor_list = null;
    target.popudwindow_view = null;
    target.doctor_name_s = null;
    target.sex_icon_s = null;
    target.kn_zhu = null;
    target.doctor_h = null;
    target.doctor_icon = null;
    target.flowLayout = null;
    target.view_sc = null;
  }
}
