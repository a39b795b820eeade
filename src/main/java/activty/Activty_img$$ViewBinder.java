/*
 * Binds Activty_img's image_url field to the view with the same id, and clears it in unbind.
 */
package activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_img$$ViewBinder<T extends activty.Activty_img> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.image_url, "field 'image_url'");
        // castView checks the found view is an ImageView before it is stored.
        target.image_url = (ImageView) finder.castView(view, R.id.image_url, "field 'image_url'");
    }

    @Override
    public void unbind(T target) {
        target.image_url = null;
    }
}
