/*
 * Looks up each of the nine views that Frament_news_today declares with @Bind in the inflated
 * layout by resource id and assigns them to the fragment's fields. Button, TextView, LinearLayout
 * and ObservableScrollView fields go through castView, which converts the found View to the
 * field's type. The quoted field description is the name ButterKnife reports when a required view
 * is absent. The fields are null until bind runs, so the fragment must bind before it touches
 * them. unbind clears the same nine fields.
 */
package fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.ObservableScrollView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Frament_news_today$$ViewBinder<T extends Frament_news_today> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.income_view = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.income_view, "field 'income_view'"),
                R.id.income_view, "field 'income_view'");
        target.manmun_view = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.manmun_view, "field 'manmun_view'"),
                R.id.manmun_view, "field 'manmun_view'");
        target.tape_s_view = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tape_s_view, "field 'tape_s_view'"),
                R.id.tape_s_view, "field 'tape_s_view'");
        target.ob_scrpll = (ObservableScrollView) finder.castView((View) finder.findRequiredView(source, R.id.ob_scrpll, "field 'ob_scrpll'"),
                R.id.ob_scrpll, "field 'ob_scrpll'");
        // These two fields are declared as plain View, so the found view is assigned directly with
        // no castView step.
        target.datepicke_view = (View) finder.findRequiredView(source, R.id.datepicke_view, "field 'datepicke_view'");
        target.end_tiem = (View) finder.findRequiredView(source, R.id.end_tiem, "field 'end_tiem'");
        target.news_today = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.news_today, "field 'news_today'"), R.id.news_today, "field 'news_today'");
        target.news_todays = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.news_todays, "field 'news_todays'"), R.id.news_todays, "field 'news_todays'");
        target.cher_btv = (Button) finder.castView((View) finder.findRequiredView(source, R.id.cher_btv, "field 'cher_btv'"), R.id.cher_btv, "field 'cher_btv'");
    }

    /**
     * Nulling every bound field drops the fragment's references to the old view tree; the fields
     * stay null until the next bind.
     */
    @Override public void unbind(T target) {
        target.income_view = null;
        target.manmun_view = null;
        target.tape_s_view = null;
        target.ob_scrpll = null;
        target.datepicke_view = null;
        target.end_tiem = null;
        target.news_today = null;
        target.news_todays = null;
        target.cher_btv = null;
    }
}
