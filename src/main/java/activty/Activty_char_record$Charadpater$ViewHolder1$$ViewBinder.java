/*
 * Fills an image chat row's holder from the same two ids the text holder uses. Here one_text is
 * cast to ImageView because ViewHolder1 declares it that way, so a row layout whose one_text is
 * not an ImageView fails that cast. unbind nulls both fields.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_char_record$Charadpater$ViewHolder1$$ViewBinder<T extends Activty_char_record.Charadpater.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_icon, "field 'myIcon'");
    target.myIcon = finder.castView(view, R.id.my_icon, "field 'myIcon'");
    view = finder.findRequiredView(source, R.id.one_text, "field 'oneText'");
    target.oneText = finder.castView(view, R.id.one_text, "field 'oneText'");
  }

  @Override
  public void unbind(T target) {
    target.myIcon = null;
    target.oneText = null;
  }
}
