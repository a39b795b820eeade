/*
 * Binds the activity's list view and confirm button by id through ButterKnife. bind looks each one
 * up in the source and casts it onto the target, and unbind sets both fields back to null so the
 * target stops holding the views.
 */
package renlazo;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_service_list_kaihua$$ViewBinder<T extends Activty_service_list_kaihua> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and the quoted description names the field
        // in that failure.
        target.service_list = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.service_list, "field 'service_list'"), R.id.service_list, "field 'service_list'");
        target.seviece_list_btv = (Button) finder.castView((View) finder.findRequiredView(source, R.id.seviece_list_btv, "field 'seviece_list_btv'"), R.id.seviece_list_btv, "field 'seviece_list_btv'");
    }

    @Override
    public void unbind(T target) {
        target.service_list = null;
        target.seviece_list_btv = null;
    }
}
