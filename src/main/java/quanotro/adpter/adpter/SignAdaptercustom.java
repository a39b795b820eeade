/*
 * Binds a list of patient DataBean records to rows of the singoatient_item_s layout. The
 * constructor stores the context, the list and an int mode, and getCount, getItem and getItemId
 * all read that one list by position. getView fills either a new row view or a recycled one
 * through a cached Viewhorld holder. Each row shows a name, an age, a sex icon and a photo. Only
 * when the mode is 3 does it also show a coloured status label, chosen from the record's ISLOCK,
 * TYPE, USEFLAG, ISCONTU and VALIDDATE fields.
 */
package quanotro.adpter.adpter;

import android.content.Context;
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

import model.签约患者bean;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class SignAdaptercustom extends BaseAdapter {
    private Context context;
    /**
     * Holds the same list object the caller passed in, not a copy, so later changes the caller
     * makes to it are seen by getCount and getView.
     */
    private ArrayList<签约患者bean.DataBean> 签约患者list;
    /**
     * Display mode; getView sets the status label only when it equals 3.
     */
    private int mint;

    /**
     * The raw ArrayList is assigned unchecked, so its elements must be 签约患者bean.DataBean or
     * getView fails with a ClassCastException when it reads them.
     */
    public SignAdaptercustom(Context context, ArrayList mlist, int mint) {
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
        // The position doubles as the id, so an id stays tied to a record only while the list
        // order does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhorld mViewhorld = null;
        // Child views are looked up once per inflated row and kept in the tag, so a recycled
        // convertView skips the findViewById calls.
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
        签约患者bean.DataBean mDataBean = 签约患者list.get(position);
        // Female records get the default woman picture before the photo request; other values
        // leave whatever picture the view already had.
        if (mDataBean.getPSEX().equals("F")) {
            mViewhorld.singoatent_item.setImageResource(R.mipmap.defaultwoman);
        }
        Http_wis.getImge(mDataBean.getPHOTO(),
                mViewhorld.singoatent_item, 50, 50, context, mDataBean.getPSEX());
        Long millisecond = null;
        try {
            // VALIDDATE is expected to carry a T between date and time; dropping it joins them to
            // match yyyy-MM-ddHH:mm:ss. A parse failure leaves millisecond null, which then skips
            // the expiry label.
            millisecond = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss")
                    .parse(mDataBean.getVALIDDATE().replace("T", ""))
                    .getTime(); // 日期对应的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Branches are tested in order, so an ISLOCK of 1 or 2 wins over the USEFLAG tests, and
        // the expiry check runs only when none of them match.
        if (mint == 3) {
            //委托
            if (mDataBean.getISLOCK().equals("1")) {
                // TYPE 2 gives the incoming label and any other TYPE the outgoing one; both use
                // the weituo colour.
                if (mDataBean.getTYPE().equals("2")) {
                    mViewhorld.state_text.setVisibility(View.VISIBLE);
                    mViewhorld.state_text.setText("委托(入)");
                    mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.weituo));
                } else {
                    mViewhorld.state_text.setVisibility(View.VISIBLE);
                    mViewhorld.state_text.setText("委托(出)");
                    mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.weituo));
                }


            } else if (mDataBean.getISLOCK().equals("2")) {

                mViewhorld.state_text.setVisibility(View.VISIBLE);
                mViewhorld.state_text.setText("转介审核");
                mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.zhuanjie));
            } else if (mDataBean.getUSEFLAG().equals("4") && !mDataBean.getTYPE().equals("2")) {
                mViewhorld.state_text.setVisibility(View.VISIBLE);
                mViewhorld.state_text.setText("预签约");
                mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.color_lan));
            } else if (mDataBean.getUSEFLAG().equals("4") && mDataBean.getTYPE().equals("0")) {
                mViewhorld.state_text.setVisibility(View.VISIBLE);
                mViewhorld.state_text.setText("续签");
                mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.color_lan));
            } else {
                mViewhorld.state_text.setTextColor(context.getResources().getColor(R.color.chengyuan));
                // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, one week, and fits in int. The label
                // shows when the valid date is less than a week ahead or already past, giving a
                // negative difference, and ISCONTU is 0.
                if (millisecond != null && millisecond - System.currentTimeMillis() < 7 * 24 * 60 * 60 * 1000 &&
                        mDataBean.getISCONTU().equals("0")) {
                    mViewhorld.state_text.setVisibility(View.VISIBLE);
                    mViewhorld.state_text.setText("即将到期");
                } else {
                    mViewhorld.state_text.setVisibility(View.GONE);
                }
            }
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
