/*
 * Binds the six view fields of Activty_fin to their layout views when the screen is built, and
 * clears them again on unbind. bind looks up each id in the source, casts the result to the
 * field's declared type and stores it on the target. unbind sets the same six fields back to null
 * so the target no longer holds references to them.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_fin$$ViewBinder<T extends Activty_fin> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is "required": if the id is missing from the inflated layout, binding stops at
    // that field and the quoted description names the field in the error.
    view = finder.findRequiredView(source, R.id.logins_view, "field 'logins_view'");
    target.logins_view = finder.castView(view, R.id.logins_view, "field 'logins_view'");
    view = finder.findRequiredView(source, R.id.fin_icon, "field 'fin_icon'");
    target.fin_icon = finder.castView(view, R.id.fin_icon, "field 'fin_icon'");
    view = finder.findRequiredView(source, R.id.text_one, "field 'text_one'");
    target.text_one = finder.castView(view, R.id.text_one, "field 'text_one'");
    view = finder.findRequiredView(source, R.id.text_two, "field 'text_two'");
    target.text_two = finder.castView(view, R.id.text_two, "field 'text_two'");
    view = finder.findRequiredView(source, R.id.text_stree, "field 'text_stree'");
    target.text_stree = finder.castView(view, R.id.text_stree, "field 'text_stree'");
    view = finder.findRequiredView(source, R.id.text_zero, "field 'text_zero'");
    target.text_zero = finder.castView(view, R.id.text_zero, "field 'text_zero'");
  }

  /**
   * Nulls exactly the fields set in bind, so a field added to one method must be added to the
   * other.
   */
  @Override public void unbind(T target) {
    target.logins_view = null;
    target.fin_icon = null;
    target.text_one = null;
    target.text_two = null;
    target.text_stree = null;
    target.text_zero = null;
  }
}
