/*
 * Binds the 23 view fields of Activty_huan to the views of its inflated layout, and clears them
 * again. ButterKnife.bind on the activity runs bind, which looks up each resource id in the
 * source, checks its type and stores it in the matching package-private field. The field and its
 * id share a name except in two places. unbind sets the same 23 fields back to null, so the
 * activity no longer holds references to the views.
 */
package activty;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.FlowLayout;
import custom.MyListView;
import custom.ObservableScrollView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * The type parameter ties this binder to Activty_huan and its subclasses, which must expose every
 * field named below to this package.
 */
public class Activty_huan$$ViewBinder<T extends activty.Activty_huan> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per bind; every lookup is required, so a layout missing any of these ids or
     * holding a view of another type fails here rather than leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView locates the view by id in the source, and castView checks it against
        // the field type; the quoted string names the field in any error either one reports.
        view = (View) finder.findRequiredView(source, R.id.personal_sview, "field 'personal_sview'");
        target.personal_sview = (ObservableScrollView) finder.castView(view, R.id.personal_sview, "field 'personal_sview'");
        view = (View) finder.findRequiredView(source, R.id.ph_actionbar, "field 'ph_actionbar'");
        // ph_actionbar is declared as a plain View, so it is stored as found with no cast.
        target.ph_actionbar = view;
        view = (View) finder.findRequiredView(source, R.id.list_personal, "field 'list_personal'");
        target.list_personal = (MyListView) finder.castView(view, R.id.list_personal, "field 'list_personal'");
        view = (View) finder.findRequiredView(source, R.id.huan_phone, "field 'huan_phone'");
        target.huan_phone = (TextView) finder.castView(view, R.id.huan_phone, "field 'huan_phone'");
        view = (View) finder.findRequiredView(source, R.id.huan_idcar, "field 'huan_idcar'");
        target.huan_idcar = (TextView) finder.castView(view, R.id.huan_idcar, "field 'huan_idcar'");
        view = (View) finder.findRequiredView(source, R.id.huan_patid, "field 'huan_patid'");
        target.huan_patid = (TextView) finder.castView(view, R.id.huan_patid, "field 'huan_patid'");
        view = (View) finder.findRequiredView(source, R.id.huan_patid2, "field 'huan_patid2'");
        target.huan_patid2 = (TextView) finder.castView(view, R.id.huan_patid2, "field 'huan_patid2'");
        view = (View) finder.findRequiredView(source, R.id.huan_path, "field 'huan_path'");
        target.huan_path = (TextView) finder.castView(view, R.id.huan_path, "field 'huan_path'");
        // The field huan_name_s is filled from the id entrust_name, so renaming either one alone
        // breaks the pairing.
        view = (View) finder.findRequiredView(source, R.id.entrust_name, "field 'huan_name_s'");
        target.huan_name_s = (TextView) finder.castView(view, R.id.entrust_name, "field 'huan_name_s'");
        view = (View) finder.findRequiredView(source, R.id.huan_age, "field 'huan_age'");
        target.huan_age = (TextView) finder.castView(view, R.id.huan_age, "field 'huan_age'");
        view = (View) finder.findRequiredView(source, R.id.huan_num, "field 'huan_num'");
        target.huan_num = (LinearLayout) finder.castView(view, R.id.huan_num, "field 'huan_num'");
        view = (View) finder.findRequiredView(source, R.id.huan_sos, "field 'huan_sos'");
        target.huan_sos = (TextView) finder.castView(view, R.id.huan_sos, "field 'huan_sos'");
        view = (View) finder.findRequiredView(source, R.id.huan_biem, "field 'huan_biem'");
        target.huan_biem = (TextView) finder.castView(view, R.id.huan_biem, "field 'huan_biem'");
        view = (View) finder.findRequiredView(source, R.id.huan_tpey, "field 'huan_tpey'");
        target.huan_tpey = (TextView) finder.castView(view, R.id.huan_tpey, "field 'huan_tpey'");
        view = (View) finder.findRequiredView(source, R.id.huan_money, "field 'huan_money'");
        target.huan_money = (TextView) finder.castView(view, R.id.huan_money, "field 'huan_money'");
        view = (View) finder.findRequiredView(source, R.id.huan_icon, "field 'huan_icon'");
        target.huan_icon = (ImageView) finder.castView(view, R.id.huan_icon, "field 'huan_icon'");
        view = (View) finder.findRequiredView(source, R.id.tv_center_title, "field 'tv_center_title'");
        target.tv_center_title = (TextView) finder.castView(view, R.id.tv_center_title, "field 'tv_center_title'");
        view = (View) finder.findRequiredView(source, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
        target.sex_icon_entrust = (ImageView) finder.castView(view, R.id.sex_icon_entrust, "field 'sex_icon_entrust'");
        view = (View) finder.findRequiredView(source, R.id.ib_left, "field 'ib_left'");
        target.ib_left = (ImageView) finder.castView(view, R.id.ib_left, "field 'ib_left'");
        view = (View) finder.findRequiredView(source, R.id.text_sview, "field 'text_sview'");
        target.text_sview = (FlowLayout) finder.castView(view, R.id.text_sview, "field 'text_sview'");
        // huan_detailspak likewise takes the id gridview_reply_as, not an id of its own name.
        view = (View) finder.findRequiredView(source, R.id.gridview_reply_as, "field 'huan_detailspak'");
        target.huan_detailspak = (GridView) finder.castView(view, R.id.gridview_reply_as, "field 'huan_detailspak'");
        view = (View) finder.findRequiredView(source, R.id.into_view, "field 'into_view'");
        target.into_view = (RelativeLayout) finder.castView(view, R.id.into_view, "field 'into_view'");
        view = (View) finder.findRequiredView(source, R.id.into_viewsa, "field 'into_viewsa'");
        target.into_viewsa = (LinearLayout) finder.castView(view, R.id.into_viewsa, "field 'into_viewsa'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order; after this the activity's view
     * fields are null until bound again.
     */
    @Override
    public void unbind(T target) {
        target.personal_sview = null;
        target.ph_actionbar = null;
        target.list_personal = null;
        target.huan_phone = null;
        target.huan_idcar = null;
        target.huan_patid = null;
        target.huan_patid2 = null;
        target.huan_path = null;
        target.huan_name_s = null;
        target.huan_age = null;
        target.huan_num = null;
        target.huan_sos = null;
        target.huan_biem = null;
        target.huan_tpey = null;
        target.huan_money = null;
        target.huan_icon = null;
        target.tv_center_title = null;
        target.sex_icon_entrust = null;
        target.ib_left = null;
        target.text_sview = null;
        target.huan_detailspak = null;
        target.into_view = null;
        target.into_viewsa = null;
    }
}
