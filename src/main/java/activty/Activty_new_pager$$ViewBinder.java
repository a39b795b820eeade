/*
 * Finds the news tab strip and the news view pager in the activity's layout by resource id and
 * stores them in the activity's fields, failing if either is missing or has the wrong type. unbind
 * sets both fields back to null.
 */
package activty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_new_pager$$ViewBinder<T extends Activty_new_pager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs_news, "field 'tabs_news'");
    target.tabs_news = (TabLayout) finder.castView(view, R.id.tabs_news, "field 'tabs_news'");
    view = finder.findRequiredView(source, R.id.news_viewpager, "field 'news_viewpager'");
    target.news_viewpager = (ViewPager) finder.castView(view, R.id.news_viewpager, "field 'news_viewpager'");
  }

  @Override public void unbind(T target) {
    target.tabs_news = null;
    target.news_viewpager = null;
  }
}
