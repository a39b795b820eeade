/*
 * Connects the signed-patient screen's layout to its fields. bind looks up five views by id in the
 * source and casts each one into the matching field of the target. unbind sets those same five
 * fields back to null.
 */
package activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class ActivtySignMan$$ViewBinder<T extends ActivtySignMan> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id fails binding with the quoted field text in its
        // message instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.signaptient_list, "field 'signaptient_list'");
        target.signaptient_list = finder.castView(view, R.id.signaptient_list, "field 'signaptient_list'");
        view = finder.findRequiredView(source, R.id.signpantie_text, "field 'signpantie_text'");
        target.signpantie_text = finder.castView(view, R.id.signpantie_text, "field 'signpantie_text'");
        view = finder.findRequiredView(source, R.id.year_arr, "field 'year_arr'");
        target.year_arr = finder.castView(view, R.id.year_arr, "field 'year_arr'");
        view = finder.findRequiredView(source, R.id.eorr_vies, "field 'eorr_vies'");
        target.eorr_vies = finder.castView(view, R.id.eorr_vies, "field 'eorr_vies'");
        // The layout id is refreshLayout while the field is twinklingRefreshLayout, so the
        // description names the field rather than the id.
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
        target.twinklingRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.signaptient_list = null;
        target.signpantie_text = null;
        target.year_arr = null;
        target.eorr_vies = null;
        target.twinklingRefreshLayout = null;
    }
}
