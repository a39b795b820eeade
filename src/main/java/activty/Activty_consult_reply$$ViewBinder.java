/*
 * Finds the four views that Activty_consult_reply marks with @Bind and stores them, cast to each
 * field's widget type, in that activity's fields; unbind clears the same fields.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_consult_reply$$ViewBinder<T extends Activty_consult_reply> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view comes from findRequiredView, so a layout missing any of these ids makes bind fail
     * rather than leave a null field; castView then checks the view against the field's type, and
     * the quoted field name only appears in those failure messages.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.wokaosss, "field 'wokaosss'");
        target.wokaosss = (LinearLayout) finder.castView(view, R.id.wokaosss, "field 'wokaosss'");
        view = (View) finder.findRequiredView(source, R.id.consult_go, "field 'consult_go'");
        target.consult_go = (Button) finder.castView(view, R.id.consult_go, "field 'consult_go'");
        view = (View) finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'");
        target.gridview_reply = (GridView) finder.castView(view, R.id.gridview_reply, "field 'gridview_reply'");
        view = (View) finder.findRequiredView(source, R.id.into_text, "field 'into_text'");
        target.into_text = (EditText) finder.castView(view, R.id.into_text, "field 'into_text'");
    }

    /**
     * Nulls every field that bind set, so the target no longer holds its views once unbound.
     */
    @Override
    public void unbind(T target) {
        target.wokaosss = null;
        target.consult_go = null;
        target.gridview_reply = null;
        target.into_text = null;
    }
}
