/*
 * Wires the sixteen view fields of Activty_commit to views in its layout and releases them again.
 * bind looks up each resource id in source through the finder as a required view, casts it to the
 * declared type of the matching field and assigns it. The quoted text names that field in the
 * error the finder reports when the view is absent. unbind nulls the same sixteen fields so the
 * target stops holding views after teardown.
 */
package activty;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * T is bounded by Activty_commit so the binder can assign that class's package-private fields
 * directly; ButterKnife.bind(this) in its onCreate runs this binder.
 */
public class Activty_commit$$ViewBinder<T extends activty.Activty_commit> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view local is reused for every lookup, and each result is cast to the type of its field,
    // so an id that points at a view of another type fails at the cast instead of later.
    view = finder.findRequiredView(source, R.id.invite_icon, "field 'inviteIcon'");
    target.inviteIcon = finder.castView(view, R.id.invite_icon, "field 'inviteIcon'");
    view = finder.findRequiredView(source, R.id.invite_name, "field 'inviteName'");
    target.inviteName = finder.castView(view, R.id.invite_name, "field 'inviteName'");
    view = finder.findRequiredView(source, R.id.invite_sex, "field 'inviteSex'");
    target.inviteSex = finder.castView(view, R.id.invite_sex, "field 'inviteSex'");
    view = finder.findRequiredView(source, R.id.invite_age, "field 'inviteAge'");
    target.inviteAge = finder.castView(view, R.id.invite_age, "field 'inviteAge'");
    view = finder.findRequiredView(source, R.id.paidt_text, "field 'paidtText'");
    target.paidtText = finder.castView(view, R.id.paidt_text, "field 'paidtText'");
    view = finder.findRequiredView(source, R.id.text_view_ys, "field 'textViewYs'");
    target.textViewYs = finder.castView(view, R.id.text_view_ys, "field 'textViewYs'");
    view = finder.findRequiredView(source, R.id.ys_icon, "field 'ysIcon'");
    target.ysIcon = finder.castView(view, R.id.ys_icon, "field 'ysIcon'");
    view = finder.findRequiredView(source, R.id.ys_name, "field 'ysName'");
    target.ysName = finder.castView(view, R.id.ys_name, "field 'ysName'");
    view = finder.findRequiredView(source, R.id.f_keph, "field 'fKeph'");
    target.fKeph = finder.castView(view, R.id.f_keph, "field 'fKeph'");
    view = finder.findRequiredView(source, R.id.text_view_ys1, "field 'textViewYs1'");
    target.textViewYs1 = finder.castView(view, R.id.text_view_ys1, "field 'textViewYs1'");
    view = finder.findRequiredView(source, R.id.ys_icon1, "field 'ysIcon1'");
    target.ysIcon1 = finder.castView(view, R.id.ys_icon1, "field 'ysIcon1'");
    view = finder.findRequiredView(source, R.id.ys_name1, "field 'ysName1'");
    target.ysName1 = finder.castView(view, R.id.ys_name1, "field 'ysName1'");
    view = finder.findRequiredView(source, R.id.re_kph, "field 'reKph'");
    target.reKph = finder.castView(view, R.id.re_kph, "field 'reKph'");
    view = finder.findRequiredView(source, R.id.commit_list_btv, "field 'commitListBtv'");
    target.commitListBtv = finder.castView(view, R.id.commit_list_btv, "field 'commitListBtv'");
    // The last two fields keep their underscored names, so the description strings quote them as
    // they stand, such as 'jianyi_tioa' for the EditText that holds the typed opinion.
    view = finder.findRequiredView(source, R.id.jianyi_tioa, "field 'jianyi_tioa'");
    target.jianyi_tioa = finder.castView(view, R.id.jianyi_tioa, "field 'jianyi_tioa'");
    view = finder.findRequiredView(source, R.id.commit_icos, "field 'commit_icos'");
    target.commit_icos = finder.castView(view, R.id.commit_icos, "field 'commit_icos'");
  }

  /**
   * Only the fields are cleared here, since bind attaches no listeners.
   */
  @Override public void unbind(T target) {
    target.inviteIcon = null;
    target.inviteName = null;
    target.inviteSex = null;
    target.inviteAge = null;
    target.paidtText = null;
    target.textViewYs = null;
    target.ysIcon = null;
    target.ysName = null;
    target.fKeph = null;
    target.textViewYs1 = null;
    target.ysIcon1 = null;
    target.ysName1 = null;
    target.reKph = null;
    target.commitListBtv = null;
    target.jianyi_tioa = null;
    target.commit_icos = null;
  }
}
