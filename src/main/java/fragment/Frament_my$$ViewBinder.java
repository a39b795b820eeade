/*
 * Binds the views of Frament_my. bind looks up each id from R in the given source through the
 * finder and stores the view in the matching field of the target. unbind sets those same fields
 * back to null. Frament_my runs bind from onCreateView and unbind from onDestroyView, so its
 * fields are non-null only between those two calls. That is why its network callbacks test a bound
 * field for null before touching views.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Frament_my$$ViewBinder<T extends Frament_my> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the source layout. A missing id therefore stops binding at that point rather than
        // leaving a null field behind.
        View view;
        view = finder.findRequiredView(source, R.id.btv_seticon, "field 'btv_seticon'");
        // castView converts the found view to the field's declared type. Fields declared as plain
        // View, such as my_doctodr_data below, are assigned the found view directly because no
        // conversion is needed.
        target.btv_seticon = finder.castView(view, R.id.btv_seticon, "field 'btv_seticon'");
        view = finder.findRequiredView(source, R.id.my_doctodr_data, "field 'my_doctodr_data'");
        target.my_doctodr_data = view;
        view = finder.findRequiredView(source, R.id.btv_qianbao1, "field 'btv_qianbao1'");
        target.btv_qianbao1 = view;
        view = finder.findRequiredView(source, R.id.mine_suif, "field 'mine_suif'");
        target.mine_suif = view;
        view = finder.findRequiredView(source, R.id.btv_qianbao, "field 'btv_qianbao'");
        target.btv_qianbao = view;
        view = finder.findRequiredView(source, R.id.btv_qianbao3, "field 'btv_qianbao3'");
        target.btv_qianbao3 = view;
        view = finder.findRequiredView(source, R.id.btv_qianbao4, "field 'btv_qianbao4'");
        target.btv_qianbao4 = view;
        view = finder.findRequiredView(source, R.id.man_datas, "field 'man_datas'");
        target.man_datas = view;
        view = finder.findRequiredView(source, R.id.btv_qianbao5, "field 'btv_qianbao5'");
        target.btv_qianbao5 = view;
        view = finder.findRequiredView(source, R.id.SIGNNUM_text, "field 'SIGNNUM_text'");
        target.SIGNNUM_text = finder.castView(view, R.id.SIGNNUM_text, "field 'SIGNNUM_text'");
        view = finder.findRequiredView(source, R.id.text2_s_s, "field 'text2_s_s'");
        target.text2_s_s = finder.castView(view, R.id.text2_s_s, "field 'text2_s_s'");
        view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctor_name'");
        target.doctor_name = finder.castView(view, R.id.doctor_name, "field 'doctor_name'");
        view = finder.findRequiredView(source, R.id.doctor_zc, "field 'doctor_zc'");
        target.doctor_zc = finder.castView(view, R.id.doctor_zc, "field 'doctor_zc'");
        view = finder.findRequiredView(source, R.id.doctor_icon, "field 'doctor_icon'");
        target.doctor_icon = finder.castView(view, R.id.doctor_icon, "field 'doctor_icon'");
        view = finder.findRequiredView(source, R.id.btv_qianbao7, "field 'btv_qianbao7'");
        target.btv_qianbao7 = view;
        view = finder.findRequiredView(source, R.id.button_reds, "field 'button_reds'");
        target.button_reds = finder.castView(view, R.id.button_reds, "field 'button_reds'");
        view = finder.findRequiredView(source, R.id.wodexiaoxi, "field 'wodexiaoxi'");
        target.wodexiaoxi = view;
        view = finder.findRequiredView(source, R.id.wodesuifan, "field 'wodesuifan'");
        target.wodesuifan = view;
        view = finder.findRequiredView(source, R.id.jiankangtuisong, "field 'jiankangtuisong'");
        target.jiankangtuisong = view;
        view = finder.findRequiredView(source, R.id.jiankanggnayuan, "field 'jiankanggnayuan'");
        target.jiankanggnayuan = view;
        view = finder.findRequiredView(source, R.id.daiyuyue, "field 'daiyuyue'");
        target.daiyuyue = view;
        view = finder.findRequiredView(source, R.id.shenchajilu, "field 'shenchajilu'");
        target.shenchajilu = view;
        // The quoted text names the field, signMun, not the id sign_mun. It only feeds the error
        // message, so the two may differ.
        view = finder.findRequiredView(source, R.id.sign_mun, "field 'signMun'");
        target.signMun = finder.castView(view, R.id.sign_mun, "field 'signMun'");
        view = finder.findRequiredView(source, R.id.ask_mun, "field 'askMun'");
        target.askMun = finder.castView(view, R.id.ask_mun, "field 'askMun'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, twenty-four in all, matching bind one for one.
        // Adding a binding above means adding its reset here too, or the fragment keeps a view of
        // a destroyed layout.
        target.btv_seticon = null;
        target.my_doctodr_data = null;
        target.btv_qianbao1 = null;
        target.mine_suif = null;
        target.btv_qianbao = null;
        target.btv_qianbao3 = null;
        target.btv_qianbao4 = null;
        target.man_datas = null;
        target.btv_qianbao5 = null;
        target.SIGNNUM_text = null;
        target.text2_s_s = null;
        target.doctor_name = null;
        target.doctor_zc = null;
        target.doctor_icon = null;
        target.btv_qianbao7 = null;
        target.button_reds = null;
        target.wodexiaoxi = null;
        target.wodesuifan = null;
        target.jiankangtuisong = null;
        target.jiankanggnayuan = null;
        target.daiyuyue = null;
        target.shenchajilu = null;
        target.signMun = null;
        target.askMun = null;
    }
}
