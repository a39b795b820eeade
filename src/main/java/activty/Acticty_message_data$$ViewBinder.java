/*
 * Ties Acticty_message_data's four bound fields to its content: bind looks up list_data,
 * dismiss_button, yes_button and yes_on_btv by id as required views and casts each one into the
 * target's matching field.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acticty_message_data$$ViewBinder<T extends Acticty_message_data> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    {
      // Each lookup passes a description naming its field, so a missing view or a view of the
      // wrong type reports which field failed.
      view = finder.findRequiredView(source, R.id.list_data, "field 'list_data'");
      target.list_data = finder.castView(view, R.id.list_data, "field 'list_data'");
    }
    {
      view = finder.findRequiredView(source, R.id.dismiss_button, "field 'dismiss_button'");
      target.dismiss_button = finder.castView(view, R.id.dismiss_button, "field 'dismiss_button'");
    }
    {
      view = finder.findRequiredView(source, R.id.yes_button, "field 'yes_button'");
      target.yes_button = finder.castView(view, R.id.yes_button, "field 'yes_button'");
    }
    {
      view = finder.findRequiredView(source, R.id.yes_on_btv, "field 'yes_on_btv'");
      target.yes_on_btv = finder.castView(view, R.id.yes_on_btv, "field 'yes_on_btv'");
    }
  }

  /**
   * Nulls every bound field, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.list_data = null;
    target.dismiss_button = null;
    target.yes_button = null;
    target.yes_on_btv = null;
  }
}
