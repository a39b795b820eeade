/*
 * Binds the seven views that Activty_consult_xian marks with @Bind, looking each one up by id in
 * the given source and casting it to the field's type, and clears them again on unbind.
 * ButterKnife.bind on the activity runs bind, so the layout must already be set and must contain
 * every id, because findRequiredView fails on a missing view and the quoted field name labels that
 * failure.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.PullToRefreshView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_consult_xian$$ViewBinder<T extends activty.Activty_consult_xian> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consult_lists, "field 'consult_lists'");
    target.consult_lists = (ListView) finder.castView(view, R.id.consult_lists, "field 'consult_lists'");
    view = finder.findRequiredView(source, R.id.consult_go, "field 'consult_go'");
    target.consult_go = (Button) finder.castView(view, R.id.consult_go, "field 'consult_go'");
    view = finder.findRequiredView(source, R.id.acitv_icon, "field 'acitv_icon'");
    target.acitv_icon = (ImageView) finder.castView(view, R.id.acitv_icon, "field 'acitv_icon'");
    view = finder.findRequiredView(source, R.id.consult_name, "field 'consult_name'");
    target.consult_name = (TextView) finder.castView(view, R.id.consult_name, "field 'consult_name'");
    view = finder.findRequiredView(source, R.id.xian_sex, "field 'xian_sex'");
    target.xian_sex = (ImageView) finder.castView(view, R.id.xian_sex, "field 'xian_sex'");
    view = finder.findRequiredView(source, R.id.xian_age, "field 'xian_age'");
    target.xian_age = (TextView) finder.castView(view, R.id.xian_age, "field 'xian_age'");
    // The layout id smar_layout fills the field smar_layou, so renaming either one means changing
    // both this id and the field reference.
    view = finder.findRequiredView(source, R.id.smar_layout, "field 'smar_layou'");
    target.smar_layou = (PullToRefreshView) finder.castView(view, R.id.smar_layout, "field 'smar_layou'");
  }

  /**
   * Nulls every bound field so the views are not held after unbinding; any later access through
   * the activity yields null.
   */
  @Override public void unbind(T target) {
    target.consult_lists = null;
    target.consult_go = null;
    target.acitv_icon = null;
    target.consult_name = null;
    target.xian_sex = null;
    target.xian_age = null;
    target.smar_layou = null;
  }
}
