/*
 * Binds AP_Y_DR_BY_INFO_LIST_GET records to singoatient_item_s rows with the same holder recycling
 * as the other sign adapters, but it takes no mode and sets no status label. getView sets the
 * photo, giving female records a default picture first. It then sets the name, the age with its
 * AGEUNITNM unit text and the sex icon, and it parses and logs the valid date.
 */
package quanotro.adpter.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import http.Http_wis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import model.AP_Y_DR_BY_INFO_LIST_GET;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class SignAdaptercustom3 extends BaseAdapter {
    private Context context;
    private ArrayList<AP_Y_DR_BY_INFO_LIST_GET.DataBean> 签约患者list;

    /**
     * Keeps the caller's raw list by reference; its elements must be
     * AP_Y_DR_BY_INFO_LIST_GET.DataBean.
     */
    public SignAdaptercustom3(Context context, ArrayList mlist) {
        this.context = context;
        this.签约患者list = mlist;
    }

    @Override
    public int getCount() {
        return 签约患者list.size();
    }

    @Override
    public Object getItem(int position) {
        return 签约患者list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhorld mViewhorld = null;
        if (convertView == null) {
            mViewhorld = new Viewhorld();
            // Each row view is inflated once without a parent, and later calls reuse it through
            // the holder in its tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.singoatient_item_s, null);
            mViewhorld.icos = (TextView) convertView.findViewById(R.id.icos);
            mViewhorld.singonatient_sex = (ImageView) convertView.findViewById(R.id.singonatient_sex);
            mViewhorld.singoatent_item = (ImageView) convertView.findViewById(R.id.singoatent_item);
            mViewhorld.state_text = (TextView) convertView.findViewById(R.id.state_text);
            mViewhorld.singonatient_age = (TextView) convertView.findViewById(R.id.singonatient_age);
            convertView.setTag(mViewhorld);
        } else {
            mViewhorld = (Viewhorld) convertView.getTag();
        }
        AP_Y_DR_BY_INFO_LIST_GET.DataBean mDataBean = 签约患者list.get(position);
        // Female records show the default woman picture until the photo request replaces it.
        if (mDataBean.getPSEX().equals("F")) {
            mViewhorld.singoatent_item.setImageResource(R.mipmap.defaultwoman);
        }
        // Concatenating with an empty string turns the PHOTO value into text, and a null becomes
        // "null".
        Http_wis.getImge("" + mDataBean.getPHOTO(),
                mViewhorld.singoatent_item, 50, 50, context, mDataBean.getPSEX());

        Long millisecond = null;
        try {
            // The T separator is stripped so the value matches yyyy-MM-ddHH:mm:ss; on a parse
            // failure the stack trace is printed and millisecond stays null.
            millisecond = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss")
                    .parse(mDataBean.getVALIDDATE().replace("T", ""))
                    .getTime(); // 日期对应的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("tiantian", millisecond + "null");

        mViewhorld.icos.setText(mDataBean.getNAME());
        // This record type supplies its unit through AGEUNITNM, not the AGEUNITCN used by the
        // other adapters.
        mViewhorld.singonatient_age.setText(mDataBean.getPAGE() + mDataBean.getAGEUNITNM());
        //性别
        if (mDataBean.getPSEX().equals("F")) {
            mViewhorld.singonatient_sex.setImageResource(R.mipmap.icon_wuman);
        } else {
            mViewhorld.singonatient_sex.setImageResource(R.mipmap.icon_man);
        }
        return convertView;
    }

    class Viewhorld {
        TextView icos, state_text, singonatient_age;
        ImageView singoatent_item, singonatient_sex;
    }
}
