/*
 * Binds the login activity's views to its fields by resource id, and sends clicks on the area and
 * hospital views to its onViewClicked method. bind looks up each view in source, casts it to the
 * field's type and assigns it. unbind clears the same fourteen fields, so bind must run before the
 * activity reads any of them.
 */
package activty;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Type parameter T lets the binder write the package-private fields of Activty_login directly.
 */
public class Activty_login$$ViewBinder<T extends Activty_login> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // it is found.
    View view;
    // A required lookup fails with an exception when the id is missing from the layout. The quoted
    // description names the field in that message.
    view = finder.findRequiredView(source, R.id.login_text, "field 'login_text'");
    target.login_text = finder.castView(view, R.id.login_text, "field 'login_text'");
    view = finder.findRequiredView(source, R.id.psw_text, "field 'psw_text'");
    target.psw_text = finder.castView(view, R.id.psw_text, "field 'psw_text'");
    view = finder.findRequiredView(source, R.id.login_view, "field 'login_view'");
    target.login_view = finder.castView(view, R.id.login_view, "field 'login_view'");
    view = finder.findRequiredView(source, R.id.logins_view, "field 'logins_view'");
    target.logins_view = finder.castView(view, R.id.logins_view, "field 'logins_view'");
    view = finder.findRequiredView(source, R.id.text_view_s, "field 'text_view_s'");
    target.text_view_s = finder.castView(view, R.id.text_view_s, "field 'text_view_s'");
    view = finder.findRequiredView(source, R.id.icos_view, "field 'icos_view'");
    // No cast is needed here because the icos_view field is declared as a plain View.
    target.icos_view = view;
    // The description names both the field and the click method, because this view also gets a
    // listener.
    view = finder.findRequiredView(source, R.id.dw_view, "field 'dwView' and method 'onViewClicked'");
    target.dwView = finder.castView(view, R.id.dw_view, "field 'dwView'");
    // The debouncing listener drops quick repeated taps. It then forwards the tapped view to
    // onViewClicked, which tells the area and hospital clicks apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.hospital_name_login, "field 'hospitalNameLogin' and method 'onViewClicked'");
    target.hospitalNameLogin = finder.castView(view, R.id.hospital_name_login, "field 'hospitalNameLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dd_text, "field 'dd_text'");
    target.dd_text = finder.castView(view, R.id.dd_text, "field 'dd_text'");
    view = finder.findRequiredView(source, R.id.hospital_name_logins, "field 'hospital_name_logins'");
    target.hospital_name_logins = finder.castView(view, R.id.hospital_name_logins, "field 'hospital_name_logins'");
    view = finder.findRequiredView(source, R.id.postion_icon, "field 'postion_icon'");
    target.postion_icon = finder.castView(view, R.id.postion_icon, "field 'postion_icon'");
    view = finder.findRequiredView(source, R.id.yiyuan_icons, "field 'yiyuan_icons'");
    target.yiyuan_icons = finder.castView(view, R.id.yiyuan_icons, "field 'yiyuan_icons'");
    view = finder.findRequiredView(source, R.id.zhanghao_icon, "field 'zhanghao_icon'");
    target.zhanghao_icon = finder.castView(view, R.id.zhanghao_icon, "field 'zhanghao_icon'");
    view = finder.findRequiredView(source, R.id.psw_icon, "field 'psw_icon'");
    target.psw_icon = finder.castView(view, R.id.psw_icon, "field 'psw_icon'");
  }

  /**
   * Sets each bound field back to null so the activity no longer holds its views after unbinding.
   * The click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.login_text = null;
    target.psw_text = null;
    target.login_view = null;
    target.logins_view = null;
    target.text_view_s = null;
    target.icos_view = null;
    target.dwView = null;
    target.hospitalNameLogin = null;
    target.dd_text = null;
    target.hospital_name_logins = null;
    target.postion_icon = null;
    target.yiyuan_icons = null;
    target.zhanghao_icon = null;
    target.psw_icon = null;
  }
}
