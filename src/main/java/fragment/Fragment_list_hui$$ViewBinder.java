/*
 * Connects the fragment's three view fields to views in the inflated layout and clears them again.
 * bind finds each id with findRequiredView and casts it to the field's type, passing a field
 * description for the error raised when the view is absent. unbind sets all three fields back to
 * null.
 */
package fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import custom.PullToRefreshView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_list_hui$$ViewBinder<T extends Fragment_list_hui> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_huizhen, "field 'listHuizhen'");
        target.listHuizhen = (ListView) finder.castView(view, R.id.list_huizhen, "field 'listHuizhen'");
        view = finder.findRequiredView(source, R.id.smar_layout, "field 'smar_layout'");
        target.smar_layout = (PullToRefreshView) finder.castView(view, R.id.smar_layout, "field 'smar_layout'");
        view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
        target.eorr_vies = (RelativeLayout) finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
    }

    @Override
    public void unbind(T target) {
        target.listHuizhen = null;
        target.smar_layout = null;
        target.eorr_vies = null;
    }
}
