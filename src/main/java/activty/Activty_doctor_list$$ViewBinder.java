/*
 * Copies the views with ids service_list and seviece_list_btv from the source into the matching
 * fields of an Activty_doctor_list; findRequiredView fails if either view is absent. unbind clears
 * both fields again.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_doctor_list$$ViewBinder<T extends Activty_doctor_list> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.service_list, "field 'service_list'");
        target.service_list = finder.castView(view, R.id.service_list, "field 'service_list'");
        view = finder.findRequiredView(source, R.id.seviece_list_btv, "field 'seviece_list_btv'");
        target.seviece_list_btv = finder.castView(view, R.id.seviece_list_btv, "field 'seviece_list_btv'");
    }

    /**
     * Setting the fields to null lets the activity drop its references to the views.
     */
    @Override public void unbind(T target) {
        target.service_list = null;
        target.seviece_list_btv = null;
    }
}
