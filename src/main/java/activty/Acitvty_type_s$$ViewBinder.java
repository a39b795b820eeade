/*
 * Finds the two RelativeLayout rows of Acitvty_type_s by id and stores them in the target's
 * fields. A click on either row goes to the target's single onViewClicked, which tells the rows
 * apart by view id. unbind nulls both fields.
 */
package activty;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acitvty_type_s$$ViewBinder<T extends Acitvty_type_s>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.menzhen_view, "field 'menzhenView' and method 'onViewClicked'");
        target.menzhenView = (RelativeLayout) finder.castView(view, R.id.menzhen_view, "field 'menzhenView'");
        // Each row gets its own debouncing listener, but both pass the clicked view, so the id
        // switch in onViewClicked picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.zhuyuan_view, "field 'zhuyuanView' and method 'onViewClicked'");
        target.zhuyuanView = (RelativeLayout) finder.castView(view, R.id.zhuyuan_view, "field 'zhuyuanView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.menzhenView = null;
        target.zhuyuanView = null;
    }
}
