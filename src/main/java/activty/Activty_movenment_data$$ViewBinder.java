/*
 * Binds the four views of the health-push form to fields of the target activity: bind looks each
 * one up by ID in the source, casts it to the field's type and assigns it, and unbind sets every
 * field back to null.
 */
package activty;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_movenment_data$$ViewBinder<T extends Activty_movenment_data> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes one lookup and one cast; the quoted field name is the description used if
   * that view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.movement_grid, "field 'movement_grid'");
    target.movement_grid = finder.castView(view, R.id.movement_grid, "field 'movement_grid'");
    view = finder.findRequiredView(source, R.id.tileit_text, "field 'tileit_text'");
    target.tileit_text = finder.castView(view, R.id.tileit_text, "field 'tileit_text'");
    view = finder.findRequiredView(source, R.id.biaoqian_text, "field 'biaoqian_text'");
    target.biaoqian_text = finder.castView(view, R.id.biaoqian_text, "field 'biaoqian_text'");
    view = finder.findRequiredView(source, R.id.context_text, "field 'context_text'");
    target.context_text = finder.castView(view, R.id.context_text, "field 'context_text'");
  }

  @Override public void unbind(T target) {
    target.movement_grid = null;
    target.tileit_text = null;
    target.biaoqian_text = null;
    target.context_text = null;
  }
}
