/*
 * Binds the six view fields of a Text_datas activity to the views with matching ids in the source.
 * Each field is cast to its declared type, and unbind sets every field back to null.
 */
package activty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Text_datas$$ViewBinder<T extends Text_datas> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its description string when the id is missing from
   * source, so binding stops at the first absent id. castView then turns the found view into the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wokao, "field 'wokao'");
    target.wokao = finder.castView(view, R.id.wokao, "field 'wokao'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.duoyu, "field 'duoyu'");
    target.duoyu = finder.castView(view, R.id.duoyu, "field 'duoyu'");
    view = finder.findRequiredView(source, R.id.yes_button, "field 'yes_button'");
    target.yes_button = finder.castView(view, R.id.yes_button, "field 'yes_button'");
    view = finder.findRequiredView(source, R.id.no_button, "field 'no_button'");
    target.no_button = finder.castView(view, R.id.no_button, "field 'no_button'");
    // The id tabs fills the field tabLayout, so here the id and the field name differ; the
    // description string names the field.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
  }

  /**
   * Clears every bound field so the target no longer holds the views; bind has to run again before
   * the fields are used.
   */
  @Override public void unbind(T target) {
    target.wokao = null;
    target.viewpager = null;
    target.duoyu = null;
    target.yes_button = null;
    target.no_button = null;
    target.tabLayout = null;
  }
}
