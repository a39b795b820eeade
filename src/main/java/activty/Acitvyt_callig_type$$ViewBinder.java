/*
 * Binds the seven views of Acitvyt_callig_type: two hyphenate media surface views, a WaveView, two
 * ImageViews and two TextViews. Each lookup is required and is cast to its field's declared type.
 * No listener is attached here, and unbind nulls all seven fields.
 */
package activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;

import custom.WaveView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acitvyt_callig_type$$ViewBinder<T extends Acitvyt_callig_type>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // you_surfaceview goes into an EMLocalSurfaceView field and me_surfaceview into an
        // EMOppositeSurfaceView field. The layout must declare matching types, or castView fails
        // during bind.
        view = (View) finder.findRequiredView(source, R.id.you_surfaceview, "field 'youSurfaceview'");
        target.youSurfaceview = (EMLocalSurfaceView) finder.castView(view, R.id.you_surfaceview, "field 'youSurfaceview'");
        view = (View) finder.findRequiredView(source, R.id.me_surfaceview, "field 'meSurfaceview'");
        target.meSurfaceview = (EMOppositeSurfaceView) finder.castView(view, R.id.me_surfaceview, "field 'meSurfaceview'");
        view = (View) finder.findRequiredView(source, R.id.view_layout, "field 'viewLayout'");
        target.viewLayout = (WaveView) finder.castView(view, R.id.view_layout, "field 'viewLayout'");
        view = (View) finder.findRequiredView(source, R.id.call_dct_icon, "field 'callDctIcon'");
        target.callDctIcon = (ImageView) finder.castView(view, R.id.call_dct_icon, "field 'callDctIcon'");
        view = (View) finder.findRequiredView(source, R.id.d_name, "field 'dName'");
        target.dName = (TextView) finder.castView(view, R.id.d_name, "field 'dName'");
        view = (View) finder.findRequiredView(source, R.id.refuse_btv_s, "field 'refuseBtvS'");
        target.refuseBtvS = (ImageView) finder.castView(view, R.id.refuse_btv_s, "field 'refuseBtvS'");
        // guaduan_icon is cast to TextView, so the layout must declare a TextView or a subclass
        // under that id.
        view = (View) finder.findRequiredView(source, R.id.guaduan_icon, "field 'guaduanIcon'");
        target.guaduanIcon = (TextView) finder.castView(view, R.id.guaduan_icon, "field 'guaduanIcon'");

    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the activity's references to both surface views along with
        // the other views.
        target.youSurfaceview = null;
        target.meSurfaceview = null;
        target.viewLayout = null;
        target.callDctIcon = null;
        target.dName = null;
        target.refuseBtvS = null;
        target.guaduanIcon = null;
    }
}
