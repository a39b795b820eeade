/*
 * Finds the four required views of the password-change screen by id and casts each one to its
 * field type in the target. The id set_pass_text fills the field set_code. unbind nulls the same
 * four fields.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_set_pass$$ViewBinder<T extends Activty_set_pass> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The button's id and its field name differ; the description string names the field set_code.
    view = finder.findRequiredView(source, R.id.set_pass_text, "field 'set_code'");
    target.set_code = finder.castView(view, R.id.set_pass_text, "field 'set_code'");
    view = finder.findRequiredView(source, R.id.old_psw, "field 'old_psw'");
    target.old_psw = finder.castView(view, R.id.old_psw, "field 'old_psw'");
    view = finder.findRequiredView(source, R.id.new_psw, "field 'new_psw'");
    target.new_psw = finder.castView(view, R.id.new_psw, "field 'new_psw'");
    view = finder.findRequiredView(source, R.id.new_psw2, "field 'new_psw2'");
    target.new_psw2 = finder.castView(view, R.id.new_psw2, "field 'new_psw2'");
  }

  @Override public void unbind(T target) {
    target.set_code = null;
    target.old_psw = null;
    target.new_psw = null;
    target.new_psw2 = null;
  }
}
