/*
 * Connects the four LinearLayout fields of Fragment_data_dat2 to their views in the inflated
 * layout and clears them again. bind finds each required id in source, failing if it is absent,
 * and casts it to LinearLayout. unbind nulls all four, so the fields are usable only between bind
 * and unbind.
 */
package fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_data_dat2$$ViewBinder<T extends Fragment_data_dat2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The fields must be bound before Fragment_data_dat2 adds rows to them, because its
    // onCreateView writes into these containers right after binding.
    view = finder.findRequiredView(source, R.id.image_cher, "field 'image_cher'");
    target.image_cher = finder.castView(view, R.id.image_cher, "field 'image_cher'");
    view = finder.findRequiredView(source, R.id.biochemistry_cher, "field 'biochemistry_cher'");
    target.biochemistry_cher = finder.castView(view, R.id.biochemistry_cher, "field 'biochemistry_cher'");
    view = finder.findRequiredView(source, R.id.biochemistry, "field 'biochemistry'");
    target.biochemistry = finder.castView(view, R.id.biochemistry, "field 'biochemistry'");
    view = finder.findRequiredView(source, R.id.propose_text, "field 'propose_text'");
    target.propose_text = finder.castView(view, R.id.propose_text, "field 'propose_text'");
  }

  @Override public void unbind(T target) {
    target.image_cher = null;
    target.biochemistry_cher = null;
    target.biochemistry = null;
    target.propose_text = null;
  }
}
