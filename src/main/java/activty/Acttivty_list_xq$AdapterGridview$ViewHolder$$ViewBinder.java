/*
 * Binds the grid cell holder's two ImageViews from an inflated cell view, and clears them again on
 * unbind. The holder's constructor calls ButterKnife.bind(this, view), so this runs once per
 * getView call.
 */
package activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acttivty_list_xq$AdapterGridview$ViewHolder$$ViewBinder<T extends Acttivty_list_xq.AdapterGridview.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.add_pothop, "field 'addPothop'");
        target.addPothop = finder.castView(view, R.id.add_pothop, "field 'addPothop'");
        view = finder.findRequiredView(source, R.id.shan_icon, "field 'shanIcon'");
        target.shanIcon = finder.castView(view, R.id.shan_icon, "field 'shanIcon'");
    }

    @Override
    public void unbind(T target) {
        // Drops both image views, so the holder stops referencing the cell layout.
        target.addPothop = null;
        target.shanIcon = null;
    }
}
