/*
 * Binds and clears the view fields of Activty_gh_xiangq, and its ButterKnife.bind(this) call in
 * onCreate is what drives this binder. bind looks up each id in the source, casts the view and
 * assigns it to the matching field. unbind nulls those same fields so the target stops holding the
 * views after teardown. Each field and id pair here must match the @Bind annotations on the
 * activity.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.FlowLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * T is the activity or a subclass of it. The binder writes the fields directly, so they must stay
 * non-private and stay in this package.
 */
public class Activty_gh_xiangq$$ViewBinder<T extends Activty_gh_xiangq> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description when an id is missing from the layout.
     * castView fails in the same way when the view is not of the field's type. So every id must
     * exist in the inflated layout with a matching class.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // mTagLayout is bound to text_sview, so the field name and the id differ. Renaming either
        // one means updating this pair and the @Bind on the field.
        view = finder.findRequiredView(source, R.id.text_sview, "field 'mTagLayout'");
        target.mTagLayout = (FlowLayout) finder.castView(view, R.id.text_sview, "field 'mTagLayout'");
        view = finder.findRequiredView(source, R.id.zhuan_cause, "field 'zhuan_cause'");
        target.zhuan_cause = (TextView) finder.castView(view, R.id.zhuan_cause, "field 'zhuan_cause'");
        view = finder.findRequiredView(source, R.id.gh_hospital_name, "field 'gh_hospital_name'");
        target.gh_hospital_name = (TextView) finder.castView(view, R.id.gh_hospital_name, "field 'gh_hospital_name'");
        view = finder.findRequiredView(source, R.id.zhuan_befor, "field 'zhuan_befor'");
        target.zhuan_befor = (TextView) finder.castView(view, R.id.zhuan_befor, "field 'zhuan_befor'");
        view = finder.findRequiredView(source, R.id.zhuan_summary, "field 'zhuan_summary'");
        target.zhuan_summary = (TextView) finder.castView(view, R.id.zhuan_summary, "field 'zhuan_summary'");
        view = finder.findRequiredView(source, R.id.zhuan_appendix, "field 'zhuan_appendix'");
        target.zhuan_appendix = (TextView) finder.castView(view, R.id.zhuan_appendix, "field 'zhuan_appendix'");
        view = finder.findRequiredView(source, R.id.zhuan_befor1, "field 'zhuan_befor1'");
        target.zhuan_befor1 = (TextView) finder.castView(view, R.id.zhuan_befor1, "field 'zhuan_befor1'");
        view = finder.findRequiredView(source, R.id.zhuan_go, "field 'zhuan_go'");
        target.zhuan_go = (TextView) finder.castView(view, R.id.zhuan_go, "field 'zhuan_go'");
        view = finder.findRequiredView(source, R.id.gh_xiangqx_button, "field 'gh_xiangqx_button'");
        target.gh_xiangqx_button = (Button) finder.castView(view, R.id.gh_xiangqx_button, "field 'gh_xiangqx_button'");
        view = finder.findRequiredView(source, R.id.huan_name, "field 'huan_name'");
        target.huan_name = (TextView) finder.castView(view, R.id.huan_name, "field 'huan_name'");
        view = finder.findRequiredView(source, R.id.sex_icon, "field 'sex_icon'");
        target.sex_icon = (ImageView) finder.castView(view, R.id.sex_icon, "field 'sex_icon'");
        view = finder.findRequiredView(source, R.id.age_mun, "field 'age_mun'");
        target.age_mun = (TextView) finder.castView(view, R.id.age_mun, "field 'age_mun'");
        view = finder.findRequiredView(source, R.id.zhuan_num, "field 'zhuan_num'");
        target.zhuan_num = (TextView) finder.castView(view, R.id.zhuan_num, "field 'zhuan_num'");
        view = finder.findRequiredView(source, R.id.zhuan_icon, "field 'zhuan_icon'");
        target.zhuan_icon = (ImageView) finder.castView(view, R.id.zhuan_icon, "field 'zhuan_icon'");
    }

    /**
     * Sets all fourteen fields assigned in bind to null, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.mTagLayout = null;
        target.zhuan_cause = null;
        target.gh_hospital_name = null;
        target.zhuan_befor = null;
        target.zhuan_summary = null;
        target.zhuan_appendix = null;
        target.zhuan_befor1 = null;
        target.zhuan_go = null;
        target.gh_xiangqx_button = null;
        target.huan_name = null;
        target.sex_icon = null;
        target.age_mun = null;
        target.zhuan_num = null;
        target.zhuan_icon = null;
    }
}
