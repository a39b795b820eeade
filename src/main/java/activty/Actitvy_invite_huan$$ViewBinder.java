/*
 * Binds each view of the consultation invitation screen to its field in Actitvy_invite_huan and
 * clears those fields again. bind runs once after the layout is set, looking up each id in the
 * same order as the field declarations and casting the result to the field's type. unbind nulls
 * the same 41 fields so that the target no longer holds the view tree. The two methods must stay
 * in step: any field bound in one must also be cleared in the other.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Type parameter T lets the same binder serve the activity or any subclass of it, because every
 * assignment goes through T's package-visible fields.
 */
public class Actitvy_invite_huan$$ViewBinder<T extends Actitvy_invite_huan> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched (here the activity itself), and finder
   * decides how ids are resolved against it. Each lookup is required, so a layout missing any of
   * these 41 ids fails the whole bind instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field only for the failure message that findRequiredView and
    // castView raise when the id is absent or the view is of the wrong type.
    view = finder.findRequiredView(source, R.id.invite_icon, "field 'inviteIcon'");
    // castView returns the view typed as the field's declared class, for example ImageView for
    // inviteIcon, so a layout that uses a different widget class for this id fails here.
    target.inviteIcon = finder.castView(view, R.id.invite_icon, "field 'inviteIcon'");
    view = finder.findRequiredView(source, R.id.invite_name, "field 'inviteName'");
    target.inviteName = finder.castView(view, R.id.invite_name, "field 'inviteName'");
    view = finder.findRequiredView(source, R.id.invite_sex, "field 'inviteSex'");
    target.inviteSex = finder.castView(view, R.id.invite_sex, "field 'inviteSex'");
    view = finder.findRequiredView(source, R.id.invite_age, "field 'inviteAge'");
    target.inviteAge = finder.castView(view, R.id.invite_age, "field 'inviteAge'");
    view = finder.findRequiredView(source, R.id.ha_cm, "field 'haCm'");
    target.haCm = finder.castView(view, R.id.ha_cm, "field 'haCm'");
    view = finder.findRequiredView(source, R.id.tiwen_cm, "field 'tiwenCm'");
    target.tiwenCm = finder.castView(view, R.id.tiwen_cm, "field 'tiwenCm'");
    view = finder.findRequiredView(source, R.id.maibo_cm, "field 'maiboCm'");
    target.maiboCm = finder.castView(view, R.id.maibo_cm, "field 'maiboCm'");
    view = finder.findRequiredView(source, R.id.tizhong_cm, "field 'tizhongCm'");
    target.tizhongCm = finder.castView(view, R.id.tizhong_cm, "field 'tizhongCm'");
    view = finder.findRequiredView(source, R.id.xueya_cm, "field 'xueyaCm'");
    target.xueyaCm = finder.castView(view, R.id.xueya_cm, "field 'xueyaCm'");
    view = finder.findRequiredView(source, R.id.hui_yuanyin, "field 'huiYuanyin'");
    target.huiYuanyin = finder.castView(view, R.id.hui_yuanyin, "field 'huiYuanyin'");
    view = finder.findRequiredView(source, R.id.jian_1, "field 'jian1'");
    target.jian1 = finder.castView(view, R.id.jian_1, "field 'jian1'");
    view = finder.findRequiredView(source, R.id.invite_tpey, "field 'inviteTpey'");
    target.inviteTpey = finder.castView(view, R.id.invite_tpey, "field 'inviteTpey'");
    view = finder.findRequiredView(source, R.id.view_tepy, "field 'viewTepy'");
    target.viewTepy = finder.castView(view, R.id.view_tepy, "field 'viewTepy'");
    view = finder.findRequiredView(source, R.id.jian_2, "field 'jian2'");
    target.jian2 = finder.castView(view, R.id.jian_2, "field 'jian2'");
    view = finder.findRequiredView(source, R.id.invite_no, "field 'inviteNo'");
    target.inviteNo = finder.castView(view, R.id.invite_no, "field 'inviteNo'");
    view = finder.findRequiredView(source, R.id.view_no, "field 'viewNo'");
    target.viewNo = finder.castView(view, R.id.view_no, "field 'viewNo'");
    view = finder.findRequiredView(source, R.id.jian_3, "field 'jian3'");
    target.jian3 = finder.castView(view, R.id.jian_3, "field 'jian3'");
    view = finder.findRequiredView(source, R.id.invite_time, "field 'inviteTime'");
    target.inviteTime = finder.castView(view, R.id.invite_time, "field 'inviteTime'");
    view = finder.findRequiredView(source, R.id.view_time, "field 'viewTime'");
    target.viewTime = finder.castView(view, R.id.view_time, "field 'viewTime'");
    view = finder.findRequiredView(source, R.id.jian_4, "field 'jian4'");
    target.jian4 = finder.castView(view, R.id.jian_4, "field 'jian4'");
    view = finder.findRequiredView(source, R.id.invite_xun, "field 'inviteXun'");
    target.inviteXun = finder.castView(view, R.id.invite_xun, "field 'inviteXun'");
    view = finder.findRequiredView(source, R.id.viewfang, "field 'viewfang'");
    target.viewfang = finder.castView(view, R.id.viewfang, "field 'viewfang'");
    view = finder.findRequiredView(source, R.id.jian_5, "field 'jian5'");
    target.jian5 = finder.castView(view, R.id.jian_5, "field 'jian5'");
    view = finder.findRequiredView(source, R.id.postion, "field 'postion'");
    target.postion = finder.castView(view, R.id.postion, "field 'postion'");
    view = finder.findRequiredView(source, R.id.jian_6, "field 'jian6'");
    target.jian6 = finder.castView(view, R.id.jian_6, "field 'jian6'");
    view = finder.findRequiredView(source, R.id.invite_hosp, "field 'inviteHosp'");
    target.inviteHosp = finder.castView(view, R.id.invite_hosp, "field 'inviteHosp'");
    view = finder.findRequiredView(source, R.id.view_hos, "field 'viewHos'");
    target.viewHos = finder.castView(view, R.id.view_hos, "field 'viewHos'");
    view = finder.findRequiredView(source, R.id.jian_7, "field 'jian7'");
    target.jian7 = finder.castView(view, R.id.jian_7, "field 'jian7'");
    view = finder.findRequiredView(source, R.id.invite_keshi, "field 'inviteKeshi'");
    target.inviteKeshi = finder.castView(view, R.id.invite_keshi, "field 'inviteKeshi'");
    view = finder.findRequiredView(source, R.id.view_keshi, "field 'viewKeshi'");
    target.viewKeshi = finder.castView(view, R.id.view_keshi, "field 'viewKeshi'");
    view = finder.findRequiredView(source, R.id.jian_8, "field 'jian8'");
    target.jian8 = finder.castView(view, R.id.jian_8, "field 'jian8'");
    view = finder.findRequiredView(source, R.id.invite_names, "field 'inviteNames'");
    target.inviteNames = finder.castView(view, R.id.invite_names, "field 'inviteNames'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'viewName'");
    target.viewName = finder.castView(view, R.id.view_name, "field 'viewName'");
    // The submit button is bound like any other field; the activity attaches its click listener
    // only after bind returns.
    view = finder.findRequiredView(source, R.id.commit_btc_invite, "field 'commitBtcInvite'");
    target.commitBtcInvite = finder.castView(view, R.id.commit_btc_invite, "field 'commitBtcInvite'");
    view = finder.findRequiredView(source, R.id.invite_data, "field 'invite_data'");
    target.invite_data = finder.castView(view, R.id.invite_data, "field 'invite_data'");
    view = finder.findRequiredView(source, R.id.invite_datas, "field 'invite_datas'");
    target.invite_datas = finder.castView(view, R.id.invite_datas, "field 'invite_datas'");
    view = finder.findRequiredView(source, R.id.invite_null, "field 'invite_null'");
    target.invite_null = finder.castView(view, R.id.invite_null, "field 'invite_null'");
    // The photo grid gets its adapter from the activity after binding, so it must already be
    // non-null by then.
    view = finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'");
    target.gridview_reply = finder.castView(view, R.id.gridview_reply, "field 'gridview_reply'");
    view = finder.findRequiredView(source, R.id.beizhu_text, "field 'beizhu_text'");
    target.beizhu_text = finder.castView(view, R.id.beizhu_text, "field 'beizhu_text'");
    view = finder.findRequiredView(source, R.id.bseizhu_text, "field 'bseizhu_text'");
    target.bseizhu_text = finder.castView(view, R.id.bseizhu_text, "field 'bseizhu_text'");
    // ib_left is the last lookup; because every lookup is required, reaching this line means all
    // earlier fields are set.
    view = finder.findRequiredView(source, R.id.ib_left, "field 'ib_left'");
    target.ib_left = finder.castView(view, R.id.ib_left, "field 'ib_left'");
  }

  /**
   * Clears each field assigned in bind, in the same order. Nothing else is released, so listeners
   * attached by the activity remain on the views themselves.
   */
  @Override public void unbind(T target) {
    // Setting these to null means any later access through the target, such as a callback arriving
    // after unbind, sees null rather than a stale view.
    target.inviteIcon = null;
    target.inviteName = null;
    target.inviteSex = null;
    target.inviteAge = null;
    target.haCm = null;
    target.tiwenCm = null;
    target.maiboCm = null;
    target.tizhongCm = null;
    target.xueyaCm = null;
    target.huiYuanyin = null;
    target.jian1 = null;
    target.inviteTpey = null;
    target.viewTepy = null;
    target.jian2 = null;
    target.inviteNo = null;
    target.viewNo = null;
    target.jian3 = null;
    target.inviteTime = null;
    target.viewTime = null;
    target.jian4 = null;
    target.inviteXun = null;
    target.viewfang = null;
    target.jian5 = null;
    target.postion = null;
    target.jian6 = null;
    target.inviteHosp = null;
    target.viewHos = null;
    target.jian7 = null;
    target.inviteKeshi = null;
    target.viewKeshi = null;
    target.jian8 = null;
    target.inviteNames = null;
    target.viewName = null;
    target.commitBtcInvite = null;
    target.invite_data = null;
    target.invite_datas = null;
    target.invite_null = null;
    target.gridview_reply = null;
    target.beizhu_text = null;
    target.bseizhu_text = null;
    target.ib_left = null;
  }
}
