/*
 * Binds Frament_news_ed's three containers by id from the given source, casting each to the
 * field's LinearLayout type. unbind sets the three fields back to null. A missing id or a view of
 * another type stops binding with an error that names the quoted field.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Frament_news_ed$$ViewBinder<T extends Frament_news_ed> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.income_view, "field 'income_view'");
        target.income_view = finder.castView(view, R.id.income_view, "field 'income_view'");
        view = finder.findRequiredView(source, R.id.manmun_view, "field 'manmun_view'");
        target.manmun_view = finder.castView(view, R.id.manmun_view, "field 'manmun_view'");
        view = finder.findRequiredView(source, R.id.tape_s_view, "field 'tape_s_view'");
        target.tape_s_view = finder.castView(view, R.id.tape_s_view, "field 'tape_s_view'");
    }

    @Override
    public void unbind(T target) {
        target.income_view = null;
        target.manmun_view = null;
        target.tape_s_view = null;
    }
}
