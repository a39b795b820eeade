/*
 * Binds the diagnosis screen's section view, its two option icons and the autocomplete text field
 * onto a Diagnose_activty's fields, and clears them in unbind. Each view is found by id with
 * findRequiredView, which stops with an error if that id is missing.
 */
package activty;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Diagnose_activty$$ViewBinder<T extends Diagnose_activty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhongyi_zhenhou, "field 'zhongyi_zhenhou'");
    // The field is a plain View, so the found view is assigned without a cast.
    target.zhongyi_zhenhou = view;
    view = finder.findRequiredView(source, R.id.icon_xiyi, "field 'icon_xiyi'");
    target.icon_xiyi = finder.castView(view, R.id.icon_xiyi, "field 'icon_xiyi'");
    view = finder.findRequiredView(source, R.id.icon_zhongyi, "field 'icon_zhongyi'");
    target.icon_zhongyi = finder.castView(view, R.id.icon_zhongyi, "field 'icon_zhongyi'");
    view = finder.findRequiredView(source, R.id.text_judge, "field 'text_judge'");
    target.text_judge = finder.castView(view, R.id.text_judge, "field 'text_judge'");
  }

  @Override public void unbind(T target) {
    target.zhongyi_zhenhou = null;
    target.icon_xiyi = null;
    target.icon_zhongyi = null;
    target.text_judge = null;
  }
}
