/*
 * Connects the fragment's five view fields to the views in the inflated layout, and releases them
 * again. bind looks each view up by its resource id and casts it to the field's type.
 * findRequiredView fails instead of returning null when the id is absent, and the quoted text
 * names the field in that error. unbind nulls every field so the fragment no longer holds the
 * views once they are gone.
 */
package fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_health_records$$ViewBinder<T extends Fragment_health_records> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is immediately followed by the cast into the matching field, so one local
        // variable is reused for all five views.
        view = finder.findRequiredView(source, R.id.signaptient_list, "field 'signaptient_list'");
        target.signaptient_list = finder.castView(view, R.id.signaptient_list, "field 'signaptient_list'");
        view = finder.findRequiredView(source, R.id.signpantie_text, "field 'signpantie_text'");
        target.signpantie_text = finder.castView(view, R.id.signpantie_text, "field 'signpantie_text'");
        view = finder.findRequiredView(source, R.id.year_arr, "field 'year_arr'");
        target.year_arr = finder.castView(view, R.id.year_arr, "field 'year_arr'");
        view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
        target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
        target.twinklingRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same set bind fills, so any view added to bind also needs
        // a line here.
        target.signaptient_list = null;
        target.signpantie_text = null;
        target.year_arr = null;
        target.eorr_vies = null;
        target.twinklingRefreshLayout = null;
    }
}
