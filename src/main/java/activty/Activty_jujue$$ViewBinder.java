/*
 * Connects Activty_jujue's three annotated fields to views in its layout: bind finds each one by
 * id and casts it to the field's type, and unbind clears them again. A view missing from the
 * layout makes bind fail, and the error names the quoted field.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_jujue$$ViewBinder<T extends Activty_jujue> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icons_sss, "field 'iconsSss'");
    target.iconsSss = (ImageView) finder.castView(view, R.id.icons_sss, "field 'iconsSss'");
    view = finder.findRequiredView(source, R.id.texit_sa, "field 'texitSa'");
    target.texitSa = (TextView) finder.castView(view, R.id.texit_sa, "field 'texitSa'");
    view = finder.findRequiredView(source, R.id.commit_btc_invite, "field 'commitBtcInvite'");
    target.commitBtcInvite = (Button) finder.castView(view, R.id.commit_btc_invite, "field 'commitBtcInvite'");
  }

  @Override public void unbind(T target) {
    target.iconsSss = null;
    target.texitSa = null;
    target.commitBtcInvite = null;
  }
}
