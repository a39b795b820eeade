/*
 * Looks up the search field, the patient list and the refresh layout by id in the source view tree
 * and stores them in a MySignMun's fields; unbind clears the same three fields.
 */
package activty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class MySignMun$$ViewBinder<T extends MySignMun> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if any of the three ids is absent, and the quoted field name is used
    // in its message, so a layout without all three cannot be bound.
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.my_sign_list, "field 'mySignList'");
    target.mySignList = finder.castView(view, R.id.my_sign_list, "field 'mySignList'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'twinklingRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null stops the target from keeping references to the views after
    // unbind.
    target.searchText = null;
    target.mySignList = null;
    target.twinklingRefreshLayout = null;
  }
}
