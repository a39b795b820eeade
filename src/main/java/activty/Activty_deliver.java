/*
 * Shows a referral screen for one contracted patient. The patient record arrives as a sticky
 * EventBus event, and the receiving doctor arrives as an intent extra or as the result of a
 * doctor-picker screen. Both paths feed a main-thread Handler: message 1 fills the patient card,
 * the logged-in user's card and the service package list, and message 2 fills the doctor's name,
 * icons, photo and department. The fields dataBean_list, model_cher_report and imgurl_list carry
 * state between these steps. The commit button builds a nested map from them and posts it as
 * APP_SIGN_COMMIT, so the event must have arrived before commit is pressed.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;
import custom.SelectserviceLL;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Model_list;
import model.Urse_login;
import model.recentContractBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.ToastUtils;

/**
 * Acts as its own OnClickListener, so a single switch in onClick serves both the doctor row and
 * the commit button.
 */
public class Activty_deliver extends ToolBarActivity implements View.OnClickListener {


    /**
     * These fields are filled by Activty_deliver$$ViewBinder when ButterKnife.bind runs in
     * onCreate. That binder writes them directly, so they stay package-visible.
     */
    @Bind(R.id.text_tog)
    TextView text_tog;
    @Bind(R.id.gridview_reply)
    GridView gridview_reply;
    @Bind(R.id.doctor_iocn)
    ImageView doctor_iocn;
    @Bind(R.id.deliver_view)
    LinearLayout deliver_view;
    @Bind(R.id.delive_keshi)
    TextView delive_keshi;
    @Bind(R.id.deliver_commit)
    Button deliver_commit;
    @Bind(R.id.delive_icon)
    ImageView delive_icon;
    @Bind(R.id.view_datass)
    View view_datass;
    @Bind(R.id.qianyue_icn2)
    TextView qianyue_icn2;
    @Bind(R.id.huan_name)
    TextView huan_name;
    @Bind(R.id.sex_icon_entrust)
    ImageView sex_icon_entrust;
    @Bind(R.id.acitv_icon_icon)
    ImageView acitv_icon_icon;
    @Bind(R.id.text_sview)
    FlowLayout text_sview;
    @Bind(R.id.entrus_age)
    TextView entrusAge;
    @Bind(R.id.view_linear)
    LinearLayout viewLinear;
    @Bind(R.id.into_view)
    RelativeLayout intoView;
    @Bind(R.id.deliver_sview)
    LinearLayout deliverSview;
    @Bind(R.id.LL_service)
    LinearLayout LLService;
    @Bind(R.id.deliver_name)
    TextView deliver_name;
    @Bind(R.id.deliver_age)
    TextView deliver_age;
    @Bind(R.id.deliver_phone)
    TextView deliver_phone;
    @Bind(R.id.delive_id_car)
    TextView delive_id_car;
    @Bind(R.id.delive_dangan)
    TextView delive_dangan;
    @Bind(R.id.deliver_path)
    TextView deliver_path;
    @Bind(R.id.delive_bao)
    TextView delive_bao;
    @Bind(R.id.delive_money)
    TextView delive_money;
    /**
     * The receiving doctor. It stays null until the "intex" extra or a "wokoa" picker result
     * supplies it, and commit refuses to run while it is null.
     */
    Model_list.DataBean dataBean_list;
    /**
     * The patient record set by getclass. Both handler case 1 and the commit read it.
     */
    recentContractBean.DataBean model_cher_report;
    /**
     * The SIGNINFO payload. Case 2 puts SIGNDR into it and commit adds the rest. Map keys
     * overwrite, so picking another doctor or committing again replaces the earlier values.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * map2 collects NAME, PCID and CONN, and nests map3 under INFO. map4 is the body that is
     * actually posted, with map under SIGNINFO.
     */
    Map<String, Object> map2 = new HashMap<>();
    Map<String, Object> map3 = new HashMap<>();
    Map<String, Object> map4 = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_deliver, false);
        // Must follow setContentView, because the binder searches the inflated view tree. Touching
        // any bound field before this line finds it null.
        ButterKnife.bind(this);
        setTitle("转介患者");
        view_datass.setOnClickListener((View.OnClickListener) this);
        deliver_commit.setOnClickListener((View.OnClickListener) this);
        // When the screen is opened with a preselected doctor, that doctor comes in here. Message
        // 2 is queued rather than run inline, so it is handled after onCreate returns.
        dataBean_list = (Model_list.DataBean) getIntent().getSerializableExtra("intex");
        if (dataBean_list == null) {
            Log.e("asdass", "aaaaaaa");
        } else {
            Log.e("asdass", "hhhhhhh");
            handler.sendEmptyMessage(2);
        }

        // Opens Activty_img with the URL at the tapped position. Grid positions match imgurl_list
        // indexes one to one because the adapter's getCount returns that array's length.
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Activty_deliver.this, Activty_img.class);
                intent.putExtra("icom_url", imgurl_list[position]);
                startActivity(intent);
            }
        });
    }

    /**
     * Created as a field initializer on the main thread, so handleMessage runs on the UI thread.
     * Messages run in the order they were posted.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


                case 1:
                    if (deliver_view.getChildCount() == 0) {
                        // Only "M" switches the patient's sex icon. Any other value keeps the
                        // image from the layout.
                        if (model_cher_report.getPSEX().equals("M")) {
                            sex_icon_entrust.setImageResource(R.mipmap.man_icon);
                        }

                        // Case 1 writes the logged-in user into huan_name, doctor_iocn,
                        // delive_icon and delive_keshi. Case 2 writes the chosen doctor into the
                        // same four views, so whichever message is handled later decides what they
                        // show.
                        huan_name.setText(Urse_login.urse_login.getData().getRESULT().getNAME());
                        Http_wis.getImge3(Urse_login.urse_login.getData().getRESULT().getPHOTO(), doctor_iocn, 50, 50, Activty_deliver.this, Urse_login.urse_login.getData().getRESULT().getSEX());
                        if (Urse_login.urse_login.getData().getRESULT().getSEX().equals("F")) {
                            delive_icon.setImageResource(R.mipmap.icon_wuman);
                        }
                        // Joins department and level with a bar: DEPTNAME "A" and EMPLEVEL "B"
                        // give "A|B".
                        delive_keshi.setText(Urse_login.urse_login.getData().getRESULT().getDEPTNAME() + "|" + Urse_login.urse_login.getData().getRESULT().getEMPLEVEL());
                        //转介设置
                        Http_wis.getImge(model_cher_report.getPHOTO(), acitv_icon_icon, 50, 50, Activty_deliver.this, model_cher_report.getPSEX());
                        deliver_name.setText(model_cher_report.getNAME() + "   ");
                        // Age is the number followed by the unit text, with no separator: PAGE
                        // "35" with its unit shows as "35" plus the unit.
                        deliver_age.setText(model_cher_report.getPAGE() + model_cher_report.getAGEUNITCN());
                        deliver_phone.setText(model_cher_report.getPHONE());
                        delive_id_car.setText(model_cher_report.getPCID());
                        delive_dangan.setText(model_cher_report.getPATID());
                        deliver_path.setText(model_cher_report.getPADDRESS());

                        // Cleared first, so that rebuilding never stacks a second copy of the
                        // package rows.
                        LLService.removeAllViews();

                        // Builds one service_item row per PACK entry, with its icon hidden. Each
                        // text is set only when its field is non-null, so a null field keeps the
                        // layout's default text.
                        for (int i = 0; i < model_cher_report.getPACK().size(); i++) {
                            recentContractBean.DataBean.PACKBean packBean = model_cher_report.getPACK().get(i);
                            View renewaservice_view = LayoutInflater.from(Activty_deliver.this).inflate(R.layout.service_item, null);
                            ImageView imageView_service = (ImageView) renewaservice_view.findViewById(R.id.icon_service);
                            imageView_service.setVisibility(View.GONE);
                            TextView mae_tao = (TextView) renewaservice_view.findViewById(R.id.meal_tao);
                            TextView tpey_tao = (TextView) renewaservice_view.findViewById(R.id.tpey_tao);
                            TextView moeny_mun = (TextView) renewaservice_view.findViewById(R.id.moeny_mun);
                            LinearLayout sericver_item_view = (LinearLayout) renewaservice_view.findViewById(R.id.sericver_item_view);
                            if (packBean.getPACKNAME() != null) {
                                mae_tao.setText(packBean.getPACKNAME());
                            }


                            if (packBean.getPACKTYPE() != null) {
                                tpey_tao.setText(packBean.getPACKTYPE());
                            }

                            if (packBean.getPACKPRICE() != null) {
                                // PACKPRICE "120" shows as "¥ 120".
                                moeny_mun.setText("¥ " + packBean.getPACKPRICE());
                            }

                            sericver_item_view.removeAllViews();

                            // Service lines are numbered from 1: a second SERVICENAME "X" appears
                            // as "2.X". The inner container is cleared first, so the numbering
                            // always restarts.
                            for (int j = 0; j < packBean.getPACKINFO().size(); j++) {
                                SelectserviceLL selectserviceLL = new SelectserviceLL(Activty_deliver.this);
                                TextView text_service_item = (TextView) selectserviceLL.findViewById(R.id.text_service_item);
                                text_service_item.setText((j + 1) + "." + packBean.getPACKINFO().get(j).getSERVICENAME());
                                sericver_item_view.addView(selectserviceLL);
                            }


                            LLService.addView(renewaservice_view);

                        }


                    }


                    break;


                // Sex "F" selects one pair of placeholder images for delive_icon and doctor_iocn,
                // and any other value selects the other pair. A non-null PHOTO is then loaded over
                // the doctor_iocn placeholder.
                case 2:
                    huan_name.setText(dataBean_list.getNAME());

                    if (dataBean_list.getSEX().equals("F")) {
                        delive_icon.setImageResource(R.mipmap.icon_wuman);
                        doctor_iocn.setImageResource(R.mipmap.feefefefe);
                    } else {
                        delive_icon.setImageResource(R.mipmap.man_icon);
                        doctor_iocn.setImageResource(R.mipmap.defaultwoman);
                    }

                    String phot = dataBean_list.getPHOTO();
                    if (phot != null) {
                        Http_wis.getImge3(dataBean_list.getPHOTO(), doctor_iocn, 50, 50, Activty_deliver.this, dataBean_list.getSEX());
                    }

                    // SIGNDR is stored as soon as a doctor is shown, so it is already in map when
                    // commit fills in the remaining keys.
                    map.put("SIGNDR", dataBean_list.getDR());
                    delive_keshi.setText(dataBean_list.getDEPTCN() + "|" + dataBean_list.getTITLECN());

                    break;
            }
        }
    };

    /**
     * Set by getclass. Both the grid adapter and the item click read it.
     */
    String[] imgurl_list;

    /**
     * Because the subscription is sticky, the last posted DataBean is still delivered even if it
     * was posted before this activity registered. It runs on the main thread, so it can touch
     * views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//事件的接收
    public void getclass(recentContractBean.DataBean str) {
        model_cher_report = str;
        for (int i = 0; i < str.getIMPORTANT().size(); i++) {
            // Each tag is inflated against text_sview with attachToRoot false, so it gets that
            // FlowLayout's layout params, and is then added explicitly. One tag is created per
            // IMPORTANT entry.
            View m03_view = LayoutInflater.from(Activty_deliver.this).inflate(R.layout.item_xuyue, text_sview, false);
            View item_man_bg = (View) m03_view.findViewById(R.id.item_man_bg);
            TextView mantyppe_text = (TextView) m03_view.findViewById(R.id.mantyppe_text);

            item_man_bg.setBackgroundResource(R.drawable.lanyuan15);
            mantyppe_text.setText(str.getIMPORTANT().get(i).getNAME());
            mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));

            text_sview.addView(m03_view);
        }

        if (str.getIMGURL() != null) {
            gridview_reply.setVisibility(View.VISIBLE);

            // Splits on ";": "a.jpg;b.jpg" gives two cells. If the first piece is longer than 5
            // characters, photos count as present: intoView is hidden and deliverSview is shown. A
            // first piece like "x" does the reverse.
            imgurl_list = str.getIMGURL().split(";");
            if (imgurl_list[0].length() > 5) {
                intoView.setVisibility(View.GONE);
                deliverSview.setVisibility(View.VISIBLE);
            } else {
                intoView.setVisibility(View.VISIBLE);
                deliverSview.setVisibility(View.GONE);
            }
            gridview_reply.setAdapter(new Gridapter());

        }
        text_tog.setVisibility(View.GONE);
        // Queued after the tags and grid are set up, so the card is filled on the next pass of the
        // message loop.
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further event deliveries to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * One cell per split URL. getItem and getItemId return placeholder values because the click
     * handler indexes imgurl_list directly.
     */
    class Gridapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imgurl_list.length;

        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call, and convertView is not reused.
            View view = LayoutInflater.from(Activty_deliver.this).inflate(R.layout.text_p, null);
            view.setBackground(null);
            ImageView add_pothop = (ImageView) view.findViewById(R.id.add_pothop);
            ImageView shan_icon = (ImageView) view.findViewById(R.id.shan_icon);

            shan_icon.setVisibility(View.GONE);
            // Entries of 3 characters or fewer hide the image, and longer ones are loaded at
            // 50x50. This threshold differs from the greater-than-5 test applied to the first
            // entry in getclass.
            if (imgurl_list[position].length() > 3) {
                Http_wis.getImgeyiyuan(imgurl_list[position], add_pothop, 50, 50, Activty_deliver.this);
            } else {
                add_pothop.setVisibility(View.GONE);
            }

            return view;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.view_datass:
                // Opens the doctor picker with "calssa" set to "1" and request code 2. The chosen
                // doctor comes back through onActivityResult.
                Intent intent = new Intent(this, Activty_doctor_list.class);
                intent.putExtra("calssa", "1");
                startActivityForResult(intent, 2);
                break;

            case R.id.deliver_commit:
                if (dataBean_list != null) {
                    // A doctor whose name equals this fixed literal is treated the same as having
                    // no doctor chosen.
                    if (dataBean_list.getNAME().equals("正以来")) {
                        ToastUtils.showShortToast("请选择医生", Activty_deliver.this);
                    } else {

                        // Fills SIGNINFO with the patient's contract fields, TYPE 3 and the
                        // logged-in user's HOSPID, alongside the SIGNDR stored earlier by case 2.
                        map.put("PACKID", model_cher_report.getPACKID());
                        map.put("TYPE", 3);
                        map.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
                        map.put("PCID", model_cher_report.getPCID());
                        map.put("PACKNM", model_cher_report.getPACKNM());
                        map.put("PATNM", model_cher_report.getNAME());
                        map.put("RELAID", model_cher_report.getID());
                        map.put("SIGNDATE", model_cher_report.getSIGNDATE());
                        map.put("VALIDDATE", model_cher_report.getVALIDDATE());
                        map.put("PATID", model_cher_report.getPATID());


                        map2.put("NAME", model_cher_report.getNAME());
                        map2.put("PCID", model_cher_report.getPCID());
                        map2.put("CONN", "his");

                        // PSEX is sent as "M" only for "M"; every other value is sent as "F".
                        if (model_cher_report.getPSEX().equals("M")) {
                            map3.put("PSEX", "M");
                        } else {
                            map3.put("PSEX", "F");
                        }
                        map3.put("PAGE", model_cher_report.getPAGE());
                        map3.put("AGEUNIT", model_cher_report.getMARRIAGE());
                        map3.put("PHONE", model_cher_report.getPHONE());
                        map3.put("PADDRESS", model_cher_report.getPADDRESS());


                        map2.put("INFO", map3);

                        map4.put("SIGNINFO", map);
                        // A bizcode of 6100 posts a sticky String event and opens Activty_fin with
                        // class_ss 3. Any other code shows a toast. A response without bizcode
                        // throws a JSONException, which is only printed. fail does nothing.
                        HttpUtils.post(map4, "APP_SIGN_COMMIT", new SimpleCallback(Activty_deliver.this, true) {
                            @Override
                            public void success(JSONObject jsonObject) {
                                try {
                                    if (jsonObject.getInt("bizcode") == 6100) {
                                        EventBus.getDefault().postSticky("可以");
                                        Intent intent = new Intent(Activty_deliver.this, Activty_fin.class);
                                        intent.putExtra("class_ss", 3);
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.showShortToast("提交失败，请检查填写信息", Activty_deliver.this);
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
                } else {
                    ToastUtils.showShortToast("请选择医生", Activty_deliver.this);

                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && data.getSerializableExtra("wokoa") != null) {
            Log.e("asdass", "kkkkkkkkkk");
            dataBean_list = (Model_list.DataBean) data.getSerializableExtra("wokoa");
            if (!dataBean_list.getNAME().equals("正以来")) {
                handler.sendEmptyMessage(2);
            }

        }
    }

}
