/*
 * Binds the fragment's form views from its inflated layout onto its fields, and clears them again
 * later. bind looks up each view by resource id through the finder, then casts it to the field's
 * declared type. unbind sets the same ten fields back to null, so the fragment keeps no view
 * references after its view is gone.
 */
package renlazo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.MyListView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_assignment_man_kaihua$$ViewBinder<T extends Fragment_assignment_man_kaihua> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds the view by id and then casts it. The quoted field name is the text
    // the finder uses in its error when the id is missing or the view has the wrong class.
    view = finder.findRequiredView(source, R.id.sign_name, "field 'sign_name'");
    target.sign_name = (EditText) finder.castView(view, R.id.sign_name, "field 'sign_name'");
    view = finder.findRequiredView(source, R.id.sign_idcar, "field 'sign_idcar'");
    target.sign_idcar = (EditText) finder.castView(view, R.id.sign_idcar, "field 'sign_idcar'");
    view = finder.findRequiredView(source, R.id.sign_phone_num, "field 'sign_phone_num'");
    target.sign_phone_num = (EditText) finder.castView(view, R.id.sign_phone_num, "field 'sign_phone_num'");
    view = finder.findRequiredView(source, R.id.sign_path, "field 'sign_path'");
    target.sign_path = (EditText) finder.castView(view, R.id.sign_path, "field 'sign_path'");
    view = finder.findRequiredView(source, R.id.sign_age, "field 'sign_age'");
    target.sign_age = (TextView) finder.castView(view, R.id.sign_age, "field 'sign_age'");
    view = finder.findRequiredView(source, R.id.btv_sign, "field 'btv_sign'");
    target.btv_sign = (Button) finder.castView(view, R.id.btv_sign, "field 'btv_sign'");
    view = finder.findRequiredView(source, R.id.sgin_view_sex, "field 'sgin_view_sex'");
    // No cast here, because the field is declared as a plain View.
    target.sgin_view_sex = view;
    view = finder.findRequiredView(source, R.id.sex_text, "field 'sex_text'");
    target.sex_text = (TextView) finder.castView(view, R.id.sex_text, "field 'sex_text'");
    view = finder.findRequiredView(source, R.id.my_listview, "field 'my_listview'");
    target.my_listview = (MyListView) finder.castView(view, R.id.my_listview, "field 'my_listview'");
    view = finder.findRequiredView(source, R.id.card_click, "field 'card_click'");
    target.card_click = (RelativeLayout) finder.castView(view, R.id.card_click, "field 'card_click'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets. Any field added to bind needs a matching null
    // here, or the fragment keeps that view alive.
    target.sign_name = null;
    target.sign_idcar = null;
    target.sign_phone_num = null;
    target.sign_path = null;
    target.sign_age = null;
    target.btv_sign = null;
    target.sgin_view_sex = null;
    target.sex_text = null;
    target.my_listview = null;
    target.card_click = null;
  }
}
