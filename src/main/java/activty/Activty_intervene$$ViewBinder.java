/*
 * Binds the ListView with id message_list into an Activty_intervene's message_list field through
 * ButterKnife, and clears that field again on unbind.
 */
package activty;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_intervene$$ViewBinder<T extends Activty_intervene> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.message_list, "field 'message_list'");
        target.message_list = finder.castView(view, R.id.message_list, "field 'message_list'");
    }

    /**
     * Nulls the field so the target no longer holds the view after unbinding.
     */
    @Override public void unbind(T target) {
        target.message_list = null;
    }
}
