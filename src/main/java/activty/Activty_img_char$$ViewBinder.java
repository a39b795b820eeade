/*
 * Binds Activty_img_char's imgCharIs field to the img_char_is view, and clears it in unbind.
 */
package activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_img_char$$ViewBinder<T extends activty.Activty_img_char> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_char_is, "field 'imgCharIs'");
        // The field name imgCharIs differs from the id name img_char_is.
        target.imgCharIs = (ImageView) finder.castView(view, R.id.img_char_is, "field 'imgCharIs'");
    }

    @Override
    public void unbind(T target) {
        target.imgCharIs = null;
    }
}
