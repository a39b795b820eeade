/*
 * Fills the four LinearLayout fields of a Chufang_fragment.ViewHoer from an item view: each id is
 * looked up as a required view and cast to the field's type. Unbind sets all four back to null so
 * the holder no longer points at the item's views.
 */
package fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Chufang_fragment$ViewHoer$$ViewBinder<T extends Chufang_fragment.ViewHoer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, with the quoted field name in the message, if the item layout lacks that
    // id, so all four ids must exist in the view passed in.
    view = finder.findRequiredView(source, R.id.image_cher, "field 'image_cher'");
    target.image_cher = finder.castView(view, R.id.image_cher, "field 'image_cher'");
    view = finder.findRequiredView(source, R.id.biochemistry_cher, "field 'biochemistry_cher'");
    target.biochemistry_cher = finder.castView(view, R.id.biochemistry_cher, "field 'biochemistry_cher'");
    view = finder.findRequiredView(source, R.id.biochemistry, "field 'biochemistry'");
    target.biochemistry = finder.castView(view, R.id.biochemistry, "field 'biochemistry'");
    view = finder.findRequiredView(source, R.id.propose_text, "field 'propose_text'");
    target.propose_text = finder.castView(view, R.id.propose_text, "field 'propose_text'");
  }

  @Override
  public void unbind(T target) {
    target.image_cher = null;
    target.biochemistry_cher = null;
    target.biochemistry = null;
    target.propose_text = null;
  }
}
