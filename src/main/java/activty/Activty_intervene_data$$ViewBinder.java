/*
 * Binds five views of the intervention detail layout into Activty_intervene_data's fields through
 * ButterKnife, stopping with an error that names the field if a required id is missing, and nulls
 * all five on unbind.
 */
package activty;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * T is limited to Activty_intervene_data so the cast views match that class's declared field
 * types.
 */
public class Activty_intervene_data$$ViewBinder<T extends Activty_intervene_data> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wokosss, "field 'wokosss'");
        target.wokosss = finder.castView(view, R.id.wokosss, "field 'wokosss'");
        view = finder.findRequiredView(source, R.id.ph_actionbar, "field 'ph_actionbar'");
        // ph_actionbar is declared as a plain View, so it is assigned without a cast.
        target.ph_actionbar = view;
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.suif_details_view, "field 'suif_details_view'");
        target.suif_details_view = finder.castView(view, R.id.suif_details_view, "field 'suif_details_view'");
        view = finder.findRequiredView(source, R.id.main_appbar, "field 'main_appbar'");
        target.main_appbar = finder.castView(view, R.id.main_appbar, "field 'main_appbar'");
    }

    /**
     * Clearing every bound field leaves the target holding none of the views after unbinding.
     */
    @Override public void unbind(T target) {
        target.wokosss = null;
        target.ph_actionbar = null;
        target.tabs = null;
        target.suif_details_view = null;
        target.main_appbar = null;
    }
}
