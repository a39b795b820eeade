/*
 * Binds the seventeen views of the check-report screen onto a CheckActivity's fields, and clears
 * them again. bind finds each view by id with findRequiredView, which stops with an error naming
 * the field if the id is missing from the source. It then casts the view to the field's type.
 * unbind nulls every one of those fields so the activity stops holding its views after teardown.
 */
package activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class CheckActivity$$ViewBinder<T extends CheckActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run one after another, so a missing id ends binding at that view and later fields
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'hospitalName'");
    target.hospitalName = finder.castView(view, R.id.hospital_name, "field 'hospitalName'");
    view = finder.findRequiredView(source, R.id.yiyuan_LinearLayout, "field 'yiyuanLinearLayout'");
    target.yiyuanLinearLayout = finder.castView(view, R.id.yiyuan_LinearLayout, "field 'yiyuanLinearLayout'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.keshi, "field 'keshi'");
    target.keshi = finder.castView(view, R.id.keshi, "field 'keshi'");
    view = finder.findRequiredView(source, R.id.bianhao, "field 'bianhao'");
    target.bianhao = finder.castView(view, R.id.bianhao, "field 'bianhao'");
    view = finder.findRequiredView(source, R.id.shouye_background, "field 'shouyeBackground'");
    target.shouyeBackground = finder.castView(view, R.id.shouye_background, "field 'shouyeBackground'");
    // Fields declared as plain View take the found view directly and need no cast.
    view = finder.findRequiredView(source, R.id.View, "field 'View'");
    target.View = view;
    view = finder.findRequiredView(source, R.id.xiangmumingcheng_LinearLayout, "field 'xiangmumingchengLinearLayout'");
    target.xiangmumingchengLinearLayout = finder.castView(view, R.id.xiangmumingcheng_LinearLayout, "field 'xiangmumingchengLinearLayout'");
    view = finder.findRequiredView(source, R.id.View2, "field 'View2'");
    target.View2 = view;
    view = finder.findRequiredView(source, R.id.tiem, "field 'tiem'");
    target.tiem = finder.castView(view, R.id.tiem, "field 'tiem'");
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'");
    target.doctorName = finder.castView(view, R.id.doctor_name, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.tishi_LinearLayout, "field 'tishiLinearLayout'");
    target.tishiLinearLayout = finder.castView(view, R.id.tishi_LinearLayout, "field 'tishiLinearLayout'");
    // Field names need not match ids: the back field is filled from the back_d view, and the
    // message text names the field.
    view = finder.findRequiredView(source, R.id.back_d, "field 'back'");
    target.back = finder.castView(view, R.id.back_d, "field 'back'");
    view = finder.findRequiredView(source, R.id.RL_continuer, "field 'RL_continuer'");
    target.RL_continuer = finder.castView(view, R.id.RL_continuer, "field 'RL_continuer'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'text_name'");
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
  }

  /**
   * Nulls the same seventeen fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.hospitalName = null;
    target.yiyuanLinearLayout = null;
    target.name = null;
    target.age = null;
    target.sex = null;
    target.keshi = null;
    target.bianhao = null;
    target.shouyeBackground = null;
    target.View = null;
    target.xiangmumingchengLinearLayout = null;
    target.View2 = null;
    target.tiem = null;
    target.doctorName = null;
    target.tishiLinearLayout = null;
    target.back = null;
    target.RL_continuer = null;
    target.text_name = null;
  }
}
