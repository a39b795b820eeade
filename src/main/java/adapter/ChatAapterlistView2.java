/*
 * Fills each report row with the item name and result text, leaving everything else to
 * MyCommomAdapter.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import model.ReportchaModle;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class ChatAapterlistView2 extends MyCommomAdapter<ReportchaModle.DataBean.DATADETAILBean> {
    Context context;
    public ChatAapterlistView2(Context context, List<ReportchaModle.DataBean.DATADETAILBean> report, int layoutId) {
        super(context, report, layoutId);
        this.context=context;
    }

    @Override
    public void convert(MyViewHolder holder, ReportchaModle.DataBean.DATADETAILBean item) {

       // String concatenation turns a null name or result into the text "null".
       holder.setText(R.id.mingcheng,""+item.getITEMNAME());
        holder.setText(R.id.jiegou,""+item.getRESULT());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }
}
