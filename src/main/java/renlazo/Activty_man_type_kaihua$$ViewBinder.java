/*
 * Connects the nine view fields of Activty_man_type_kaihua to their layout views through
 * ButterKnife's finder, and detaches them again. bind must run before the activity reads any of
 * these fields. unbind sets each one back to null so the activity stops holding the views.
 */
package renlazo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.FlowLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * T is bounded to the activity type so that its package-private fields can be assigned directly.
 */
public class Activty_man_type_kaihua$$ViewBinder<T extends Activty_man_type_kaihua> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up a required view by id and casts it to the field's type. The
    // quoted field text goes into the error ButterKnife raises when the view is missing or has
    // another type.
    view = finder.findRequiredView(source, R.id.off_on, "field 'offOn'");
    target.offOn = (ImageView) finder.castView(view, R.id.off_on, "field 'offOn'");
    view = finder.findRequiredView(source, R.id.text_sview, "field 'textSview'");
    target.textSview = (FlowLayout) finder.castView(view, R.id.text_sview, "field 'textSview'");
    view = finder.findRequiredView(source, R.id.text_sview2, "field 'textSview2'");
    target.textSview2 = (FlowLayout) finder.castView(view, R.id.text_sview2, "field 'textSview2'");
    view = finder.findRequiredView(source, R.id.man_type_time, "field 'man_type_time'");
    // man_type_time is declared as a plain View, so no cast is needed.
    target.man_type_time = view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'text_time'");
    target.text_time = (TextView) finder.castView(view, R.id.text_time, "field 'text_time'");
    view = finder.findRequiredView(source, R.id.edit_type, "field 'edit_type'");
    target.edit_type = (EditText) finder.castView(view, R.id.edit_type, "field 'edit_type'");
    view = finder.findRequiredView(source, R.id.my_type_view, "field 'myTypeView'");
    target.myTypeView = (LinearLayout) finder.castView(view, R.id.my_type_view, "field 'myTypeView'");
    view = finder.findRequiredView(source, R.id.text_sview3, "field 'text_sview3'");
    target.text_sview3 = (FlowLayout) finder.castView(view, R.id.text_sview3, "field 'text_sview3'");
    view = finder.findRequiredView(source, R.id.btv_sign, "field 'btv_sign'");
    target.btv_sign = (Button) finder.castView(view, R.id.btv_sign, "field 'btv_sign'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so any new binding above needs a matching
    // line.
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
