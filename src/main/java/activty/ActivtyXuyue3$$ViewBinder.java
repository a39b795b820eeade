/*
 * Connects each view field of ActivtyXuyue3 to its view in the layout, and later drops those
 * references. bind looks up every id in the given source through the ButterKnife Finder and casts
 * each view to the field's declared type. unbind sets the same fields back to null.
 * ButterKnife.bind(this) in ActivtyXuyue3.onCreate is what runs bind, so none of these fields may
 * be used before that call.
 */
package activty;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import custom.FlowLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

@SuppressWarnings("ALL")
public class ActivtyXuyue3$$ViewBinder<T extends ActivtyXuyue3> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds fields in declaration order, and every lookup is required, so the first id missing
     * from source stops binding there and leaves all later fields unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each found view briefly; every pair of lines first finds the view by id,
        // then casts it and stores it in the matching field.
        View view;
        // findRequiredView throws when the id isn't in source, and the quoted description names
        // the field in that error, so a layout change that drops an id surfaces with the field
        // name rather than a bare number.
        view = finder.findRequiredView(source, R.id.img_arr_s, "field 'imgArrS'");
        // castView converts to the field's type, here ImageView; if the layout element with this
        // id is another view type, the cast fails with the same field description.
        target.imgArrS = finder.castView(view, R.id.img_arr_s, "field 'imgArrS'");
        view = finder.findRequiredView(source, R.id.break_name, "field 'breakName'");
        target.breakName = finder.castView(view, R.id.break_name, "field 'breakName'");
        view = finder.findRequiredView(source, R.id.sex_icon_entrust, "field 'sexIconEntrust'");
        target.sexIconEntrust = finder.castView(view, R.id.sex_icon_entrust, "field 'sexIconEntrust'");
        view = finder.findRequiredView(source, R.id.entrus_age, "field 'entrusAge'");
        target.entrusAge = finder.castView(view, R.id.entrus_age, "field 'entrusAge'");
        view = finder.findRequiredView(source, R.id.break_age, "field 'breakAge'");
        target.breakAge = finder.castView(view, R.id.break_age, "field 'breakAge'");
        view = finder.findRequiredView(source, R.id.view_linear, "field 'viewLinear'");
        target.viewLinear = finder.castView(view, R.id.view_linear, "field 'viewLinear'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
        view = finder.findRequiredView(source, R.id.break_idcar, "field 'breakIdcar'");
        target.breakIdcar = finder.castView(view, R.id.break_idcar, "field 'breakIdcar'");
        view = finder.findRequiredView(source, R.id.page_car_is, "field 'pageCarIs'");
        target.pageCarIs = finder.castView(view, R.id.page_car_is, "field 'pageCarIs'");
        view = finder.findRequiredView(source, R.id.break_dangan, "field 'breakDangan'");
        target.breakDangan = finder.castView(view, R.id.break_dangan, "field 'breakDangan'");
        view = finder.findRequiredView(source, R.id.call_man, "field 'callMan'");
        target.callMan = finder.castView(view, R.id.call_man, "field 'callMan'");
        view = finder.findRequiredView(source, R.id.break_path, "field 'breakPath'");
        target.breakPath = finder.castView(view, R.id.break_path, "field 'breakPath'");
        view = finder.findRequiredView(source, R.id.break_age_text, "field 'breakAgeText'");
        target.breakAgeText = finder.castView(view, R.id.break_age_text, "field 'breakAgeText'");
        view = finder.findRequiredView(source, R.id.qianyue_icn2, "field 'qianyueIcn2'");
        target.qianyueIcn2 = finder.castView(view, R.id.qianyue_icn2, "field 'qianyueIcn2'");
        view = finder.findRequiredView(source, R.id.break_fee, "field 'breakFee'");
        target.breakFee = finder.castView(view, R.id.break_fee, "field 'breakFee'");
        view = finder.findRequiredView(source, R.id.deliver_view, "field 'deliverView'");
        target.deliverView = finder.castView(view, R.id.deliver_view, "field 'deliverView'");
        view = finder.findRequiredView(source, R.id.view_datsa, "field 'viewDatsa'");
        target.viewDatsa = finder.castView(view, R.id.view_datsa, "field 'viewDatsa'");
        view = finder.findRequiredView(source, R.id.no_textview, "field 'noTextview'");
        target.noTextview = finder.castView(view, R.id.no_textview, "field 'noTextview'");
        view = finder.findRequiredView(source, R.id.off_on, "field 'offOn'");
        target.offOn = finder.castView(view, R.id.off_on, "field 'offOn'");
        view = finder.findRequiredView(source, R.id.text_sview, "field 'textSview'");
        target.textSview = finder.castView(view, R.id.text_sview, "field 'textSview'");
        view = finder.findRequiredView(source, R.id.text_sview2, "field 'textSview2'");
        target.textSview2 = finder.castView(view, R.id.text_sview2, "field 'textSview2'");
        view = finder.findRequiredView(source, R.id.text_sview3, "field 'textSview3'");
        target.textSview3 = finder.castView(view, R.id.text_sview3, "field 'textSview3'");
        view = finder.findRequiredView(source, R.id.my_type_view, "field 'myTypeView'");
        target.myTypeView = finder.castView(view, R.id.my_type_view, "field 'myTypeView'");
        // gridviewReply and gridviewReply2 get their adapters in onCreate right after binding, so
        // both ids must exist in the layout before setAdapter is reached.
        view = finder.findRequiredView(source, R.id.gridview_reply, "field 'gridviewReply'");
        target.gridviewReply = finder.castView(view, R.id.gridview_reply, "field 'gridviewReply'");
        view = finder.findRequiredView(source, R.id.wokaosss, "field 'wokaosss'");
        target.wokaosss = finder.castView(view, R.id.wokaosss, "field 'wokaosss'");
        view = finder.findRequiredView(source, R.id.gridview_view, "field 'gridviewView'");
        target.gridviewView = finder.castView(view, R.id.gridview_view, "field 'gridviewView'");
        // The quoted name always matches the Java field exactly, underscores included, as with
        // linear_dangan and gh_xiangqx_button, even where the id spelling differs.
        view = finder.findRequiredView(source, R.id.linear_dangan, "field 'linear_dangan'");
        target.linear_dangan = finder.castView(view, R.id.linear_dangan, "field 'linear_dangan'");
        view = finder.findRequiredView(source, R.id.gh_xiangqx_button, "field 'gh_xiangqx_button'");
        target.gh_xiangqx_button = finder.castView(view, R.id.gh_xiangqx_button, "field 'gh_xiangqx_button'");
        // Id and field names can differ in case and separators: R.id.LL_service binds to LLService
        // and R.id.LL_service2 to LLService2; renaming either side means changing this pair of
        // lines too.
        view = finder.findRequiredView(source, R.id.LL_service, "field 'LLService'");
        target.LLService = finder.castView(view, R.id.LL_service, "field 'LLService'");
        // btvIcon is a RelativeLayout, so the view behind btv_icon must be one for the cast to
        // succeed.
        view = finder.findRequiredView(source, R.id.btv_icon, "field 'btvIcon'");
        target.btvIcon = finder.castView(view, R.id.btv_icon, "field 'btvIcon'");
        view = finder.findRequiredView(source, R.id.LL_service2, "field 'LLService2'");
        target.LLService2 = finder.castView(view, R.id.LL_service2, "field 'LLService2'");
        view = finder.findRequiredView(source, R.id.gridview_reply2, "field 'gridviewReply2'");
        target.gridviewReply2 = finder.castView(view, R.id.gridview_reply2, "field 'gridviewReply2'");
        view = finder.findRequiredView(source, R.id.icon_un_in, "field 'iconUnIn'");
        target.iconUnIn = finder.castView(view, R.id.icon_un_in, "field 'iconUnIn'");
        // textView is a LinearLayout despite its name; the activity uses it only as a clickable
        // container.
        view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
        target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    }

    /**
     * Clears every field set in bind, one line per field in the same order, so the activity no
     * longer points at the view tree; a field added to bind needs a matching line here, and after
     * this any listener touching these fields would meet null.
     */
    @Override
    public void unbind(T target) {
        target.imgArrS = null;
        target.breakName = null;
        target.sexIconEntrust = null;
        target.entrusAge = null;
        target.breakAge = null;
        target.viewLinear = null;
        target.textView3 = null;
        target.breakIdcar = null;
        target.pageCarIs = null;
        target.breakDangan = null;
        target.callMan = null;
        target.breakPath = null;
        target.breakAgeText = null;
        target.qianyueIcn2 = null;
        target.breakFee = null;
        target.deliverView = null;
        target.viewDatsa = null;
        target.noTextview = null;
        target.offOn = null;
        target.textSview = null;
        target.textSview2 = null;
        target.textSview3 = null;
        target.myTypeView = null;
        target.gridviewReply = null;
        target.wokaosss = null;
        target.gridviewView = null;
        target.linear_dangan = null;
        target.gh_xiangqx_button = null;
        target.LLService = null;
        target.btvIcon = null;
        target.LLService2 = null;
        target.gridviewReply2 = null;
        target.iconUnIn = null;
        target.textView = null;
    }
}
