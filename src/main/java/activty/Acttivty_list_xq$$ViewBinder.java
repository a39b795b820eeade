/*
 * Connects each view field of Acttivty_list_xq to the view with the matching layout id, and later
 * lets go of those views. bind looks up every id in the given source with findRequiredView, which
 * fails with an error naming the field if the id is absent. castView then converts the view to the
 * field's declared type before it is assigned. unbind sets the same fields back to null, so the
 * activity stops holding the views. ButterKnife.bind(this) in the activity's onCreate is what
 * triggers bind, after setContentView has supplied the layout that the ids are searched in.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acttivty_list_xq$$ViewBinder<T extends Acttivty_list_xq> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object the ids are searched in, here the activity itself. finder abstracts how
     * ids are looked up in that source, and target is the activity whose fields receive the
     * results.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines below finds one view and stores
        // it in its field before the next lookup overwrites the variable.
        View view;
        // The third argument is only a description for the error raised when the id is missing or
        // the view has the wrong type. Here that error would name field 'inviteIcon'.
        view = finder.findRequiredView(source, R.id.invite_icon, "field 'inviteIcon'");
        // castView takes its result type from the field, ImageView here. A layout view of another
        // class therefore makes binding fail at this point instead of at first use.
        target.inviteIcon = finder.castView(view, R.id.invite_icon, "field 'inviteIcon'");
        view = finder.findRequiredView(source, R.id.invite_name, "field 'inviteName'");
        target.inviteName = finder.castView(view, R.id.invite_name, "field 'inviteName'");
        view = finder.findRequiredView(source, R.id.invite_sex, "field 'inviteSex'");
        target.inviteSex = finder.castView(view, R.id.invite_sex, "field 'inviteSex'");
        view = finder.findRequiredView(source, R.id.invite_age, "field 'inviteAge'");
        target.inviteAge = finder.castView(view, R.id.invite_age, "field 'inviteAge'");
        // The next six lines fill two parallel sets of text, icon and name views, one set suffixed
        // with 1. In onResume the icon and name of the first set get the FQ photo and name, and
        // those of the second set get the HZ ones.
        view = finder.findRequiredView(source, R.id.text_view_ys, "field 'textViewYs'");
        target.textViewYs = finder.castView(view, R.id.text_view_ys, "field 'textViewYs'");
        view = finder.findRequiredView(source, R.id.ys_icon, "field 'ysIcon'");
        target.ysIcon = finder.castView(view, R.id.ys_icon, "field 'ysIcon'");
        view = finder.findRequiredView(source, R.id.ys_name, "field 'ysName'");
        target.ysName = finder.castView(view, R.id.ys_name, "field 'ysName'");
        view = finder.findRequiredView(source, R.id.text_view_ys1, "field 'textViewYs1'");
        target.textViewYs1 = finder.castView(view, R.id.text_view_ys1, "field 'textViewYs1'");
        view = finder.findRequiredView(source, R.id.ys_icon1, "field 'ysIcon1'");
        target.ysIcon1 = finder.castView(view, R.id.ys_icon1, "field 'ysIcon1'");
        view = finder.findRequiredView(source, R.id.ys_name1, "field 'ysName1'");
        target.ysName1 = finder.castView(view, R.id.ys_name1, "field 'ysName1'");
        // These five TextViews receive, in order, the model's HEIGHT, TEMP, PULSE, WEIGHT and
        // BLOOD values, each set as text in onResume.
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
        // commit_text_one1 and dr_commit1 show the HZ-side opinion text and photo inside the
        // opinion panel that onResume shows or hides.
        view = finder.findRequiredView(source, R.id.commit_text_one1, "field 'commit_text_one1'");
        target.commit_text_one1 = finder.castView(view, R.id.commit_text_one1, "field 'commit_text_one1'");
        view = finder.findRequiredView(source, R.id.list_xq_tpey, "field 'listXqTpey'");
        target.listXqTpey = finder.castView(view, R.id.list_xq_tpey, "field 'listXqTpey'");
        view = finder.findRequiredView(source, R.id.dr_commit1, "field 'dr_commit1'");
        target.dr_commit1 = finder.castView(view, R.id.dr_commit1, "field 'dr_commit1'");
        view = finder.findRequiredView(source, R.id.list_xq_no, "field 'listXqNo'");
        target.listXqNo = finder.castView(view, R.id.list_xq_no, "field 'listXqNo'");
        view = finder.findRequiredView(source, R.id.list_xq_time, "field 'listXqTime'");
        target.listXqTime = finder.castView(view, R.id.list_xq_time, "field 'listXqTime'");
        view = finder.findRequiredView(source, R.id.list_xq_tpeys, "field 'listXqTpeys'");
        target.listXqTpeys = finder.castView(view, R.id.list_xq_tpeys, "field 'listXqTpeys'");
        view = finder.findRequiredView(source, R.id.list_xq_pos, "field 'listXqPos'");
        target.listXqPos = finder.castView(view, R.id.list_xq_pos, "field 'listXqPos'");
        view = finder.findRequiredView(source, R.id.list_xq_bz, "field 'listXqBz'");
        target.listXqBz = finder.castView(view, R.id.list_xq_bz, "field 'listXqBz'");
        // Both Buttons get the activity as their click listener in onCreate. That step relies on
        // them having been assigned here first.
        view = finder.findRequiredView(source, R.id.commit_btc_invite1, "field 'commitBtcInvite1'");
        target.commitBtcInvite1 = finder.castView(view, R.id.commit_btc_invite1, "field 'commitBtcInvite1'");
        view = finder.findRequiredView(source, R.id.commit_btc_invite, "field 'commitBtcInvite'");
        target.commitBtcInvite = finder.castView(view, R.id.commit_btc_invite, "field 'commitBtcInvite'");
        view = finder.findRequiredView(source, R.id.paidt_text, "field 'paidt_text'");
        target.paidt_text = finder.castView(view, R.id.paidt_text, "field 'paidt_text'");
        view = finder.findRequiredView(source, R.id.f_keph, "field 'f_keph'");
        target.f_keph = finder.castView(view, R.id.f_keph, "field 'f_keph'");
        view = finder.findRequiredView(source, R.id.re_kph, "field 're_kph'");
        target.re_kph = finder.castView(view, R.id.re_kph, "field 're_kph'");
        view = finder.findRequiredView(source, R.id.his_text, "field 'his_text'");
        target.his_text = finder.castView(view, R.id.his_text, "field 'his_text'");
        view = finder.findRequiredView(source, R.id.text_ICDNAME, "field 'text_ICDNAME'");
        target.text_ICDNAME = finder.castView(view, R.id.text_ICDNAME, "field 'text_ICDNAME'");
        view = finder.findRequiredView(source, R.id.yuanyin_text, "field 'yuanyin_text'");
        target.yuanyin_text = finder.castView(view, R.id.yuanyin_text, "field 'yuanyin_text'");
        view = finder.findRequiredView(source, R.id.text_ICDNAMEs, "field 'text_ICDNAMEs'");
        target.text_ICDNAMEs = finder.castView(view, R.id.text_ICDNAMEs, "field 'text_ICDNAMEs'");
        view = finder.findRequiredView(source, R.id.view_button_s, "field 'view_button_s'");
        target.view_button_s = finder.castView(view, R.id.view_button_s, "field 'view_button_s'");
        view = finder.findRequiredView(source, R.id.commit_text_one, "field 'commit_text_one'");
        target.commit_text_one = finder.castView(view, R.id.commit_text_one, "field 'commit_text_one'");
        // leni_isss is declared as a plain View, so the found view is assigned directly without
        // castView. onResume hides it when the brief history is empty.
        view = finder.findRequiredView(source, R.id.leni_isss, "field 'leni_isss'");
        target.leni_isss = view;
        view = finder.findRequiredView(source, R.id.commit_view, "field 'commit_view'");
        target.commit_view = finder.castView(view, R.id.commit_view, "field 'commit_view'");
        view = finder.findRequiredView(source, R.id.dr_commit, "field 'dr_commit'");
        target.dr_commit = finder.castView(view, R.id.dr_commit, "field 'dr_commit'");
        view = finder.findRequiredView(source, R.id.text_stact, "field 'text_stact'");
        target.text_stact = finder.castView(view, R.id.text_stact, "field 'text_stact'");
        // gridview_reply only gets an adapter in onResume, when the first image URL entry is long
        // enough. Until then it shows no cells.
        view = finder.findRequiredView(source, R.id.gridview_reply, "field 'gridview_reply'");
        target.gridview_reply = finder.castView(view, R.id.gridview_reply, "field 'gridview_reply'");
        view = finder.findRequiredView(source, R.id.list_img, "field 'list_img'");
        target.list_img = finder.castView(view, R.id.list_img, "field 'list_img'");
        // The scroll view is scrolled in onCreate right after binding, so this assignment has to
        // be done by then.
        view = finder.findRequiredView(source, R.id.scrllview_view, "field 'scrllview_view'");
        target.scrllview_view = finder.castView(view, R.id.scrllview_view, "field 'scrllview_view'");
    }

    /**
     * Sets to null every field that bind assigned, in the same order. After this, any access to
     * these fields from the activity finds null.
     */
    @Override
    public void unbind(T target) {
        target.inviteIcon = null;
        target.inviteName = null;
        target.inviteSex = null;
        target.inviteAge = null;
        target.textViewYs = null;
        target.ysIcon = null;
        target.ysName = null;
        target.textViewYs1 = null;
        target.ysIcon1 = null;
        target.ysName1 = null;
        target.haCm = null;
        target.tiwenCm = null;
        target.maiboCm = null;
        target.tizhongCm = null;
        target.xueyaCm = null;
        target.commit_text_one1 = null;
        target.listXqTpey = null;
        target.dr_commit1 = null;
        target.listXqNo = null;
        target.listXqTime = null;
        target.listXqTpeys = null;
        target.listXqPos = null;
        target.listXqBz = null;
        target.commitBtcInvite1 = null;
        target.commitBtcInvite = null;
        target.paidt_text = null;
        target.f_keph = null;
        target.re_kph = null;
        target.his_text = null;
        target.text_ICDNAME = null;
        target.yuanyin_text = null;
        target.text_ICDNAMEs = null;
        target.view_button_s = null;
        target.commit_text_one = null;
        target.leni_isss = null;
        target.commit_view = null;
        target.dr_commit = null;
        target.text_stact = null;
        target.gridview_reply = null;
        target.list_img = null;
        target.scrllview_view = null;
    }
}
