/*
 * Shows a patient's service-package record for renewal and submits the renewal; when the TAG_MUN
 * extra is 1, it shows only a package's name, type, price and service list. Data arrives through
 * sticky EventBus subscribers. Each subscriber stores the posted object in a field and then sends
 * a what-code from 1 to 4 to the handler, which fills the views from that field on the main
 * thread, so the field must be set before the message goes out. getmantype draws label chips and
 * loads a dictionary from which message 4 builds selectable chips in three groups. getman and
 * getlist fill list_bitmap, which the Gridapter inner class shows in gridview_reply. In renewal
 * mode, onClick posts the record with its validity moved one year later and opens a result screen
 * on success.
 */
package activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import custom.FlowLayout;
import custom.WheelView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Assignment_model;
import model.Man_type_st;
import model.Model_cher_report;
import model.Model_service_list;
import model.Modle_auditings;
import model.Modle_datas;
import model.Modle_man_type;
import model.Modle_view;
import model.Urse_login;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import rx.Observable;
import rx.Subscriber;

import utils.GsonUtils;
import utils.SPUtils;
import utils.ToastUtils;

public class ActivtySusyueonly extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.view_datsa)
    View view_data;
    @Bind(R.id.icon_xuyue)
    ImageView icon_xuyue;
    @Bind(R.id.commit_btv)
    Button commit_btv;
    @Bind(R.id.qianyue_icn)
    TextView qianyue_icn;
    @Bind(R.id.qianyue_icn2)
    TextView qianyue_icn2;
    @Bind(R.id.xuyue_money)
    TextView xuyue_money;
    @Bind(R.id.xuyue_view_s)
    LinearLayout xuyue_view_s;
    @Bind(R.id.huan_name)
    TextView xuyue_name;
    @Bind(R.id.yuyue_phone_num)
    TextView yuyue_phone_num;
    @Bind(R.id.yuyue_idcar)
    TextView yuyue_idcar;
    @Bind(R.id.yuyue_path)
    TextView yuyue_path;
    @Bind(R.id.yuyue_age)
    TextView yuyue_age;
    @Bind(R.id.xuyue_mun)
    View xuyue_mun;
    @Bind(R.id.yuyue_data)
    TextView yuyue_data;
    @Bind(R.id.sex_icon_entrust)
    ImageView sex_icon_entrust;
    @Bind(R.id.xuyuan_icon)
    ImageView xuyuan_icon;
    @Bind(R.id.text_sview)
    FlowLayout text_sview;
    @Bind(R.id.gridview_reply)
    GridView gridview_reply;
    @Bind(R.id.text_tog)
    TextView text_tog;
    @Bind(R.id.sex_icon)
    ImageView sex_icon;
    @Bind(R.id.off_on)
    ImageView offOn;
    @Bind(R.id.text_sview2)
    FlowLayout textSview2;
    @Bind(R.id.text_sviews)
    FlowLayout textSview;
    @Bind(R.id.text_sview3)
    FlowLayout text_sview3;
    @Bind(R.id.into_view)
    RelativeLayout intoView;
    @Bind(R.id.yuyue_yicar)
    TextView yuyueYicar;
    @Bind(R.id.xuyue_view)
    LinearLayout xuyueView;
    PopupWindow popupWindow;
    Subscriber<String> subsc;
    Observable<String> observable;
    Bitmap bm;
    WheelView wheelView;
    WheelView wheelView1;
    String yaer, day, month;
    /**
     * Image paths or URLs for the grid, in cell order. The grid click handler reads the entry at
     * the tapped position, so entries must line up with list_bitmap. getlist replaces this list;
     * getman appends to it.
     */
    List<String> list_maop = new ArrayList<>();
    View view;
    /**
     * Chip holders for the three dictionary groups built by message 4, split by INFO TYPE "1", "2"
     * and any other value. A chip's SEZI tag is its index in the matching list.
     */
    List<Modle_view> list_type = new ArrayList<>();
    List<Modle_view> list_type2 = new ArrayList<>();
    List<Modle_view> list_type3 = new ArrayList<>();
    List<String> list_month = new ArrayList<>();
    List<String> list_day1 = new ArrayList<>();
    List<String> list_day2 = new ArrayList<>();
    List<String> list_yaer = new ArrayList<>();
    int anInt = 0;
    /**
     * Dictionary entries kept parallel by index to list_type, list_type2 and list_type3, so
     * list_databeanN.get(SEZI) is the entry behind a tapped chip.
     */
    List<Modle_man_type.DataBean> list_databean = new ArrayList<>();
    List<Modle_man_type.DataBean> list_databean2 = new ArrayList<>();
    List<Modle_man_type.DataBean> list_databean3 = new ArrayList<>();
    /**
     * Entries currently selected across all three groups. Chips add to it when highlighted and
     * remove from it when cleared.
     */
    List<Modle_man_type.DataBean> list_databean4 = new ArrayList<>();
    List<Integer> list_int = new ArrayList<>();
    /**
     * Positions (SEZI values) of the selected chips in group 2 and group 3. The chip click handler
     * checks these to decide whether a tap selects or deselects.
     */
    List<Integer> list_int2 = new ArrayList<>();
    List<Integer> list_int3 = new ArrayList<>();
    /**
     * Dictionary indices whose NAME matched one of the names posted to getmantype; message 4
     * starts these chips highlighted. A name posted twice puts its index here twice.
     */
    List<Integer> list_post = new ArrayList<>();
    /**
     * Name of the selected group-1 chip, or empty when none is selected; group 1 allows one
     * selection at a time.
     */
    String man_type = "";
    Man_type_st man_type_st;
    Modle_auditings.DataBean dataBeanas;
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> map2 = new HashMap<>();
    Map<String, Object> map3 = new HashMap<>();
    Map<String, Object> map4 = new HashMap<>();
    Model_service_list.DataBean dataBean;
    Model_cher_report databen1;
    Assignment_model assignment_model;
    Modle_datas modle_datass;
    Modle_man_type modle_man_type;
    /**
     * Bitmaps shown by Gridapter, one cell each. A null slot renders as an empty cell until a
     * download fills it.
     */
    List<Bitmap> list_bitmap = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_suyueonly, false);
        ButterKnife.bind(this);
        // Any TAG_MUN other than 1, including a missing extra (default 0), means renewal mode. The
        // same check recurs in onClick, the handler and the subscribers.
        if (getIntent().getIntExtra("TAG_MUN", 0) != 1) {
            setTitle("续约患者");
            // Tapping a grid cell opens Activty_img with that cell's path from list_maop. This
            // listener is set only in renewal mode.
            gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(ActivtySusyueonly.this, Activty_img.class);
                    intent.putExtra("icom_url", list_maop.get(position));
                    startActivity(intent);
                }
            });
        }
        // All three clicks go to onClick, which switches on the view id.
        commit_btv.setOnClickListener(this);
        view_data.setOnClickListener(this);
        text_tog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_btv:
                // The button is disabled before the request so a repeat tap can't post a second
                // renewal. Every failure path below re-enables it, while success leaves it off and
                // moves on to the result screen.
                commit_btv.setEnabled(false);
                if (getIntent().getIntExtra("TAG_MUN", 0) != 1) {
                    Map<String, Object> mapsignup = new HashMap<>();
                    Map<String, Object> mapsignup2 = new HashMap<>();
                    // HOSPID and SIGNDR come from the static login record. The patient and package
                    // fields come from databen1, which getman must have stored before this tap.
                    mapsignup2.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
                    mapsignup2.put("PACKNM", databen1.getPACKNM());
                    mapsignup2.put("PACKID", databen1.getPACKID());
                    mapsignup2.put("PATID", databen1.getPATID());
                    mapsignup2.put("PCID", databen1.getPCID());
                    mapsignup2.put("PATNM", databen1.getNAME());
                    mapsignup2.put("TYPE", "1");
                    mapsignup2.put("SIGNDR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                    mapsignup2.put("SIGNDATE", databen1.getVALIDDATE());
                    // substring(0, 4) throws if VALIDDATE has fewer than four characters.
                    // parseInt throws if those characters are not digits.
                    String ss = String.valueOf(Integer.parseInt(databen1.getVALIDDATE().substring(0, 4)) + 1);
                    // The new validity keeps everything after the first four characters and adds
                    // one to the year. For example, VALIDDATE "1234-rest" gives "1235-rest"; a
                    // year of 9999 becomes 10000, so the result grows by one character.
                    String validdate = ss + databen1.getVALIDDATE().substring(4);
                    mapsignup2.put("VALIDDATE", validdate);
                    // Putting HOSPID again replaces the earlier entry with the same value, so the
                    // map still holds one HOSPID key.
                    mapsignup2.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
                    mapsignup2.put("RELAID", databen1.getID());
                    // The whole record is sent nested under a single SIGNINFO key rather than at
                    // the top level of the body.
                    mapsignup.put("SIGNINFO", mapsignup2);
                    Log.e("tiantian", new JSONObject(mapsignup).toString());
                    // SimpleCallback delivers either the parsed JSON to success or a bare fail
                    // call; both paths must restore the button unless the renewal went through.
                    HttpUtils.post(mapsignup, "APP_SIGN_COMMIT", new SimpleCallback(this) {
                        @Override
                        public void success(JSONObject jsonObject) {
                            try {
                                // Only bizcode 6100 counts as success; any other code shows the
                                // already-renewed toast and re-enables the button. The String
                                // posted sticky stays on the bus, so String subscribers that
                                // register later still receive it.
                                if (jsonObject.getInt("bizcode") == 6100) {
                                    EventBus.getDefault().postSticky("可以");
                                    Intent intent = new Intent(ActivtySusyueonly.this, Activty_fin.class);
                                    intent.putExtra("class_ss", 6);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShortToast("该患者已续约，请勿重复续约", ActivtySusyueonly.this);
                                    commit_btv.setEnabled(true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                commit_btv.setEnabled(true);
                            }
                        }

                        @Override
                        public void fail() {
                            commit_btv.setEnabled(true);
                        }
                    });

                }
                break;
            // Opens the service list with TAG_MUN 2 and the current record, then finishes this
            // screen so that Back from that list does not return here.
            case R.id.view_datsa:
                if (getIntent().getIntExtra("TAG_MUN", 0) != 1) {
                    Intent intent = new Intent(ActivtySusyueonly.this, Activty_service_list.class);
                    intent.putExtra("TAG_MUN", 2);
                    intent.putExtra("databesa", databen1);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.text_tog:
                finish();
                break;
        }
    }

    /**
     * Unregisters from EventBus on destroy so that later sticky posts don't reach a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        finish();
    }

    /**
     * Stores the record before sending message 2, because the handler reads assignment_model when
     * it runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss1(Assignment_model assignment_model) {
        this.assignment_model = assignment_model;
        handler.sendEmptyMessage(2);
    }

    /**
     * EventBus matches String events by type alone, so any sticky String, including the one
     * onClick posts after a renewal, is stored here in map2 as USERID.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getassaingnment_user(String assignment_user) {
        map2.put("USERID", assignment_user);
    }

    /**
     * Built during field initialisation on the main thread with the no-argument constructor, so it
     * handles messages on the main looper. Each what-code reads the field its subscriber set just
     * before sending.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 2 shows an assigned person. Only the sex text "男" sets the man icon and
                // passes "M" to Http_wis.getImge; any other text passes "F" and leaves sex_icon
                // unchanged.
                case 2:
                    Log.e("shiwo", assignment_model.getSex_text().toString());
                    if (assignment_model.getSex_text().equals("男")) {
                        sex_icon.setImageResource(R.mipmap.man_icon);
                        Http_wis.getImge(assignment_model.getPHOTO(), xuyuan_icon, 50, 50, ActivtySusyueonly.this, "M");
                    } else {
                        Http_wis.getImge(assignment_model.getPHOTO(), xuyuan_icon, 50, 50, ActivtySusyueonly.this, "F");
                    }
                    xuyue_name.setText(assignment_model.getSign_name() + "   ");
                    yuyue_phone_num.setText(assignment_model.getSign_phone_num());
                    yuyue_idcar.setText(assignment_model.getSign_idcar());
                    yuyue_path.setText(assignment_model.getSign_path());
                    yuyue_age.setText(assignment_model.getSign_age() + "岁");
                    break;
                // Code 1 fills the package name, type and price from dataBean, then adds one
                // numbered row per INFO entry; two entries give rows "1.<name>" and "2.<name>".
                // Rows are appended to xuyue_view_s without clearing it first.
                case 1:
                    Log.e("我是", "11111111111111");
                    qianyue_icn.setText(dataBean.getPACKNAME());
                    qianyue_icn2.setText(dataBean.getTYPENM());
                    xuyue_money.setText("¥ " + dataBean.getPACKPRICE());
                    for (int iss = 0; iss < dataBean.getINFO().size(); iss++) {
                        View views = LayoutInflater.from(ActivtySusyueonly.this).inflate(R.layout.service_item_item, null);
                        TextView textView = (TextView) views.findViewById(R.id.text_service_item);
                        textView.setText((iss + 1) + "." + dataBean.getINFO().get(iss).getSERVICENAME());
                        xuyue_view_s.addView(views);
                    }
                    break;
                // Code 3 fills the patient and package views from databen1, in renewal mode only.
                // The man icon is set only when PSEX is "M"; otherwise the layout's default icon
                // stays. Service rows are numbered from 1, as in code 1.
                case 3:
                    if (getIntent().getIntExtra("TAG_MUN", 0) != 1) {
                        Log.e("我是", "333333333333");
                        if (databen1.getPSEX().equals("M")) {
                            sex_icon.setImageResource(R.mipmap.man_icon);
                        }
                        xuyue_mun.setVisibility(View.VISIBLE);
                        xuyue_name.setText(databen1.getNAME() + "   ");
                        yuyue_data.setText(databen1.getPATID());
                        Http_wis.getImge(databen1.getPHOTO(), xuyuan_icon, 50, 50, ActivtySusyueonly.this, databen1.getPSEX());
                        yuyue_phone_num.setText(databen1.getPHONE());
                        yuyue_path.setText(databen1.getPADDRESS());
                        yuyue_age.setText(databen1.getPAGE() + databen1.getAGEUNITCN());
                        yuyue_idcar.setText(databen1.getPCID());
                        for (int iss = 0; iss < databen1.getList_is().size(); iss++) {
                            View views = LayoutInflater.from(ActivtySusyueonly.this).inflate(R.layout.service_item_item, null);
                            TextView textView = (TextView) views.findViewById(R.id.text_service_item);
                            textView.setText((iss + 1) + "." + databen1.getList_is().get(iss).getSERVICENAME());
                            xuyue_view_s.addView(views);
                        }
                        qianyue_icn.setText(databen1.getPACKNM());
                        xuyue_money.setText("¥  " + databen1.getPACKPRICE());
                        qianyue_icn2.setText(databen1.getPACKTYPE());
                    }
                    break;
                // Code 4 turns each dictionary entry in modle_man_type into a chip and files it by
                // INFO TYPE: "1" into textSview, "2" into textSview2, anything else into
                // text_sview3. An entry whose TYPE is null is never added to a layout, although
                // its click listener is still set.
                case 4:
                    for (int index = 0; index < modle_man_type.getData().size(); index++) {
                        Log.e("shishi", index + "次");
                        // Inflated with textSview as the parent but not attached, so the chip gets
                        // flow-layout params. It is added below to whichever group its TYPE picks.
                        final View view = LayoutInflater.from(ActivtySusyueonly.this).inflate(R.layout.item_mantype, textSview, false);
                        final View view_mantype = view.findViewById(R.id.item_man_bg);
                        final TextView textView_man_type = (TextView) view.findViewById(R.id.mantyppe_text);
                        if (modle_man_type.getData().get(index).getNAME() != null) {
                            textView_man_type.setText(modle_man_type.getData().get(index).getNAME());
                        }
                        Log.e("ressssssssssssss", list_post.size() + "gege");
                        Modle_view modle_view = new Modle_view();
                        modle_view.setTextView(textView_man_type);
                        modle_view.setView(view_mantype);
                        // Each chip gets its own Man_type_st tag. ATG is the group (1 to 3) and
                        // SEZI is the chip's index in that group's list, read before the add, so
                        // the first chip of a group gets 0.
                        man_type_st = new Man_type_st();
                        if (modle_man_type.getData().get(index).getINFO().getTYPE() != null) {
                            if (modle_man_type.getData().get(index).getINFO().getTYPE().equals("1")) {
                                list_databean.add(modle_man_type.getData().get(index));
                                man_type_st.setATG(1);
                                man_type_st.setSEZI(list_type.size());
                                textSview.addView(view);
                                list_type.add(modle_view);
                                view.setTag(man_type_st);
                                // Pre-selection: if this dictionary index is in list_post, the
                                // chip starts highlighted and its entry joins list_databean4.
                                // Group 1 records no position here; its click handler recovers the
                                // choice from list_databean4 instead.
                                for (int as = 0; as < list_post.size(); as++) {
                                    if (list_post.get(as) == index) {
                                        textView_man_type.setTextColor(getResources().getColor(R.color.hl_color_white));
                                        Log.e("rensiasd", "jsdsadas");
                                        view_mantype.setBackgroundResource(R.drawable.lanyuan15);
                                        list_databean4.add(modle_man_type.getData().get(index));
                                    }
                                }
                            } else if (modle_man_type.getData().get(index).getINFO().getTYPE().equals("2")) {
                                // Group 2 also records the pre-selected chip's position in
                                // list_int2, so a later tap on it counts as a deselect.
                                list_databean2.add(modle_man_type.getData().get(index));
                                man_type_st.setATG(2);
                                man_type_st.setSEZI(list_type2.size());
                                textSview2.addView(view);
                                list_type2.add(modle_view);
                                view.setTag(man_type_st);
                                for (int as = 0; as < list_post.size(); as++) {
                                    if (list_post.get(as) == index) {
                                        textView_man_type.setTextColor(getResources().getColor(R.color.hl_color_white));
                                        Log.e("rensiasd", "jsdsadas");
                                        view_mantype.setBackgroundResource(R.drawable.lanyuan15);
                                        list_databean4.add(modle_man_type.getData().get(index));
                                        // position within list_type2, as the click handler compares against getSEZI()
                                        list_int2.add(list_type2.size() - 1);
                                    }
                                }
                            } else {
                                // Any TYPE other than "1" or "2" lands in group 3, which is
                                // tracked the same way through list_int3.
                                list_databean3.add(modle_man_type.getData().get(index));
                                man_type_st.setATG(3);
                                man_type_st.setSEZI(list_type3.size());
                                text_sview3.addView(view);
                                list_type3.add(modle_view);
                                view.setTag(man_type_st);
                                for (int as = 0; as < list_post.size(); as++) {
                                    if (list_post.get(as) == index) {
                                        textView_man_type.setTextColor(getResources().getColor(R.color.hl_color_white));
                                        Log.e("rensixxxxxxxxxasd", index + "jsdsadas");
                                        view_mantype.setBackgroundResource(R.drawable.lanyuan15);
                                        list_databean4.add(modle_man_type.getData().get(index));
                                        list_int3.add(list_type3.size() - 1);
                                    }
                                }
                            }
                        }
                        // The tap reads the tapped view's tag to find the group and position, so
                        // the same listener body serves chips of every group.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final Man_type_st man_type_st = (Man_type_st) view.getTag();
                                Boolean iboolean = true;
                                switch (man_type_st.getATG()) {
                                    // Group 1 is single-select. The first loop pulls the previous
                                    // group-1 choice out of list_databean4 and keeps its name in
                                    // man_type; the second loop resets every chip and toggles the
                                    // tapped one. For example, with chips A and B and A selected,
                                    // tapping B sets man_type to A and removes A; B differs from
                                    // A, so B is highlighted and added. Tapping B again finds
                                    // man_type equal to B, so B is cleared and man_type is
                                    // emptied.
                                    case 1:
                                        for (int ooi = 0; ooi < list_databean4.size(); ooi++) {
                                            if (list_databean4.get(ooi).getINFO().getTYPE().equals("1")) {
                                                man_type = list_databean4.get(ooi).getNAME();
                                                list_databean4.remove(ooi);
                                            }
                                        }
                                        for (int i = 0; i < list_type.size(); i++) {
                                            if (i == man_type_st.getSEZI()) {
                                                if (man_type.equals(list_databean.get(i).getNAME())) {
                                                    Log.e("teijaidaa", i + man_type);
                                                    list_type.get(i).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                    list_type.get(i).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                                    man_type = "";
                                                } else {
                                                    Log.e("teijaidaa", i + man_type + "gege");
                                                    list_type.get(i).getView().setBackgroundResource(R.drawable.lanyuan15);
                                                    list_type.get(i).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                                    list_databean4.add(list_databean.get(i));
                                                    man_type = list_databean.get(i).getNAME();
                                                }
                                            } else {
                                                list_type.get(i).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                list_type.get(i).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                            }
                                        }
                                        break;
                                    // Group 2 is multi-select. An empty list_int2 means nothing is
                                    // selected yet, so the tapped chip is selected directly.
                                    case 2:
                                        if (list_int2.size() == 0) {
                                            list_int2.add(man_type_st.getSEZI());
                                            list_type2.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                            list_type2.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                            list_databean4.add(list_databean2.get(man_type_st.getSEZI()));
                                        } else {
                                            // Otherwise the tapped position is looked up. If it is
                                            // found, it is removed, its entry is dropped from
                                            // list_databean4 by matching DICT_CDE, and the chip is
                                            // restyled as unselected; iboolean false records that
                                            // a deselect happened.
                                            for (int index = 0; index < list_int2.size(); index++) {
                                                if (list_int2.get(index) == man_type_st.getSEZI()) {
                                                    list_int2.remove(index);
                                                    iboolean = false;
                                                    for (int aa = 0; aa < list_databean4.size(); aa++) {
                                                        if (list_databean4.get(aa).getDICT_CDE().equals(list_databean2.get(man_type_st.getSEZI()).getDICT_CDE())) {
                                                            list_databean4.remove(aa);
                                                            list_type2.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                            list_type2.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                                        }
                                                    }

                                                }
                                            }
                                            // No match means the chip was not selected yet, so it
                                            // is highlighted and its entry is added.
                                            if (iboolean) {
                                                list_int2.add(man_type_st.getSEZI());
                                                list_type2.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                                list_type2.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                                list_databean4.add(list_databean2.get(man_type_st.getSEZI()));
                                            }
                                            Log.e("rencai", list_int2.size() + "个");
                                            Log.e("rencai", list_databean4.size() + "个");
                                        }
                                        break;
                                    // Group 3 uses the same toggle as group 2, with list_int3,
                                    // list_type3 and list_databean3.
                                    case 3:
                                        if (list_int3.size() == 0) {
                                            list_int3.add(man_type_st.getSEZI());
                                            list_type3.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                            list_type3.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                            list_databean4.add(list_databean3.get(man_type_st.getSEZI()));
                                        } else {
                                            Log.e("nisdhias", list_int3.size() + "ge");
                                            for (int index = 0; index < list_int3.size(); index++) {
                                                Log.e("sdsadad", list_int3.get(index) + "sda" + man_type_st.getSEZI());
                                                if (list_int3.get(index) == man_type_st.getSEZI()) {
                                                    list_int3.remove(index);
                                                    iboolean = false;
                                                    for (int aa = 0; aa < list_databean4.size(); aa++) {
                                                        Log.e("sdsadad", "aaaaaaaaaa");
                                                        if (list_databean4.get(aa).getDICT_CDE().equals(list_databean3.get(man_type_st.getSEZI()).getDICT_CDE())) {
                                                            Log.e("sdsadad", "bbbbbbbbbbb");
                                                            list_databean4.remove(aa);
                                                            list_type3.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                            list_type3.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                                        }
                                                    }

                                                }
                                            }
                                            if (iboolean) {
                                                list_int3.add(man_type_st.getSEZI());
                                                list_type3.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                                list_type3.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                                list_databean4.add(list_databean3.get(man_type_st.getSEZI()));
                                            }
                                            Log.e("rencai", list_int2.size() + "个");
                                            Log.e("rencai", list_databean4.size() + "个");
                                        }
                                        Log.e("rencai", list_databean4.size() + "个");
                                        break;
                                }

                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * In package-only mode (TAG_MUN 1), the posted service-list entry is shown through message 1;
     * in renewal mode the event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss(Model_service_list.DataBean class_text) {
        if (getIntent().getIntExtra("TAG_MUN", 0) == 1) {
            dataBean = class_text;
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Message 3 is queued first, but on the main thread the handler runs only after this method
     * returns, so the chips and image requests below are set up before the patient views fill.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getman(Model_cher_report databen1) {
        this.databen1 = databen1;
        handler.sendEmptyMessage(3);
        text_tog.setVisibility(View.GONE);
        if (getIntent().getIntExtra("TAG_MUN", 0) != 1) {
            // Each important attribute becomes a chip drawn in the selected style. These chips get
            // no click listener, so they only display.
            for (int kk = 0; kk < databen1.getList_important().size(); kk++) {
                Log.e("etog", databen1.getList_important().get(kk).getNAME_im());
                final View view = LayoutInflater.from(ActivtySusyueonly.this).inflate(R.layout.item_xuyue, text_sview, false);
                final View view_mantype = view.findViewById(R.id.item_man_bg);
                final TextView textView_man_type = (TextView) view.findViewById(R.id.mantyppe_text);
                view_mantype.setBackgroundResource(R.drawable.lanyuan15);
                textView_man_type.setText(databen1.getList_important().get(kk).getNAME_im());
                textView_man_type.setTextColor(getResources().getColor(R.color.hl_color_white));
                text_sview.addView(view);
            }

            // A null IMGURL leaves the grid and both image areas as they were.
            if (databen1.getIMGURL() != null) {
                gridview_reply.setVisibility(View.VISIBLE);
                // Each image path from the record is requested with the prefix saved under "IMG"
                // in front of it.
                String s = (String) SPUtils.get(this, "IMG", "");
                // Paths are separated by ";", so "a.jpg;b.jpg" gives two requests. split drops
                // trailing empty pieces but keeps a leading one, so ";b.jpg" has an empty first
                // piece and is treated as having no images.
                final String[] imgurl_list = databen1.getIMGURL().split(";");
                // The first piece decides which area shows: a non-empty piece shows xuyueView and
                // hides intoView, and an empty one does the reverse.
                if (imgurl_list[0].length() > 0) {
                    xuyueView.setVisibility(View.VISIBLE);
                    intoView.setVisibility(View.GONE);
                } else {
                    xuyueView.setVisibility(View.GONE);
                    intoView.setVisibility(View.VISIBLE);
                }
                if (imgurl_list[0].length() == 0) {
                    // An empty IMGURL has no picture to fetch, so the grid gets no cells.
                    return;
                }
                // offset is the number of bitmaps already in the grid, so this call's images go
                // after them. With two bitmaps present, path 0 fills slot 2 and path 1 fills slot
                // 3.
                final int offset = list_bitmap.size();
                final Gridapter gridapter = new Gridapter();
                gridview_reply.setAdapter(gridapter);
                for (int uii = 0; uii < imgurl_list.length; uii++) {
                    list_maop.add(imgurl_list[uii]);
                    // The null placeholder makes the grid the right size before any download
                    // finishes; the cell stays empty until onResponse fills this slot.
                    list_bitmap.add(null);
                    final int finalImgurl_lists = uii;
                    // Failed downloads are only logged, so their cells stay empty.
                    OkHttpUtils.get().url(s + imgurl_list[uii]).build().execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("renzhiss", e.toString());
                        }

                        @Override
                        public void onResponse(Bitmap bitmap, int id) {
                            Log.e("renzhiss", "iconmess");
                            // Each bitmap goes to the slot of its path, whatever the arrival order.
                            list_bitmap.set(offset + finalImgurl_lists, bitmap);
                            // The adapter was set before the requests, so each arrival refreshes
                            // the grid.
                            gridapter.notifyDataSetChanged();

                        }
                    });
                }
            }
        }
    }

    /**
     * Draws one selected-style chip per comma-separated name, then loads the IMPORTPROP dictionary
     * so that message 4 can build selectable chips with these names already selected.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmantype(Modle_datas modle_datas) {
        modle_datass = modle_datas;
        // "A,,B" splits into "A", "" and "B"; the empty piece is skipped, so two chips are drawn.
        String[] modle = modle_datas.getName_modle().split(",");
        for (int kk = 0; kk < modle.length; kk++) {
            Log.e("etog", modle[kk]);
            if (!modle[kk].equals("")) {
                final View view = LayoutInflater.from(ActivtySusyueonly.this).inflate(R.layout.item_xuyue, text_sview, false);
                final View view_mantype = view.findViewById(R.id.item_man_bg);
                final TextView textView_man_type = (TextView) view.findViewById(R.id.mantyppe_text);
                view_mantype.setBackgroundResource(R.drawable.lanyuan15);
                textView_man_type.setText(modle[kk]);
                textView_man_type.setTextColor(getResources().getColor(R.color.hl_color_white));
                text_sview.addView(view);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("DICT_TYPE", "IMPORTPROP");
        HttpUtils.post(map, "APP_BASEDICTIONARIES_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject jsonObject) {
                modle_man_type = GsonUtils.getBean(jsonObject.toString(), Modle_man_type.class);
                // Every dictionary entry is compared with every posted name, and each match adds
                // that entry's index to list_post for message 4.
                for (int i = 0; i < modle_man_type.getData().size(); i++) {
                    for (int ij = 0; ij < modle.length; ij++) {
                        if (modle_man_type.getData().get(i).getNAME().equals(modle[ij])) {
                            Log.e("wokaosod", i + "次");
                            list_post.add(i);
                            modle_man_type.getData().get(i).setIboolea(true);
                        } else {
                            modle_man_type.getData().get(i).setIboolea(false);
                        }
                    }
                }
                // Message 4 is sent only after list_post is complete, since the chip builder
                // highlights from it. A failed request sends nothing, so no selectable chips
                // appear.
                handler.sendEmptyMessage(4);
            }

            @Override
            public void fail() {

            }
        });
    }


    /**
     * Grid adapter over list_bitmap. It keeps no data of its own, so changing list_bitmap and
     * calling notifyDataSetChanged is enough to refresh the grid.
     */
    class Gridapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list_bitmap.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated on every call, without reusing the recycled view. The
            // shan_icon image is hidden, and only add_pothop shows the bitmap.
            View view1 = LayoutInflater.from(ActivtySusyueonly.this).inflate(R.layout.text_p, null);
            view1.setBackground(null);
            ImageView add_pots = (ImageView) view1.findViewById(R.id.add_pothop);
            ImageView image = (ImageView) view1.findViewById(R.id.shan_icon);
            image.setVisibility(View.GONE);
            // A null slot (pending or failed) clears the ImageView, leaving the cell blank.
            add_pots.setImageBitmap(list_bitmap.get(i));
            return view1;
        }
    }

    /**
     * Replaces list_maop with the posted paths, appends one bitmap per path to list_bitmap, then
     * sets a fresh adapter. Each entry is first tried as a file path; if that decode returns null,
     * it is opened as a content Uri.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getlist(List<String> list_maop) {
        this.list_maop = list_maop;
        if (list_maop.size() != 0) {
            gridview_reply.setVisibility(View.VISIBLE);
            text_tog.setVisibility(View.GONE);
            intoView.setVisibility(View.GONE);
        }
        for (int i = 0; i < list_maop.size(); i++) {
            bm = BitmapFactory.decodeFile(list_maop.get(i));
            if (bm == null) {
                // The bounds-only pass reads the image header without allocating pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                InputStream in = null;
                try {
                    in = getContentResolver().openInputStream(Uri.parse(list_maop.get(i)));
                    // A FileNotFoundException from either open is only logged, and the loop goes
                    // on to the next path.
                    BitmapFactory.decodeStream(in, null, options);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(in);
                }
                // inSampleSize 4 keeps one pixel in four along each side: a 4000x3000 image loads
                // as 1000x750, using one sixteenth of the memory.
                options.inSampleSize = 4;
                options.inJustDecodeBounds = false;
                in = null;
                try {
                    in = getContentResolver().openInputStream(Uri.parse(list_maop.get(i)));
                    bm = BitmapFactory.decodeStream(in, null, options);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(in);
                }
            }
            // If both attempts fail, null is added, so that cell shows empty but the positions
            // still line up with list_maop.
            list_bitmap.add(bm);
            Log.e("tiapca", list_maop.get(i));
        }
        // The adapter is set once after the loop, so the grid picks up all the decoded bitmaps
        // together.
        gridview_reply.setAdapter(new Gridapter());
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and returns it as Base64 text. Base64.DEFAULT
     * inserts line breaks into the output.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    /**
     * Closes a stream that may be null, as it is when openInputStream threw. A failure while
     * closing is only logged, so the caller carries on.
     */
    private void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
