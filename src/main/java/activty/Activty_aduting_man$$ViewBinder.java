/*
 * Binds and releases the six view fields of Activty_aduting_man. bind looks up each view by
 * resource id in the source, casts it to the field's declared type and assigns it to the target;
 * unbind sets the same six fields back to null.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import custom.FlowLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_aduting_man$$ViewBinder<T extends activty.Activty_aduting_man> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source. The quoted field name is what
    // that failure reports, so it should name the field being assigned.
    view = finder.findRequiredView(source, R.id.off_on, "field 'offOn'");
    target.offOn = finder.castView(view, R.id.off_on, "field 'offOn'");
    view = finder.findRequiredView(source, R.id.text_sview, "field 'textSview'");
    target.textSview = finder.castView(view, R.id.text_sview, "field 'textSview'");
    view = finder.findRequiredView(source, R.id.text_sview2, "field 'textSview2'");
    target.textSview2 = finder.castView(view, R.id.text_sview2, "field 'textSview2'");
    view = finder.findRequiredView(source, R.id.my_type_view, "field 'myTypeView'");
    target.myTypeView = finder.castView(view, R.id.my_type_view, "field 'myTypeView'");
    view = finder.findRequiredView(source, R.id.text_sview3, "field 'textSview3'");
    target.textSview3 = finder.castView(view, R.id.text_sview3, "field 'textSview3'");
    view = finder.findRequiredView(source, R.id.btv_sign, "field 'btv_sign'");
    target.btv_sign = finder.castView(view, R.id.btv_sign, "field 'btv_sign'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each bound field drops the target's references to the views. Any field added to
    // bind needs a matching line here.
    target.offOn = null;
    target.textSview = null;
    target.textSview2 = null;
    target.myTypeView = null;
    target.textSview3 = null;
    target.btv_sign = null;
  }
}
