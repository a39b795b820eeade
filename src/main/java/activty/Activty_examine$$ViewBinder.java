/*
 * Looks up the view with id message_list in the source, casts it and stores it in the target's
 * message_list field; unbind sets that field back to null.
 */
package activty;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_examine$$ViewBinder<T extends Activty_examine> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.message_list, "field 'message_list'");
        target.message_list = finder.castView(view, R.id.message_list, "field 'message_list'");
    }

    @Override public void unbind(T target) {
        target.message_list = null;
    }
}
