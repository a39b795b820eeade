/*
 * Binds the one name TextView of a hospital row into its ViewHolder by resource id, and unbind
 * clears it again.
 */
package activty;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acitivty_hlist$List_adapter$ViewHolder$$ViewBinder<T extends Acitivty_hlist.List_adapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Here source is the inflated row view, so the id is looked up inside that single row.
        view = (View) finder.findRequiredView(source, R.id.item_hlist_name, "field 'itemHlistName'");
        target.itemHlistName = (TextView) finder.castView(view, R.id.item_hlist_name, "field 'itemHlistName'");

    }

    @Override
    public void unbind(T target) {
        target.itemHlistName = null;
    }
}
