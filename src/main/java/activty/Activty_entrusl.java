/*
 * Lets the signed-in doctor hand one contracted patient over to another doctor for a chosen date
 * range. The contract arrives as a sticky EventBus event in getman, which fills the tags and
 * images and then posts message 3 to handler1 to fill the patient, service-pack and doctor views.
 * The receiving doctor comes from the "intex" extra or from Activty_doctor_list's result and is
 * shown through message 4. Start and end dates come from date dialogs capped at the contract's
 * VALIDDATE, and the commit button posts the SIGNINFO map to APP_SIGN_COMMIT. A wheel-picker path
 * through intodata, initWheelView and the wheel messages shares the month, year and day lists and
 * the yaer_string, month_string and day_string fields; databen1 must be set by getman before the
 * date buttons or commit are used.
 */
package activty;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;
import custom.SelectserviceLL;
import custom.WheelView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Assignment_model;
import model.Model_list;
import model.Time_changer;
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
 * 委托患者
 */

public class Activty_entrusl extends ToolBarActivity implements View.OnClickListener {


    @Bind(R.id.commit_btc_entrust)
    Button commit_btc_entrust;
    @Bind(R.id.doctor_view)
    View doctor_view;
    @Bind(R.id.state_tiem)
    View state_tiem;
    @Bind(R.id.end_time)
    View end_time;
    @Bind(R.id.entrust_icons)
    ImageView entrust_icons;
    @Bind(R.id.doctor_iocn)
    ImageView doctor_iocn;
    @Bind(R.id.huan_name)
    TextView huan_name;
    @Bind(R.id.sex_icon_entrust)
    ImageView sex_icon_entrust;
    @Bind(R.id.entrust_sex)
    ImageView entrust_sex;
    @Bind(R.id.end_keshi)
    TextView end_keshi;
    @Bind(R.id.entrust_name)
    TextView entrust_name;
    @Bind(R.id.entrus_age)
    TextView entrus_age;
    @Bind(R.id.entrust_phone)
    TextView entrust_phone;
    @Bind(R.id.entrust_idcar)
    TextView entrust_idcar;
    @Bind(R.id.entrust_data)
    TextView entrust_data;
    @Bind(R.id.entrust_path)
    TextView entrust_path;
    @Bind(R.id.icon_text)
    TextView icon_text;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.state_data)
    TextView state_data;
    @Bind(R.id.end_data)
    TextView end_data;
    @Bind(R.id.xuyue_view_s)
    LinearLayout xuyue_view_s;

    /**
     * Contract record delivered by getman; it stays null until that event arrives and is read by
     * both date dialogs, commit, intodata, handler's default case and handler1 messages 3 and 7.
     */
    recentContractBean.DataBean databen1;
    Assignment_model assignment_model;


    @Bind(R.id.yuyue_age)
    TextView yuyue_age;


    /**
     * Moment onCreate ran, used as today: its date seeds state_data, and the wheel listeners
     * compare the selected year and month against getYear() + 1900 and getMonth() + 1.
     */
    Date date;
    @Bind(R.id.qianyue_icn2)
    TextView qianyue_icn2;
    @Bind(R.id.text_sview)
    FlowLayout text_sview;
    @Bind(R.id.text_tog)
    TextView text_tog;

    @Bind(R.id.gridview_reply)
    GridView gridview_reply;
    @Bind(R.id.into_view)
    RelativeLayout intoView;
    @Bind(R.id.entruse_view)
    LinearLayout entruseView;
    @Bind(R.id.LL_service)
    LinearLayout LLService;
    @Bind(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    /**
     * Year, month and day wheels, in that order, looked up in initWheelView.
     */
    WheelView wheelView1, wheelView2, wheelview;
    /**
     * Pieces of the contract's IMGURL split on ";"; they back Gridapter's cells and give the URL
     * passed to Activty_img when a cell is tapped.
     */
    String[] imgurl_list;
    /**
     * After initWheelView this points at the same list object as list_yue1, so clearing list_yue1
     * also empties it.
     */
    List<String> month = new ArrayList<>();
    /**
     * Month entries built by intodata: Nian is the full year and Yue the zero-based month,
     * starting at the current month.
     */
    List<Time_changer> list = new ArrayList<>();
    List<Integer> list_day = new ArrayList<>();
    List<String> list_yues = new ArrayList<>();
    List<String> list_yue1 = new ArrayList<>();
    List<String> nian_2 = new ArrayList<>();
    List<String> day_month = new ArrayList<>();
    /**
     * c1 is a scratch calendar for month lengths in intodata; c2 starts at now and is moved by
     * handler1 messages 5 and 7 to the selected month.
     */
    Calendar c1, c2;


    int time_month;// 现在月份
    int time_yea;// 现在年
    String yaer_string;// 现年
    String month_string;// 现月
    Time_changer time_suifan;
    int getTime_yea;
    Model_list.DataBean dataBean_s;
    Boolean aBoolean = false;
    Boolean bBoolean = false;
    /**
     * Chooses which text tv_commit writes: 1 targets state_data, any other value end_data.
     */
    int int_class = 0;
    String day_string;
    List<Bitmap> list_bitmap = new ArrayList<>();
    /**
     * map is the SIGNINFO body and map4 wraps it for the request; these are fields, so a second
     * commit overwrites the same keys instead of starting from empty maps.
     */
    Map<String,Object> map = new HashMap<>();
    Map<String,Object> map2 = new HashMap<>();
    Map<String,Object> map3 = new HashMap<>();
    Map<String,Object> map4 = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_entrust, false);
        ButterKnife.bind(this);
        setTitle("委托患者");
        date = new Date();
        // The default start date is today in yyyy-MM-dd, the same pattern commit uses to parse it
        // back.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date_string = format.format(date);
        state_data.setText(date_string);
        c2 = Calendar.getInstance();
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Activty_entrusl.this, Activty_img.class);
                // position indexes imgurl_list directly, so the grid must show exactly its
                // entries, which Gridapter's getCount ensures.
                intent.putExtra("icom_url", imgurl_list[position]);
                startActivity(intent);
            }
        });


        // A doctor already chosen on the calling screen arrives as "intex"; message 4 fills the
        // doctor views from dataBean_s.
        dataBean_s = (Model_list.DataBean) getIntent().getSerializableExtra("intex");
        if (dataBean_s == null) {
            Log.e("asdass", "aaaaaaa");
        } else {
            // Posting instead of calling directly defers the view update until onCreate returns
            // and the main looper handles the message.
            handler1.sendEmptyMessage(4);
        }


        doctor_view.setOnClickListener(this);
        state_tiem.setOnClickListener(this);
        end_time.setOnClickListener(this);
        commit_btc_entrust.setOnClickListener(this);
        RelativeLayout.setVisibility(View.GONE);

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.doctor_view:// 选择委托医生
            {
                Intent intent = new Intent(this, Activty_doctor_list.class);
                // Request code 2; the chosen doctor comes back through onActivityResult.
                startActivityForResult(intent, 2);
            }
            break;

            case R.id.state_tiem:// 开始时间
            {
                DatePicker datePicker = new DatePicker(this);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based: month 2 with day 5 gives month_c 3,
                        // and the padding yields "-03-05"; month < 9 is the same test as month_c <
                        // 10.
                        int month_c = month + 1;
                        String string_mon = "" + month_c;
                        String string_days = "" + dayOfMonth;
                        String s1 = "" + year;
                        if (month < 9) {
                            string_mon = "0" + month_c;
                        }
                        if (dayOfMonth < 10) {
                            string_days = "0" + dayOfMonth;
                        }
                        state_data.setText(s1 + "-" + string_mon + "-" + string_days);
                    }
                }, 2018, 4, 23);
                // The cap is the contract's VALIDDATE day: the "T00:00:00" suffix is cut off and
                // "00:00:00" appended so the string fits the pattern, which has no space, giving
                // midnight of that day; on a parse failure enddate keeps the value getman stored.
                try {
                    enddate = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss").parse(databen1.getVALIDDATE().replace("T00:00:00", "") + "00:00:00").getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePickerDialog.getDatePicker().setMaxDate(enddate);
                // The lower bound is one second before now so that today itself stays selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
            break;

            case R.id.end_time:// 结束时间
            {
                // Built the same way as the start dialog, but the result goes to end_data; both
                // use the contract's VALIDDATE as the upper limit.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int month_c = month + 1;
                        String string_mon = "" + month_c;
                        String string_days = "" + dayOfMonth;
                        String s1 = "" + year;
                        if (month < 9) {
                            string_mon = "0" + month_c;
                        }
                        if (dayOfMonth < 10) {
                            string_days = "0" + dayOfMonth;
                        }
                        end_data.setText(s1 + "-" + string_mon + "-" + string_days);
                    }
                }, 2018, 4, 23);
                try {
                    enddate = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss").parse(databen1.getVALIDDATE().replace("T00:00:00", "") + "00:00:00").getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePickerDialog.getDatePicker().setMaxDate(enddate);
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
            break;

            case R.id.commit_btc_entrust: {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                Date date1 = null;
                try {
                    // Both texts are in yyyy-MM-dd, as written by onCreate, the date dialogs or
                    // handler1 message 3.
                    date = format.parse(state_data.getText().toString());
                    date1 = format.parse(end_data.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // handler1 message 3 writes the signed-in doctor's own name into huan_name, so a
                // match means no other doctor has been chosen yet.
                if (huan_name.getText().toString().equals(Urse_login.urse_login.getData().getRESULT().getNAME())) {
                    ToastUtils.showShortToast("请选择委托医生", this);
                } else if (date.getTime() > date1.getTime()) {
                    ToastUtils.showShortToast("起始时间不能大于结束时间", this);
                } else {
                    // Request fields come from the contract record, the chosen doctor's DR, the
                    // logged-in hospital ID and the two date texts; TYPE is fixed at 2.
                    map.put("PACKID",databen1.getPACKID());
                    map.put("SIGNDR",dataBean_s.getDR());
                    map.put("TYPE",2);
                    map.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
                    map.put("PCID",databen1.getPCID());
                    map.put("PACKNM",databen1.getPACKNM());
                    map.put("PATNM",databen1.getNAME());
                    map.put("RELAID",databen1.getID());
                    map.put("SIGNDATE",state_data.getText().toString());
                    map.put("VALIDDATE",end_data.getText().toString());
                    map.put("PATID",databen1.getPATID());

                    map2.put("NAME",databen1.getNAME());
                    map2.put("PCID", databen1.getPCID());
                    map2.put("CONN","his");
                    if (databen1.getPSEX().equals("M")) {
                        map3.put("PSEX","M");
                    } else {
                        map3.put("PSEX","F");
                    }
                    map3.put("PAGE", databen1.getPAGE());
                    map3.put("AGEUNIT", databen1.getAGEUNIT());
                    map3.put("PHONE", databen1.getPHONE());
                    map3.put("PADDRESS", databen1.getPADDRESS());
                    map2.put("INFO", map3);
                    map4.put("SIGNINFO", map);
                    // The request body is map4, which holds map under SIGNINFO.
                    HttpUtils.post(map4, "APP_SIGN_COMMIT", new SimpleCallback(this,true) {
                        @Override
                        public void success(JSONObject jsonObject) {
                            try {
                                // bizcode 6100 is the only value treated as success; it opens
                                // Activty_fin with class_ss 2, and any other code shows a failure
                                // toast.
                                if (jsonObject.getInt("bizcode") == 6100) {
                                    Intent intent = new Intent(Activty_entrusl.this, Activty_fin.class);
                                    intent.putExtra("class_ss", 2);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShortToast("委托失败", Activty_entrusl.this);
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
            }
            break;


            case R.id.tv_cancels:
                popupWindow.dismiss();
                break;
            case R.id.tv_commit:
                if (int_class == 1) {
                    // int_class picks the target text; the value is joined from the year, month
                    // and day strings the wheel listeners last stored.
                    state_data.setText(yaer_string + "-" + month_string + "-" + day_string);
                } else {
                    end_data.setText(yaer_string + "-" + month_string + "-" + day_string);
                }
                popupWindow.dismiss();
                break;
        }
    }

    PopupWindow popupWindow;
    Long enddate, sindataq;


    /**
     * Fills the three wheels from nian_2, list_yue1 and day_month, so intodata must have run
     * first; each wheel starts at its first entry.
     */
    private void initWheelView(View view) {
        wheelview = (WheelView) view.findViewById(R.id.wheelview);
        wheelView1 = (WheelView) view.findViewById(R.id.wheelview1);
        wheelView2 = (WheelView) view.findViewById(R.id.wheelview2);
        wheelView1.setData((ArrayList) list_yue1);
        wheelView1.setDefault(0);
        wheelview.setData((ArrayList) nian_2);
        wheelview.setDefault(0);
        wheelView2.setData((ArrayList) day_month);
        wheelView2.setDefault(0);
        // month now aliases list_yue1, which handler1 message 5 hands back to the month wheel.
        month = list_yue1;
        wheelview.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {

            }

            @Override
            public void endSelect(int id, String text) {
                Log.e("assdaass", "id:" + id + "text:" + list_yue1.toString() + " list_yue1    " + list_yues.toString());
                yaer_string = text;
                // day_string falls back to the second day entry, or to the only one when the list
                // holds a single day.
                if (day_month.size() == 1) {
                    day_string = day_month.get(0);
                } else {
                    day_string = day_month.get(1);
                }
                int a = date.getMonth() + 1;//这个month得先加上1
                // When the selected month and year equal today's, intodata rebuilds every list for
                // the current month and message 6 reloads the day wheel starting at today.
                if (Integer.parseInt(month_string) == a && Integer.parseInt(yaer_string) == date.getYear() + 1900) {
                    intodata();
                    handler1.sendEmptyMessage(6);
                } else {
                    Log.e("daowo", month_string + "asssssssss" + yaer_string);

                    // With only one year listed there is no other year to switch to, so the lists
                    // stay as they are.
                    if(nian_2.size()==1){

                    }else {
                        // Message 7 rebuilds day_month for the selected month; handler receives
                        // the wheel index, so index 0, the first year in nian_2, rebuilds the
                        // current year's months and any other index the following year's.
                        handler1.sendEmptyMessage(7);
                        handler.sendEmptyMessage(id);
                    }

                }

            }
        });
        wheelView1.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {

            }

            @Override
            public void endSelect(int id, String text) {
                // Month entries may carry a 月 suffix; it is removed so month_string parses as an
                // integer.
                month_string = text.replace("月", "");
                if (day_month.size() == 1) {
                    day_string = day_month.get(0);
                } else {
                    day_string = day_month.get(0);
                }
                int a = date.getMonth() + 1;//这个month得先加上1
                if (Integer.parseInt(month_string) == a && Integer.parseInt(yaer_string) == date.getYear() + 1900) {
                    intodata();
                    Log.e("qinai", "同年同月");
                    handler1.sendEmptyMessage(6);
                } else {
                    Log.e("qinai", "同年同月1");
                    handler1.sendEmptyMessage(7);
                }


            }
        });
        wheelView2.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {

            }

            @Override
            public void endSelect(int id, String text) {
                // The tapped day becomes the day part that tv_commit writes.
                day_string = text;

            }
        });

    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both month lists are cleared before either case refills one, so after any message
            // only the list just built holds months; month aliases list_yue1 and is emptied along
            // with it.
            list_yues.clear();
            list_yue1.clear();
            switch (msg.what) {
                case 0:

                    // Current-year entries with Yue 0 (January) are skipped; if the current month
                    // is March, list holds zero-based 2 to 11 for this year and list_yue1 becomes
                    // "3" to "12".
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getNian() == date.getYear() + 1900) {
                            if (list.get(i).getYue() != 0) {
                                list_yue1.add("" + (list.get(i).getYue() + 1));
                            }
                        }
                    }
                    // month_string takes the second entry, so at least two months must be listed
                    // here.
                    month_string = "" + list_yue1.get(1);
                    wheelView1.resetData((ArrayList) list_yue1);
                    break;
                default:
                    // Months from other years are added one-based, with the same +1 used in
                    // case 0.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getNian() == date.getYear() + 1900) {

                        } else {
                            list_yues.add("" + (list.get(i).getYue() + 1));
                        }
                    }

                    month_string = "" + list_yues.get(1);
                    // The contract's end month is taken as characters 5 to 7 of VALIDDATE, the
                    // two-digit MM, and appended unless it already equals the last listed month.
                    if(databen1.getVALIDDATE().replace("T00:00:00","").substring(5,7).equals(list_yues.get(list_yues.size()-1))){

                    }else {
                        list_yues.add(databen1.getVALIDDATE().replace("T00:00:00","").substring(5,7));
                    }
                    wheelView1.resetData((ArrayList) list_yues);
                    break;
            }
        }
    };
    /**
     * Main-thread handler for view updates: 4 shows the chosen doctor, 3 fills the contract, 5 and
     * 7 rebuild day_month for the selected month, 6 reloads the day wheel.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:

                    huan_name.setText(dataBean_s.getNAME());
                    end_keshi.setText(dataBean_s.getDEPTCN() + "|" + dataBean_s.getTITLECN());

                    // The sex-based default icons are set first so they remain when the doctor has
                    // no photo; a non-null PHOTO is then loaded into doctor_iocn at 50 by 50.
                    if (dataBean_s.getSEX().equals("M")) {
                        entrust_sex.setImageResource(R.mipmap.man_icon);
                        doctor_iocn.setImageResource(R.mipmap.feefefefe);
                    } else {
                        entrust_sex.setImageResource(R.mipmap.icon_wuman);
                        doctor_iocn.setImageResource(R.mipmap.defaultwoman);
                    }
                    String s_iocn = dataBean_s.getPHOTO();
                    if (s_iocn != null) {
                        Http_wis.getImge3(dataBean_s.getPHOTO(), doctor_iocn,50,50, Activty_entrusl.this,dataBean_s.getSEX());
                    }
                    break;
                case 3:
                    // The fill runs only while xuyue_view_s has no children.
                    if (xuyue_view_s.getChildCount() == 0) {
                        // intodata needs databen1, which getman set just before posting this
                        // message.
                        intodata();

                        // The signed-in doctor's own name and department are shown until a
                        // receiving doctor is chosen; commit relies on this name to detect that no
                        // choice was made.
                        huan_name.setText(Urse_login.urse_login.getData().getRESULT().getNAME());
                        end_keshi.setText(Urse_login.urse_login.getData().getRESULT().getDEPTNAME() + "|" + Urse_login.urse_login.getData().getRESULT().getEMPLEVEL());
                        // Only the non-M case changes the icon; for M the layout's icon stays.
                        if (!Urse_login.urse_login.getData().getRESULT().getSEX().equals("M")) {
                            entrust_sex.setImageResource(R.mipmap.icon_wuman);
                        }
                        if (databen1.getPSEX().equals("M")) {
                            sex_icon_entrust.setImageResource(R.mipmap.man_icon);

                        }
                        Http_wis.getImge(databen1.getPHOTO(), entrust_icons,50,50, Activty_entrusl.this,databen1.getPSEX());
                        entrust_name.setText(databen1.getNAME() + "    ");
                        yuyue_age.setText(databen1.getPAGE()+databen1.getAGEUNITCN());
                        entrust_phone.setText(databen1.getPHONE());
                        entrust_idcar.setText(databen1.getPCID());
                        entrust_data.setText(databen1.getPATID());
                        entrust_path.setText(databen1.getPADDRESS());

                        // ISCONTU "0" shows VALIDDATE's date part directly; otherwise the year is
                        // parsed to an int and rejoined with the rest before the time suffix is
                        // removed.
                        if(databen1.getISCONTU().equals("0")){
                            end_data.setText(databen1.getVALIDDATE().replace("T00:00:00",""));
                        }else {
                            String string = "" + Integer.parseInt(databen1.getVALIDDATE().substring(0, 4)) + databen1.getVALIDDATE().subSequence(4, databen1.getVALIDDATE().length());
                            end_data.setText(string.replace("T00:00:00",""));
                        }
                        // Clearing first keeps a repeated fill from stacking a second copy of
                        // every pack.
                        LLService.removeAllViews();
                        for (int i = 0; i < databen1.getPACK().size(); i++) {
                            final recentContractBean.DataBean.PACKBean packBean = databen1.getPACK().get(i);
                            View view = LayoutInflater.from(Activty_entrusl.this).inflate(R.layout.service_item, null);
                            ImageView icon_man = (ImageView) view.findViewById(R.id.icon_service);
                            icon_man.setVisibility(View.GONE);
                            TextView meal_tao = (TextView) view.findViewById(R.id.meal_tao);
                            TextView tpey_tao = (TextView) view.findViewById(R.id.tpey_tao);
                            TextView moeny_mun = (TextView) view.findViewById(R.id.moeny_mun);

                            LinearLayout serviceview = (LinearLayout) view.findViewById(R.id.sericver_item_view);

                            // A null name, type or price leaves that TextView with its layout
                            // text; the price is prefixed with ¥.
                            if (packBean.getPACKNAME() != null) {
                                meal_tao.setText(packBean.getPACKNAME());
                            }
                            if (packBean.getPACKTYPE() != null) {
                                tpey_tao.setText(packBean.getPACKTYPE());
                            }
                            if (packBean.getPACKPRICE() != null) {
                                moeny_mun.setText("¥ " + packBean.getPACKPRICE());
                            }
                            serviceview.removeAllViews();
                            // Each service of the pack gets its own numbered row counting from 1,
                            // such as "1." followed by the first SERVICENAME.
                            for (int u = 0; u < packBean.getPACKINFO().size(); u++) {
                                SelectserviceLL linearLayout1 = new SelectserviceLL(Activty_entrusl.this);
                                final TextView text_service_item = (TextView) linearLayout1.findViewById(R.id.text_service_item);

                                text_service_item.setText((u + 1) + "." + packBean.getPACKINFO().get(u).getSERVICENAME());
                                serviceview.addView(linearLayout1);

                            }
                            LLService.addView(view);
                        }

                        // Replaces the doctor icon with the signed-in doctor's photo, sized 50 by
                        // 50.
                        Http_wis.getImge3(Urse_login.urse_login.getData().getRESULT().getPHOTO(), doctor_iocn, 50,50,Activty_entrusl.this,Urse_login.urse_login.getData().getRESULT().getSEX());
                    }
                    break;


                case 5:
                    day_month.clear();
                    Log.e("nidao", c2.getTime().getYear() + "getYear " + yaer_string);
                    Log.e("nidao", c2.getTime().getMonth() + "getMonth " + month_string);
                    if (c2.getTime().getYear() == Integer.parseInt(yaer_string) && c2.getTime().getMonth() == Integer.parseInt(month_string)) {

                        Log.e("nidao", "我到了 ");
                        int int_number = 0;
                        int_number = c2.getActualMaximum(Calendar.DATE);
                        // In the current month the list starts at today's day instead of 1.
                        for (int i = c2.get(Calendar.DAY_OF_MONTH); i <= int_number; i++) {

                            day_month.add("" + i);
                        }
                    } else {
                        // Calendar months are zero-based and day 0 rolls back one day, so
                        // month_string "2" sets the first of March minus one day, the last day of
                        // February, and getActualMaximum then gives February's length.
                        c2.set(Integer.parseInt(yaer_string), Integer.parseInt(month_string), 0);
                        int int_number = 0;
                        int_number = c2.getActualMaximum(Calendar.DATE);
                        for (int i = 1; i <= int_number; i++) {
                            day_month.add("" + i);
                        }
                    }
                    wheelView2.resetData((ArrayList) day_month);
                    // month is list_yue1, so the month wheel is reset to the current-year list as
                    // well.
                    wheelView1.resetData((ArrayList) month);
                    break;

                case 6:
                    // The day defaults to the second entry, so day_month needs at least two days
                    // here.
                    day_string = day_month.get(1);
                    wheelView2.resetData((ArrayList) day_month);
                    break;
                case 7:
                    day_month.clear();
                    Log.e("nidao", c2.getTime().getYear() + "getYear " + yaer_string);
                    Log.e("nidao", c2.getTime().getMonth() + "getMonth " + month_string);
                    if (c2.getTime().getYear() == Integer.parseInt(yaer_string) && c2.getTime().getMonth() == Integer.parseInt(month_string)) {
                        Log.e("nidao", "我到了 ");
                        int int_number = 0;
                        int_number = c2.getActualMaximum(Calendar.DATE);
                        for (int i = c2.get(Calendar.DAY_OF_MONTH); i <= int_number; i++) {

                            day_month.add("" + i);
                        }
                    } else {
                        Log.e("nidao", "我倒1 ");
                        c2.set(Integer.parseInt(yaer_string), Integer.parseInt(month_string), 0);
                        int int_number = 0;
                        int_number = c2.getActualMaximum(Calendar.DATE);
                        for (int i = 1; i <= int_number; i++) {
                            day_month.add("" + i);
                        }
                    }
                    // day_string is taken from the full month before the VALIDDATE cut below is
                    // applied.
                    day_string = day_month.get(1);
 // When the selected year and month equal VALIDDATE's (characters 0 to 4 and 5 to 7), the days are
 // cut to 1 through its day (characters 8 to 10); a contract ending on the 20th gives "1" to "20".
 if(yaer_string.equals(databen1.getVALIDDATE().substring(0, 4))&&month_string.equals(databen1.getVALIDDATE().substring(5,7))){
     Log.e("iss_com","yaer_string "+yaer_string+"   "+databen1.getVALIDDATE().substring(0, 4)+
     "month"+month_string+"    "+databen1.getVALIDDATE().substring(5,7));
     day_month.clear();
     for(int i=0;i<Integer.parseInt(databen1.getVALIDDATE().substring(8,10));i++){
         day_month.add(""+(i+1));
     }
 }
                    wheelView2.resetData((ArrayList) day_month);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Sticky, so the most recent contract posted before this activity registered is still
     * delivered; MAIN runs it on the UI thread, where the views can be touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getman(recentContractBean.DataBean databean) {
        databen1 = databean;
        try {
            // sindataq and enddate hold the contract's start and end as epoch milliseconds; a
            // parse failure is printed and leaves them as they were.
            sindataq = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss").parse(databen1.getSIGNDATE().replace("T", " ")).getTime();
            enddate = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss").parse(databen1.getVALIDDATE().replace("T", " ")).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < databean.getIMPORTANT().size(); i++) {
            // Inflated against text_sview for its layout params but not attached, then added
            // explicitly; one tag per IMPORTANT entry, drawn in white on the lanyuan15 background.
            View view_mang = LayoutInflater.from(this).inflate(R.layout.item_xuyue, text_sview, false);
            View man_view = view_mang.findViewById(R.id.item_man_bg);
            TextView mantoro = (TextView) view_mang.findViewById(R.id.mantyppe_text);
            man_view.setBackgroundResource(R.drawable.lanyuan15);
            mantoro.setText(databean.getIMPORTANT().get(i).getNAME());
            mantoro.setTextColor(getResources().getColor(R.color.hl_color_white));
            text_sview.addView(view_mang);
        }
        text_tog.setVisibility(View.GONE);
        if (databean.getIMGURL() != null) {
            gridview_reply.setVisibility(View.VISIBLE);
            // One grid cell per piece, including empty pieces between consecutive semicolons.
            imgurl_list = databean.getIMGURL().split(";");
            gridview_reply.setAdapter(new Gridapter());


            // A first URL longer than 5 characters shows entruseView and hides intoView; otherwise
            // the reverse.
            if (imgurl_list[0].length() > 5) {
                entruseView.setVisibility(View.VISIBLE);
                intoView.setVisibility(View.GONE);

            } else {
                entruseView.setVisibility(View.GONE);
                intoView.setVisibility(View.VISIBLE);
            }
        }


        // The rest of the fill is posted so it runs after this method returns, through handler1
        // message 3.
        handler1.sendEmptyMessage(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default bus so no later contract event reaches this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the wheel data from today: nian_2 gets this year and, if the months cross into it,
     * the next; list gets thirteen month entries from the current month on; day_month gets today
     * through month end; yaer_string and month_string are reset to today.
     */
    public void intodata() {
        list_day.clear();
        list_yues.clear();
        list_yue1.clear();
        list.clear();
        nian_2.clear();
        day_month.clear();
        Calendar calendar = Calendar.getInstance();
        int month_cursor = calendar.get(Calendar.MONTH);// 现在月份
        time_yea = calendar.get(Calendar.YEAR);
        yaer_string = "" + time_yea;
        nian_2.add("" + time_yea);

        time_month = calendar.get(Calendar.MONTH);
        month_string = "" + (time_month + 1);
        getTime_yea = calendar.get(Calendar.DAY_OF_MONTH);
        c1 = Calendar.getInstance();
        int daysCountOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Log.e("daysCountOfMonth", "" + calendar.get(Calendar.DAY_OF_MONTH));
        for (int i = calendar.get(Calendar.DAY_OF_MONTH); i <= daysCountOfMonth; i++) {
            day_month.add("" + i);
        }
        // Example for March: month_cursor starts at 2, and the entries get Yue 2 to 11 for this
        // year, then 0, 1 and 2 for next year, thirteen in all.
        for (int i = 0; i < 13; i++) {
            time_suifan = new Time_changer();
            // When the cursor reaches 13, the entry gets Yue 0 and the cursor restarts at 1.
            // ++time_yea moves time_yea on first, so the entry records the new year.
            if (++month_cursor == 13) {


                //处理年
                time_suifan.setNian(++time_yea);
                time_suifan.setYue(0);
                month_cursor = 1;

            } else {

                time_suifan.setNian(time_yea);
                time_suifan.setYue(month_cursor - 1);

            }
            // A year is added only when it differs from the last one, so nian_2 never holds more
            // than the two years the thirteen months span.
            if(!nian_2.get(nian_2.size()-1).equals(""+time_yea)){

                nian_2.add(""+time_yea);

            }
            list.add(time_suifan);
        }
        if (databen1 == null) {
            Log.e("wokaosss", "dadasssd");
        }
        int int_i = 0;

        if (Integer.parseInt(String.valueOf(databen1.getSIGNDATE().replace("T00:00:00", "").indexOf(0, 3))) == time_yea) {
            int_i = 12 - Integer.parseInt(String.valueOf(databen1.getSIGNDATE().replace("T00:00:00", "").indexOf(5, 6)));
        } else {
            int_i = Integer.parseInt(String.valueOf(databen1.getSIGNDATE().replace("T00:00:00", "").indexOf(5, 6))) - time_month;
        }
        // Drops int_i entries from the end of list; with int_i zero or negative nothing is
        // removed.
        for (int i = 0; i < int_i; i++) {
            list.remove(list.size() - 1);


        }

        for (int i = 0; i < list.size(); i++) {
            c1.set(Calendar.YEAR, list.get(i).getNian());
            c1.set(Calendar.MONTH, list.get(i).getYue());
            int day = c1.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (i == list.size() - 1) {
                // For the last entry the stored count reduces to getTime_yea, today's day of
                // month: with 31 days and today the 15th, 31 - (31 - 15) is 15.
                int int_number = day - (day - getTime_yea);
                list_day.add(int_number);
            } else {
                list_day.add(day);
            }

            // Entries after the current month go to list_yue1 and the rest to list_yues, both
            // one-based; for March that gives "4" to "12" and "3", "1", "2", "3".
            if (list.get(i).getYue() > time_month) {
                list_yue1.add("" + (list.get(i).getYue() + 1));
            } else {
                list_yues.add("" + (list.get(i).getYue() + 1));
            }

        }

        // The first entry of list is the current month with Yue equal to time_month, so it lands
        // in list_yues; moving it to the front of list_yue1 leaves list_yue1 as this year's months
        // from now on and list_yues as next year's.
        list_yue1.add(0, list_yues.get(0));
        list_yues.remove(0);
        Log.e("zhenzhen", nian_2.size() + "个");

        // The later year is removed when it lies past VALIDDATE's year.
        if (Integer.parseInt(nian_2.get(nian_2.size() - 1)) > Integer.parseInt(databen1.getVALIDDATE().replace("T00:00:00", "").substring(0, 4))) {
            nian_2.remove(nian_2.get(nian_2.size() - 1));
        }

    }


    /**
     * The doctor list is opened with request code 2 and returns the picked doctor under "wokoa".
     * Only a real doctor refreshes the doctor views; leaving the list with Back returns the
     * placeholder named "正以来".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without the "wokoa" extra leave the chosen doctor unchanged.
        if (data.getSerializableExtra("wokoa") != null) {
            dataBean_s = (Model_list.DataBean) data.getSerializableExtra("wokoa");
            if (dataBean_s.getNAME().equals("正以来")) {

            } else {
                handler1.sendEmptyMessage(4);
            }


        }

    }

    /**
     * Grid adapter over imgurl_list: each position gets a freshly inflated text_p cell with its
     * delete icon hidden, and convertView is not reused; getItem and getItemId return fixed values
     * because the click listener reads imgurl_list by position.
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
            View view = LayoutInflater.from(Activty_entrusl.this).inflate(R.layout.text_p, null);
            view.setBackground(null);
            ImageView imageView = (ImageView) view.findViewById(R.id.add_pothop);
            ImageView shan_icon = (ImageView) view.findViewById(R.id.shan_icon);
            shan_icon.setVisibility(View.GONE);
            // Pieces of 3 characters or fewer, such as the empty strings split can yield, hide the
            // image instead of loading it.
            if (imgurl_list[position].length() > 3) {
                Http_wis.getImgeyiyuan(imgurl_list[position], imageView, 50, 50, Activty_entrusl.this);
            } else {
                imageView.setVisibility(View.GONE);
            }
            return view;
        }
    }

}
