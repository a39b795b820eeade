/*
 * ButterKnife binder for Activty_sign_photo. bind looks up each required view by id in source,
 * casts it and stores it in the target's field, and unbind clears those fields.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_sign_photo$$ViewBinder<T extends Activty_sign_photo> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is missing from the layout, and
   * castView fails when the view has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.wokaosss = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.wokaosss, "field 'wokaosss'"), R.id.wokaosss, "field 'wokaosss'");
    target.consult_go = (Button) finder.castView((View) finder.findRequiredView(source, R.id.consult_go, "field 'consult_go'"), R.id.consult_go, "field 'consult_go'");
    target.gridview_reply = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'"), R.id.gridview_reply, "field 'gridview_reply'");
  }

  @Override public void unbind(T target) {
    target.wokaosss = null;
    target.consult_go = null;
    target.gridview_reply = null;
  }
}
