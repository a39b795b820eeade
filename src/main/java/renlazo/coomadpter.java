/*
 * ListView adapter over a caller-owned list of DataBean rows. Each row shows one text label and a
 * checkmark image. The type string decides which field becomes the label, and each row's mboolean
 * picks the image. The caller's changes to the list appear after notifyDataSetChanged.
 */
package renlazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class coomadpter extends BaseAdapter {
    private ArrayList<APP_SIGN_GetSignTownBean.DataBean> list;
    private Context context;
    private String type;
    public coomadpter(ArrayList<APP_SIGN_GetSignTownBean.DataBean> list, Context context, String type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder pattern: findViewById runs only when a row view is first inflated; recycled views get
     * their holder back from the tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler viewHodler;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.coomrr, parent, false);
            viewHodler = new ViewHodler();
            viewHodler.textView1 = (TextView) convertView.findViewById(R.id.mName_tv);
            viewHodler.checkBox = (ImageView) convertView.findViewById(R.id.main_list_item_checkBox);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }
        APP_SIGN_GetSignTownBean.DataBean dataBean = list.get(position);
        // "区域数据" shows TOWNNAME, while "录入数据" and "选择家庭关系" show NAME; any other type sets no text.
        if (type.equals("区域数据")){
            viewHodler.textView1.setText(dataBean.getTOWNNAME());

        }else if (type.equals("录入数据")){
            viewHodler.textView1.setText(dataBean.getNAME());
        }else if (type.equals("选择家庭关系")){
            viewHodler.textView1.setText(dataBean.getNAME());

        }
        // The image is set on every call, so a recycled row never keeps the checkmark state of the
        // row it showed before.
        if (list.get(position).getMboolean()) {
            viewHodler.checkBox.setBackgroundResource(R.mipmap.btv_cher1);
        } else {
            viewHodler.checkBox.setBackgroundResource(R.mipmap.btv_null3);
        }
        return convertView;
    }

    static class ViewHodler {
        private TextView textView1;
        private ImageView checkBox;
    }

}
