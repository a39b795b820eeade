/*
 * Fills a text chat row's holder by putting the one_text view into oneText and the my_icon view
 * into my_icon, each found and cast to its field type. unbind nulls both fields. The holder's
 * constructor runs it through ButterKnife.bind(this, view).
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_char_record$Charadpater$ViewHolder$$ViewBinder<T extends Activty_char_record.Charadpater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.one_text, "field 'oneText'");
    target.oneText = finder.castView(view, R.id.one_text, "field 'oneText'");
    view = finder.findRequiredView(source, R.id.my_icon, "field 'my_icon'");
    target.my_icon = finder.castView(view, R.id.my_icon, "field 'my_icon'");
  }

  @Override
  public void unbind(T target) {
    target.oneText = null;
    target.my_icon = null;
  }
}
