/*
 * Binds the ten views that Frament_suif declares with @Bind: eight measurement TextViews, the
 * popudwindow_view Button and the testing_time TextView. Each view is found by resource id in the
 * inflated layout and cast to its field's type. The quoted description is the name ButterKnife
 * reports when a required view is absent. Until bind runs the fields are null, and Frament_suif's
 * response handler, which fills the eight measurement views, depends on them being set. unbind
 * sets the same ten fields back to null.
 */
package fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Frament_suif$$ViewBinder<T extends Frament_suif> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // These eight TextViews are the ones the fragment later adds to list_view, in its own
        // order, to show one measurement each.
        target.text_sg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_sg, "field 'text_sg'"), R.id.text_sg, "field 'text_sg'");
        target.text_yw = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_yw, "field 'text_yw'"), R.id.text_yw, "field 'text_yw'");
        target.text_tw = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_tw, "field 'text_tw'"), R.id.text_tw, "field 'text_tw'");
        target.text_hxpl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_hxpl, "field 'text_hxpl'"), R.id.text_hxpl, "field 'text_hxpl'");
        target.text_tz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_tz, "field 'text_tz'"), R.id.text_tz, "field 'text_tz'");
        target.text_tzzs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_tzzs, "field 'text_tzzs'"), R.id.text_tzzs, "field 'text_tzzs'");
        target.text_mb = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_mb, "field 'text_mb'"), R.id.text_mb, "field 'text_mb'");
        target.text_xy = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_xy, "field 'text_xy'"), R.id.text_xy, "field 'text_xy'");
        // popudwindow_view is the only Button among the bound fields, so its castView target
        // differs from the rest.
        target.popudwindow_view =
                (Button) finder.castView((View) finder.findRequiredView(source, R.id.popudwindow_view, "field 'popudwindow_view'"), R.id.popudwindow_view, "field 'popudwindow_view'");
        target.testing_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.testing_time, "field 'testing_time'"), R.id.testing_time, "field 'testing_time'");
    }

    /**
     * Clearing each field releases the old view tree; using these fields before the next bind
     * would hit null.
     */
    @Override public void unbind(T target) {

        target.text_sg = null;
        target.text_yw = null;
        target.text_tw = null;
        target.text_hxpl = null;
        target.text_tz = null;
        target.text_tzzs = null;
        target.text_mb = null;
        target.text_xy = null;
        target.popudwindow_view = null;
        target.testing_time = null;
    }
}
