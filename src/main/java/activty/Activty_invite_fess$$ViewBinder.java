/*
 * Binds the two buttons and two text views of the submission result layout into
 * Activty_invite_fess through ButterKnife, and nulls them on unbind.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_invite_fess$$ViewBinder<T extends Activty_invite_fess> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView looks up the id in source and stops binding with an error naming the
        // field if it is absent; castView then converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.commit_btc_invite1, "field 'commitBtcInvite1'");
        target.commitBtcInvite1 = finder.castView(view, R.id.commit_btc_invite1, "field 'commitBtcInvite1'");
        view = finder.findRequiredView(source, R.id.commit_btc_invite, "field 'commitBtcInvite'");
        target.commitBtcInvite = finder.castView(view, R.id.commit_btc_invite, "field 'commitBtcInvite'");
        view = finder.findRequiredView(source, R.id.text_commit, "field 'textCommit'");
        target.textCommit = finder.castView(view, R.id.text_commit, "field 'textCommit'");
        view = finder.findRequiredView(source, R.id.text_die, "field 'textDie'");
        target.textDie = finder.castView(view, R.id.text_die, "field 'textDie'");
    }

    /**
     * Leaves the target holding none of the bound views.
     */
    @Override public void unbind(T target) {
        target.commitBtcInvite1 = null;
        target.commitBtcInvite = null;
        target.textCommit = null;
        target.textDie = null;
    }
}
