/*
 * Fills Activty_invtion_fes's five annotated fields from its layout: bind finds each view by id
 * and casts it into the matching field, and unbind clears all five. The ids and field types must
 * match the layout and the activity, because any missing or wrongly typed view makes the bind fail
 * with the quoted field named.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_invtion_fes$$ViewBinder<T extends Activty_invtion_fes> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fes_name, "field 'fesName'");
    target.fesName = (TextView) finder.castView(view, R.id.fes_name, "field 'fesName'");
    view = finder.findRequiredView(source, R.id.fes_time, "field 'fesTime'");
    target.fesTime = (TextView) finder.castView(view, R.id.fes_time, "field 'fesTime'");
    // commit_btc_invite is also the id that Activty_jujue's binder looks up, each time in its own
    // layout.
    view = finder.findRequiredView(source, R.id.commit_btc_invite, "field 'commitBtcInvite'");
    target.commitBtcInvite = (Button) finder.castView(view, R.id.commit_btc_invite, "field 'commitBtcInvite'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = (TextView) finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.textview7, "field 'textview7'");
    target.textview7 = (TextView) finder.castView(view, R.id.textview7, "field 'textview7'");
  }

  @Override public void unbind(T target) {
    target.fesName = null;
    target.fesTime = null;
    target.commitBtcInvite = null;
    target.textView6 = null;
    target.textview7 = null;
  }
}
