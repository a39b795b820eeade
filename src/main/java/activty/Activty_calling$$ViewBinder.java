/*
 * Binds the six views of Activty_calling by id, four ImageViews and the two video surfaces, and
 * unbind nulls every field. Each lookup is required, so a missing id makes binding throw, naming
 * the quoted field.
 */
package activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_calling$$ViewBinder<T extends Activty_calling> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.call_dct_icon, "field 'callDctIcon'");
    target.callDctIcon = (ImageView) finder.castView(view, R.id.call_dct_icon, "field 'callDctIcon'");
    view = finder.findRequiredView(source, R.id.refuse_btv_s, "field 'refuseBtvS'");
    target.refuseBtvS = (ImageView) finder.castView(view, R.id.refuse_btv_s, "field 'refuseBtvS'");
    view = finder.findRequiredView(source, R.id.call_ist, "field 'callIst'");
    target.callIst = (ImageView) finder.castView(view, R.id.call_ist, "field 'callIst'");
    view = finder.findRequiredView(source, R.id.refuse_btv_ss, "field 'refuse_btv_ss'");
    target.refuse_btv_ss = (ImageView) finder.castView(view, R.id.refuse_btv_ss, "field 'refuse_btv_ss'");
    // me_surfaceview is cast to EMOppositeSurfaceView and you_surfaceview to EMLocalSurfaceView,
    // so the layout must declare exactly these view types or castView throws.
    view = finder.findRequiredView(source, R.id.me_surfaceview, "field 'me_surfaceview'");
    target.me_surfaceview = (EMOppositeSurfaceView) finder.castView(view, R.id.me_surfaceview, "field 'me_surfaceview'");
    view = finder.findRequiredView(source, R.id.you_surfaceview, "field 'you_surfaceview'");
    target.you_surfaceview = (EMLocalSurfaceView) finder.castView(view, R.id.you_surfaceview, "field 'you_surfaceview'");
  }

  @Override public void unbind(T target) {
    target.callDctIcon = null;
    target.refuseBtvS = null;
    target.callIst = null;
    target.refuse_btv_ss = null;
    target.me_surfaceview = null;
    target.you_surfaceview = null;
  }
}
