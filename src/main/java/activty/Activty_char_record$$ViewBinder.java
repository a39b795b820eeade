/*
 * Connects the chat screen's fields to the views in its layout and later clears them. bind finds
 * each view by its resource id through the Finder, which fails with the quoted field description
 * when an id is absent, and then casts the view to the field's declared type. unbind sets the same
 * eleven fields back to null. The activity's ButterKnife.bind(this) call in onCreate runs bind
 * after setContentView, so the layout must already be in place.
 */
package activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_char_record$$ViewBinder<T extends Activty_char_record> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view between the find and the cast. The quoted field names are used
    // only in error messages.
    View view;
    view = finder.findRequiredView(source, R.id.list_sort, "field 'listSort'");
    target.listSort = finder.castView(view, R.id.list_sort, "field 'listSort'");
    view = finder.findRequiredView(source, R.id.list_char, "field 'listChar'");
    target.listChar = finder.castView(view, R.id.list_char, "field 'listChar'");
    view = finder.findRequiredView(source, R.id.erroe_iocn, "field 'erroe_iocn'");
    target.erroe_iocn = finder.castView(view, R.id.erroe_iocn, "field 'erroe_iocn'");
    view = finder.findRequiredView(source, R.id.icon_view, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.icon_view, "field 'iconView'");
    view = finder.findRequiredView(source, R.id.viedo_view, "field 'viedoView'");
    target.viedoView = finder.castView(view, R.id.viedo_view, "field 'viedoView'");
    view = finder.findRequiredView(source, R.id.chal_view, "field 'chalView'");
    target.chalView = finder.castView(view, R.id.chal_view, "field 'chalView'");
    view = finder.findRequiredView(source, R.id.icos_send, "field 'icos_send'");
    target.icos_send = finder.castView(view, R.id.icos_send, "field 'icos_send'");
    view = finder.findRequiredView(source, R.id.input_commit, "field 'input_commit'");
    target.input_commit = finder.castView(view, R.id.input_commit, "field 'input_commit'");
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tv_center_title'");
    target.tv_center_title = finder.castView(view, R.id.tv_center_title, "field 'tv_center_title'");
    view = finder.findRequiredView(source, R.id.ib_left, "field 'ib_left'");
    target.ib_left = finder.castView(view, R.id.ib_left, "field 'ib_left'");
    view = finder.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn'");
    target.tv_right_btn = finder.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'");
  }

  @Override
  public void unbind(T target) {
    // Once every field is nulled, calling a method on any of them from the activity throws
    // NullPointerException.
    target.listSort = null;
    target.listChar = null;
    target.erroe_iocn = null;
    target.iconView = null;
    target.viedoView = null;
    target.chalView = null;
    target.icos_send = null;
    target.input_commit = null;
    target.tv_center_title = null;
    target.ib_left = null;
    target.tv_right_btn = null;
  }
}
