/*
 * Fetches the logged-in doctor's audit records with CHECKFLAG "1" from APP_SIGN_CHECKDATA_GET and
 * shows them in message_list. The initData callback maps the response into model_auditing and only
 * then sets an Examineadapte, whose getView reads rows straight from that field. Each row picks
 * one of two layouts by CHECKTYPE. "1" gives a record of the old and new hospital, department and
 * doctor; any other value gives a package record with reason, age, phone and tag chips. Tapping a
 * package row hands its PACK list to servecedetailActivity through a sticky EventBus event.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_auditing;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

/**
 * 审核记录
 */

public class Activty_examine extends ToolBarActivity {

    @Bind(R.id.message_list)
    ListView message_list;
    PopupWindow popupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_message, false);
        ButterKnife.bind(this);
        setTitle("审核记录");

        initData(1, true);
    }

    /**
     * Set by the initData callback before the adapter is created; it stays null when the data
     * array is empty.
     */
    Model_auditing model_auditing;


    private void initData(int page, final Boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        // DR takes the logged-in user's USR_ID, and together with CHECKFLAG "1" these are the two
        // parameters sent.
        map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        map.put("CHECKFLAG", "1");
        HttpUtils.post(map, "APP_SIGN_CHECKDATA_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject json) {
                Log.e("tisnida", json.toString());
                try {
                    // An empty data array, a JSON error or a failed request all leave message_list
                    // without an adapter, so nothing is listed.
                    if (json.getJSONArray("data").length() != 0) {
                        model_auditing = GsonUtils.getBean(json.toString(), Model_auditing.class);
                        message_list.setAdapter(new Examineadapte());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
            }
        });
    }


    class Examineadapte extends BaseAdapter {

        /**
         * The adapter is created only right after model_auditing is parsed, so the field is set
         * whenever this runs.
         */
        @Override
        public int getCount() {
            return model_auditing.getData().size();
        }

        /**
         * Rows are built by position from model_auditing in getView, so getItem and getItemId
         * return fixed values.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A CHECKTYPE of "1" selects the item_sc layout, and any other value selects
            // item_auditingmy. A new row is inflated on every call.
            if (model_auditing.getData().get(position).getCHECKTYPE().equals("1")) {
                view = LayoutInflater.from(Activty_examine.this).inflate(R.layout.item_sc, null);
                View view_v = view.findViewById(R.id.sc_view);
                TextView text_data_s = (TextView) view.findViewById(R.id.text_data_s);
                ImageView h_icn_img = (ImageView) view.findViewById(R.id.h_icn_img);
                TextView n_text = (TextView) view.findViewById(R.id.n_text);
                TextView time_data_s = (TextView) view.findViewById(R.id.time_data_s);
                ImageView imageView2 = (ImageView) view.findViewById(R.id.imageView2);
                TextView age = (TextView) view.findViewById(R.id.sex_age_text);
                TextView o_h_name = (TextView) view.findViewById(R.id.o_h_name);
                TextView o_d_name = (TextView) view.findViewById(R.id.o_d_name);//原科室
                TextView n_h_name = (TextView) view.findViewById(R.id.n_h_name);//新医院
                TextView n_d_name = (TextView) view.findViewById(R.id.n_d_name);//新科室
                ImageView sex_ye = (ImageView) view.findViewById(R.id.sex_ye);
                // Http_wis.getImge is given the photo, the target view, a 50 by 50 size, the
                // activity and PSEX.
                Http_wis.getImge(model_auditing.getData().get(position).getPHOTO(), h_icn_img, 50, 50, Activty_examine.this, model_auditing.getData().get(position).getPSEX());
                n_text.setText(model_auditing.getData().get(position).getPATNM());
                age.setText(model_auditing.getData().get(position).getPAGE());
                o_h_name.setText(model_auditing.getData().get(position).getOHOSPNM());
                // Department and doctor name are joined with one space, so department A and doctor
                // B show as "A B".
                o_d_name.setText(model_auditing.getData().get(position).getODEPTNM() + " " + model_auditing.getData().get(position).getODRNM());
                n_d_name.setText(model_auditing.getData().get(position).getDEPTNM() + " " + model_auditing.getData().get(position).getDRNM());
                n_h_name.setText(model_auditing.getData().get(position).getHOSPNM());
                // The "T" between date and time in CHECKDATE becomes a space for display.
                time_data_s.setText(model_auditing.getData().get(position).getCHECKDATE().replace("T", " "));
                // Any CHECKFLAG other than "1" shows sc_view, swaps in the rejection icon and
                // prints REFUSEREASON. With "1", the layout's defaults stay.
                if (!model_auditing.getData().get(position).getCHECKFLAG().equals("1")) {
                    view_v.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.mipmap.jujue_icon);
                    text_data_s.setText(model_auditing.getData().get(position).getREFUSEREASON());
                }
                // Only "F" changes the sex icon; otherwise the layout's own image stays.
                if (model_auditing.getData().get(position).getPSEX().equals("F")) {
                    sex_ye.setImageResource(R.mipmap.icon_wuman);
                }
            } else {
                view = LayoutInflater.from(Activty_examine.this).inflate(R.layout.item_auditingmy, null);
                TextView commit_data = (TextView) view.findViewById(R.id.commit_data);
                FlowLayout tv_height = (FlowLayout) view.findViewById(R.id.flow_view);
                ImageView imageView = (ImageView) view.findViewById(R.id.imageView2);
                ImageView icon_c = (ImageView) view.findViewById(R.id.auditing_icon);
                TextView name_text = (TextView) view.findViewById(R.id.auditing_name);
                ImageView auditing_sex = (ImageView) view.findViewById(R.id.auditing_sex);
                TextView auditing_age = (TextView) view.findViewById(R.id.auditing_age);
                TextView age_ppn = (TextView) view.findViewById(R.id.signphone_num);
                TextView p_name = (TextView) view.findViewById(R.id.p_name);
                TextView year_moeny = (TextView) view.findViewById(R.id.year_moeny);
                TextView text_sie = (TextView) view.findViewById(R.id.text_sie);
                TextView jujue_text = (TextView) view.findViewById(R.id.jujue_text);

                // The reason line shows only for a non-null REASON of at least one character,
                // prefixed with the 拒绝理由 label. A null or empty REASON hides the line.
                if (model_auditing.getData().get(position).getREASON() != null) {
                    if (model_auditing.getData().get(position).getREASON().length() >= 1) {
                        jujue_text.setText("拒绝理由：" + model_auditing.getData().get(position).getREASON());
                    } else {
                        jujue_text.setVisibility(View.GONE);
                    }
                } else {
                    jujue_text.setVisibility(View.GONE);
                }

                //提交时间
                commit_data.setText(model_auditing.getData().get(position).getINDATE().replace("T", " "));
                RelativeLayout item_oncens = (RelativeLayout) view.findViewById(R.id.item_oncens);
                Http_wis.getImge(model_auditing.getData().get(position).getPHOTO().toString(), icon_c, 50, 50, Activty_examine.this, model_auditing.getData().get(position).getPSEX());
                //姓名
                name_text.setText(model_auditing.getData().get(position).getREALNAME());
                item_oncens.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<Model_auditing.DataBean.PACKBean> list = model_auditing.getData().get(position).getPACK();
                        // EventBus keeps a sticky post and hands it to subscribers that register
                        // later, so the list can still be picked up after servecedetailActivity
                        // starts. That is why the post comes before startActivity.
                        EventBus.getDefault().postSticky(list);
                        Intent intent = new Intent(Activty_examine.this, servecedetailActivity.class);
                        intent.putExtra("审核记录", "审核记录");
                        startActivity(intent);
                    }
                });
                if (model_auditing.getData().get(position).getPSEX().equals("F")) {
                    auditing_sex.setImageResource(R.mipmap.icon_wuman);
                }
                if (!model_auditing.getData().get(position).getCHECKFLAG().equals("1")) {
                    imageView.setImageResource(R.mipmap.jujue_icon);
                }
                // A PAGEUNIT of "Y" appends 岁, "M" appends 月, and any other value appends 天. For
                // example, PAGE 3 with unit "M" shows "3月".
                if (model_auditing.getData().get(position).getPAGEUNIT().equals("Y")) {
                    auditing_age.setText(model_auditing.getData().get(position).getPAGE() + "岁");
                } else if (model_auditing.getData().get(position).getPAGEUNIT().equals("M")) {
                    auditing_age.setText(model_auditing.getData().get(position).getPAGE() + "月");
                } else {
                    auditing_age.setText(model_auditing.getData().get(position).getPAGE() + "天");
                }
                age_ppn.setText("联系电话：" + model_auditing.getData().get(position).getPPHONE());
                //套餐名称
                p_name.setText(model_auditing.getData().get(position).getPACKNM());

                // Adds one chip to flow_view for each IMPORTANT entry with a non-null PREMARK.
                // Three entries, one of them with a null PREMARK, give two chips.
                for (int i = 0; i < model_auditing.getData().get(position).getIMPORTANT().size(); i++) {
                    if (model_auditing.getData().get(position).getIMPORTANT().get(i).getPREMARK() != null) {
                        // Inflating with flow_view as parent but attachToRoot false gives the chip
                        // layout params from FlowLayout; addView below then attaches it.
                        View view_sx = LayoutInflater.from(Activty_examine.this).inflate(R.layout.item_mantype, tv_height, false);
                        View item__man_bg = view_sx.findViewById(R.id.item_man_bg);
                        TextView  mantyppe_text = (TextView)view_sx.findViewById(R.id.mantyppe_text);
                        // Every chip gets the lanyuan15 background and white text.
                        item__man_bg.setBackgroundResource(R.drawable.lanyuan15);
                        mantyppe_text.setTextColor(Activty_examine.this.getResources().getColor(R.color.hl_color_white));
                        mantyppe_text.setText(model_auditing.getData().get(position).getIMPORTANT().get(i).getPREMARK());
                        tv_height.addView(view_sx);
                    }
                }
            }
            return view;
        }
    }
}
