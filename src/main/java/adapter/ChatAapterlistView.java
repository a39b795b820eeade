/*
 * Fills each lab report row with item name, result, reference value and unit, and sets an up or
 * down arrow from the CONTRAST flag. Shared adapter behaviour comes from MyCommomAdapter, and
 * getView only delegates to it.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import model.ReportyanModle;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class ChatAapterlistView extends MyCommomAdapter<ReportyanModle.DataBean.DATADETAILBean> {
    Context context;

    public ChatAapterlistView(Context context, List<ReportyanModle.DataBean.DATADETAILBean> report, int layoutId) {
        super(context, report, layoutId);
        this.context=context;
    }
    List<ReportyanModle.DataBean.DATADETAILBean>dadas;
    @Override
    public void convert(MyViewHolder holder, ReportyanModle.DataBean.DATADETAILBean item) {
     dadas=getmDatas();
        // Reads the row through getmDatas and getPosition rather than from the item argument.
        ReportyanModle.DataBean.DATADETAILBean dataBean = dadas.get(getPosition());
        holder.setText(R.id.xiangmumingcheng,dataBean.getITEMNAME());
        holder.setText(R.id.jieguo,dataBean.getRESULT());
        holder.setText(R.id.cankaozhi,dataBean.getRVALUE());
        holder.setText(R.id.danwei,dataBean.getUNIT());
        // "H" sets myup and "L" sets mydown. Any other value leaves the image as it was. The image
        // id comes from the com.wang.avi library's R class.
        if (dataBean.getCONTRAST().equals("H")){
            holder.setImageResoure(com.wang.avi.R.id.image, R.mipmap.myup);
        }else if (dataBean.getCONTRAST().equals("L")){
            holder.setImageResoure(com.wang.avi.R.id.image, R.mipmap.mydown);
         }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }
}
