/*
 * Binds the views of TestActivity's layout into its fields and later clears them. bind looks up
 * each id in source through the finder, casts typed fields to their declared class, and assigns
 * them all in one pass. unbind sets the same eighteen fields to null so the activity no longer
 * references its views. The two methods must cover the same fields, so a field added to
 * TestActivity with @Bind needs a lookup in bind and a matching null in unbind.
 */
package activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.CustomListView;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws IllegalStateException when an id is absent from source, and the quoted
   * field description goes into the message. A layout missing any of these ids therefore fails
   * here instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'hospitalName'");
    // castView casts the found view to the field's declared type. If the layout element has a
    // different class, such as an ImageView where a TextView is declared, the cast fails with an
    // exception naming the field.
    target.hospitalName = finder.castView(view, R.id.hospital_name, "field 'hospitalName'");
    view = finder.findRequiredView(source, R.id.yiyuan_LinearLayout, "field 'yiyuanLinearLayout'");
    target.yiyuanLinearLayout = finder.castView(view, R.id.yiyuan_LinearLayout, "field 'yiyuanLinearLayout'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.keshi, "field 'keshi'");
    target.keshi = finder.castView(view, R.id.keshi, "field 'keshi'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.bianhao, "field 'bianhao'");
    target.bianhao = finder.castView(view, R.id.bianhao, "field 'bianhao'");
    view = finder.findRequiredView(source, R.id.shouye_background, "field 'shouyeBackground'");
    target.shouyeBackground = finder.castView(view, R.id.shouye_background, "field 'shouyeBackground'");
    view = finder.findRequiredView(source, R.id.View, "field 'View'");
    // The field is declared as a plain View, so the found view is assigned without a cast; View2
    // and View22 are handled the same way.
    target.View = view;
    view = finder.findRequiredView(source, R.id.xiangmumingcheng_LinearLayout, "field 'xiangmumingchengLinearLayout'");
    target.xiangmumingchengLinearLayout = finder.castView(view, R.id.xiangmumingcheng_LinearLayout, "field 'xiangmumingchengLinearLayout'");
    view = finder.findRequiredView(source, R.id.View2, "field 'View2'");
    target.View2 = view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    // listView is a CustomListView, so the element with this id must be that class or a subclass
    // for the cast to succeed.
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.View22, "field 'View22'");
    target.View22 = view;
    view = finder.findRequiredView(source, R.id.tishi_LinearLayout, "field 'tishiLinearLayout'");
    target.tishiLinearLayout = finder.castView(view, R.id.tishi_LinearLayout, "field 'tishiLinearLayout'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The id dector_name is bound to the field doctername, so the description string names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.dector_name, "field 'doctername'");
    target.doctername = finder.castView(view, R.id.dector_name, "field 'doctername'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'text_name'");
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field lets the views be collected once the activity releases them; any
    // use of these fields after this throws NullPointerException.
    target.hospitalName = null;
    target.yiyuanLinearLayout = null;
    target.name = null;
    target.age = null;
    target.sex = null;
    target.keshi = null;
    target.type = null;
    target.bianhao = null;
    target.shouyeBackground = null;
    target.View = null;
    target.xiangmumingchengLinearLayout = null;
    target.View2 = null;
    target.listView = null;
    target.View22 = null;
    target.tishiLinearLayout = null;
    target.time = null;
    target.doctername = null;
    target.text_name = null;
  }
}
