/*
 * Fills the three view fields of the sign-photo activity and clears them again. bind looks up each
 * id in source through the Finder, which treats every one as required, and casts the view to the
 * field's type. unbind sets the same three fields to null, so the target no longer holds its
 * views.
 */
package renlazo;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_sign_photo_kaihua$$ViewBinder<T extends renlazo.Activty_sign_photo_kaihua>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wokaosss, "field 'wokaosss'");
        target.wokaosss = finder.castView(view, R.id.wokaosss, "field 'wokaosss'");
        view = finder.findRequiredView(source, R.id.consult_go, "field 'consult_go'");
        target.consult_go = finder.castView(view, R.id.consult_go, "field 'consult_go'");
        view = finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'");
        target.gridview_reply = finder.castView(view, R.id.gridview_reply, "field 'gridview_reply'");
    }

    @Override
    public void unbind(T target) {
        target.wokaosss = null;
        target.consult_go = null;
        target.gridview_reply = null;
    }
}
