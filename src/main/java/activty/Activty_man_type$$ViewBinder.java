/*
 * Connects the activity's view fields to the views in its layout, and disconnects them again. bind
 * looks up each required view by its resource id in source and casts it to the field's type.
 * unbind sets the same nine fields back to null.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_man_type$$ViewBinder<T extends Activty_man_type> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without that id fails here. The quoted field
    // description is used in the error message.
    view = finder.findRequiredView(source, R.id.off_on, "field 'offOn'");
    target.offOn = finder.castView(view, R.id.off_on, "field 'offOn'");
    view = finder.findRequiredView(source, R.id.text_sview, "field 'textSview'");
    target.textSview = finder.castView(view, R.id.text_sview, "field 'textSview'");
    view = finder.findRequiredView(source, R.id.text_sview2, "field 'textSview2'");
    target.textSview2 = finder.castView(view, R.id.text_sview2, "field 'textSview2'");
    view = finder.findRequiredView(source, R.id.man_type_time, "field 'man_type_time'");
    // man_type_time is declared as a plain View, so it is assigned without a cast.
    target.man_type_time = view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'text_time'");
    target.text_time = finder.castView(view, R.id.text_time, "field 'text_time'");
    view = finder.findRequiredView(source, R.id.edit_type, "field 'edit_type'");
    target.edit_type = finder.castView(view, R.id.edit_type, "field 'edit_type'");
    view = finder.findRequiredView(source, R.id.my_type_view, "field 'myTypeView'");
    target.myTypeView = finder.castView(view, R.id.my_type_view, "field 'myTypeView'");
    view = finder.findRequiredView(source, R.id.text_sview3, "field 'text_sview3'");
    target.text_sview3 = finder.castView(view, R.id.text_sview3, "field 'text_sview3'");
    view = finder.findRequiredView(source, R.id.btv_sign, "field 'btv_sign'");
    target.btv_sign = finder.castView(view, R.id.btv_sign, "field 'btv_sign'");
  }

  /**
   * Nulling the fields stops the target from holding on to the views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.offOn = null;
    target.textSview = null;
    target.textSview2 = null;
    target.man_type_time = null;
    target.text_time = null;
    target.edit_type = null;
    target.myTypeView = null;
    target.text_sview3 = null;
    target.btv_sign = null;
  }
}
