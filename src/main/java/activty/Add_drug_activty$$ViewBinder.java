/*
 * Binds the six views of the drug-adding screen onto an Add_drug_activty's fields, and clears them
 * again. bind finds each view by resource id in the source with findRequiredView, which raises an
 * error if the id is absent, and then casts the view to the field's declared type. unbind nulls
 * those same fields so the activity no longer references its views.
 */
package activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import custom.MyListView;
import custom.ObservableScrollView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Add_drug_activty$$ViewBinder<T extends Add_drug_activty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and its cast use the same id. The quoted text only describes the field in error
   * messages, so a missing view is reported by field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_drug_list, "field 'add_drug_list'");
    target.add_drug_list = finder.castView(view, R.id.add_drug_list, "field 'add_drug_list'");
    view = finder.findRequiredView(source, R.id.observableScrollView_add, "field 'observableScrollView_add'");
    target.observableScrollView_add = finder.castView(view, R.id.observableScrollView_add, "field 'observableScrollView_add'");
    view = finder.findRequiredView(source, R.id.frameLayout_view, "field 'frameLayout_view'");
    target.frameLayout_view = finder.castView(view, R.id.frameLayout_view, "field 'frameLayout_view'");
    view = finder.findRequiredView(source, R.id.arug_name, "field 'arug_name'");
    target.arug_name = finder.castView(view, R.id.arug_name, "field 'arug_name'");
    view = finder.findRequiredView(source, R.id.drug_calculate, "field 'drug_calculate'");
    target.drug_calculate = finder.castView(view, R.id.drug_calculate, "field 'drug_calculate'");
    view = finder.findRequiredView(source, R.id.bad_fangy, "field 'bad_fangy'");
    target.bad_fangy = finder.castView(view, R.id.bad_fangy, "field 'bad_fangy'");
  }

  /**
   * Clears exactly the fields that bind assigned, so teardown releases every bound view.
   */
  @Override public void unbind(T target) {
    target.add_drug_list = null;
    target.observableScrollView_add = null;
    target.frameLayout_view = null;
    target.arug_name = null;
    target.drug_calculate = null;
    target.bad_fangy = null;
  }
}
