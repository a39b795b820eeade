/*
 * Binds recentContractBean records to singoatient_item_s rows with the same holder recycling as
 * SignAdaptercustom, but it evaluates the status label for every mode. An ISLOCK of 1 or 2, or a
 * USEFLAG of 4, produces the delegation, referral-review or pre-signing labels whatever the mode.
 * Only when none of these applies does the mode decide: 1 runs the one-week expiry check and 2
 * hides the label. Each row also logs the photo URL built from
 * Modle_login.dataBeans.getAPP_IMAGE_URL() plus the record's PHOTO.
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

import model.Modle_login;
import model.recentContractBean;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class SignAdaptercustom2 extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, kept by reference, whose elements must be recentContractBean.DataBean.
     */
    private ArrayList<recentContractBean.DataBean> 签约患者list;
    /**
     * Used only after every lock and USEFLAG test has failed: 1 means the expiry check and 2 means
     * the label is hidden.
     */
    private int mint;

    public SignAdaptercustom2(Context context, ArrayList mlist, int mint) {
        this.context = context;
        this.签约患者list = mlist;
        this.mint = mint;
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
        // The views are inflated and looked up once, then cached in the tag so that recycled rows
        // reuse the holder.
        if (convertView == null) {
            mViewhorld = new Viewhorld();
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
        recentContractBean.DataBean mDataBean = 签约患者list.get(position);
        // Logs the full image address as the base URL joined directly with the record's PHOTO
        // path.
        Log.e("图片路径", "getView: "+ Modle_login.dataBeans.getAPP_IMAGE_URL()+mDataBean.getPHOTO() );
        // No default woman picture is set first; the photo path, a 50 by 50 size, the context and
        // the sex go straight to Http_wis.getImge.
        Http_wis.getImge(mDataBean.getPHOTO(), mViewhorld.singoatent_item, 50, 50, context, mDataBean.getPSEX());

        Long millisecond = null;
        try {
            // Removing the T makes the date and time adjacent so they match the pattern; if
            // parsing fails, millisecond stays null and the expiry test below is false.
            millisecond = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss")
                    .parse(mDataBean.getVALIDDATE().replace("T", ""))
                    .getTime(); // 日期对应的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("tiantian", millisecond + "null");


        // The order matters: lock states are checked before USEFLAG, and the mode is consulted
        // last.
        if (mDataBean.getISLOCK().equals("1")) {//已委托
            if (mDataBean.getTYPE().equals("2")) {
                mViewhorld.state_text.setVisibility(View.VISIBLE);
                mViewhorld.state_text.setText("委托(入)");
                mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.weituo));
            } else {
                mViewhorld.state_text.setVisibility(View.VISIBLE);
                mViewhorld.state_text.setText("委托(出)");
                mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.weituo));
            }
        } else if (mDataBean.getISLOCK().equals("2")) {//转介待审核
            mViewhorld.state_text.setVisibility(View.VISIBLE);
            mViewhorld.state_text.setText("转介审核");
            mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.zhuanjie));
        } else if (mDataBean.getUSEFLAG().equals("4") && !mDataBean.getTYPE().equals("2"))//预签约
        {
            mViewhorld.state_text.setVisibility(View.VISIBLE);
            mViewhorld.state_text.setText("预签约");
            mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.color_lan));
        } else if (mDataBean.getUSEFLAG().equals("4") && mDataBean.getTYPE().equals("0"))//续签
        {
            mViewhorld.state_text.setVisibility(View.VISIBLE);
            mViewhorld.state_text.setText("续签");
            mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.color_lan));
        } else if (mint == 1) {
            mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.chengyuan));
            // One week is 604,800,000 ms; a date less than a week ahead, or one already past,
            // shows the label when ISCONTU is 0.
            if (millisecond != null && millisecond - System.currentTimeMillis() < 7 * 24 * 60 * 60 * 1000 &&
                    mDataBean.getISCONTU().equals("0")) {
                mViewhorld.state_text.setVisibility(View.VISIBLE);
                mViewhorld.state_text.setText("即将到期");
            } else {
                mViewhorld.state_text.setVisibility(View.GONE);
            }
        } else if (mint == 2) {
            mViewhorld.state_text.setVisibility(View.GONE);
        }
        mViewhorld.icos.setText(mDataBean.getNAME());
        mViewhorld.singonatient_age.setText(mDataBean.getPAGE() + mDataBean.getAGEUNITCN());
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
