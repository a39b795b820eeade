/*
 * Shows a booking page for one doctor or a general department: a header, a row of ten upcoming
 * days, and a list of numbered slots for the chosen day; the user's choice is then passed to
 * Activty_gh_xiangq. onCreate binds the views and calls initData, which posts two requests with
 * the same parameters; the schedule reply drives inti, which builds the day cells. Tapping a day
 * cell that has a schedule entry calls getNumberSuorce, whose reply rebuilds list_gh as one
 * selection flag per returned slot for the Gh_doctor_list adapter. The header is filled from
 * sticky EventBus events. The TAG and time flags, log_list and the static mdate are shared between
 * these handlers and gate the submit button.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import besa.ToolBarActivity;
import besa.TotalActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Gh_department;
import model.Gh_doctor_apam;
import model.Gh_doctor_details;
import model.Gh_doctor_details_modle;
import model.Gh_doctor_detailss;
import model.Hospt_list;
import model.Model_man_data;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.DateUtil;
import utils.GsonUtils;
import utils.ToastUtils;

public class Activty_gh_doctor_details extends ToolBarActivity implements View.OnClickListener{
    @Bind(R.id.text_sg)
    LinearLayout text_sg;//排班LinearLayout
    List<View> list_view = new ArrayList<>();//保存View集合
    Intent iin;//发送意图对象
    @Bind(R.id.gh_doctor_list)
    ListView gh_doctor_list;//显示号源
    /**
     * Created once in onCreate, and attached to the list only after the first non-empty slot
     * reply.
     */
    Gh_doctor_list gh_doctor_list_c;//号源适配器对象
    /**
     * Holds one selection flag per slot in gh_doctor_details_modle's data, in the same order;
     * getNumberSuorce rebuilds it on each non-empty reply.
     */
    List<Gh_doctor_details> list_gh = new ArrayList<>();//保存显示号源信息集合对象
    @Bind(R.id.popudwindow_view)
    Button popudwindow_view;//提交挂号
    View view1;
    int i;//保存位置
    @Bind(R.id.doctor_name_s)
    TextView doctor_name_s;//名字
    @Bind(R.id.sex_icon_s)
    ImageView sex_icon_s;//性别
    @Bind(R.id.kn_zhu)
    TextView kn_zhu;//科室
    @Bind(R.id.doctor_h)
    TextView doctor_h;//医院名
    String bks_as;//保存科室
    List<String> list = new ArrayList<>();//本科就诊人
    Model_man_data model_man_data;//就诊人实体
    @Bind(R.id.doctor_icon)
    ImageView doctor_icon;//头像
    Gh_doctor_details_modle gh_doctor_details_modle;//号源数据实体
    Gh_doctor_details gh_doctor_details;//单个号源实体
    @Bind(R.id.view_sc)
    View view_sc;//看不看占位
    @Bind(R.id.text_sview)
    TextView flowLayout;//擅长


    Gh_doctor_detailss gh_doctor_detailss;
    /**
     * 时间段适配器
     */
    Apamadapter apamadapter;
    Gh_department.DataBean.LISTBean listBean1;
    List<String> list_date = new ArrayList<>();
    /**
     * 100 means no day cell is highlighted yet; otherwise it is the index of the cell last chosen
     * in onClick, and it is sent on as path_num.
     */
    int log = 100;//保存高亮状态位置
    /**
     * Index of the selected slot in list_gh and in the slot data; it is reset to 0 whenever a day
     * is picked.
     */
    int log_list = 0;//保存选中号源位置
    /**
     * True once a day or a slot has been picked; the submit button refuses to continue while it is
     * false.
     */
    Boolean TAG = false;//保存点击状态
    /**
     * Weekday number of each day cell, appended by inti in the order the cells are added.
     */
    List<Integer> list_text = new ArrayList<>();
    List<String> list_data = new ArrayList<>();
    List<Gh_doctor_apam> list_apam = new ArrayList<>();
    /**
     * True only after a slot has been tapped; picking another day sets it back to false.
     */
    Boolean time = false;//时间保存
    List<String> list_s = new ArrayList<>();
    /**
     * 预约挂号时间 格式：yyyy-MM-dd
     */
    private List<String> YTD_list = new ArrayList<>();

    /**
     * 选中时间点 保存用于提交的日期
     */
    private static String mdate;

    /**
     * ButterKnife.bind must run before popudwindow_view and gh_doctor_list are touched, and
     * initData reads views and intent extras, so it comes last. The Intent built here is reused,
     * collecting extras across later clicks until submit starts it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_gh_doctor_details,false);
        TotalActivity.Instance().getActivity(this);
        ButterKnife.bind(this);
        setTitle("医生详情");
        gh_doctor_list_c = new Gh_doctor_list();
        iin = new Intent(Activty_gh_doctor_details.this, Activty_gh_xiangq.class);
        popudwindow_view.setOnClickListener(this);
        view1 = LayoutInflater.from(this).inflate(R.layout.itme_nihao, null);
        gh_doctor_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                //挂号点击高亮显示状态
                TAG = true;
                // Clears the previously selected slot only while its index is still inside
                // list_gh, since the list is rebuilt each time a new day loads.
                if (log_list < list_gh.size()) {
                    list_gh.get(log_list).setIs_boolean(false);
                }
                log_list = postion;
                list_gh.get(postion).setIs_boolean(true);
                time = true;
                //发送选中号源
                EventBus.getDefault().postSticky(gh_doctor_details_modle.getData().get(postion));
                gh_doctor_list_c.notifyDataSetChanged();
            }
        });
        initData();
    }

    /**
     * Fills the header from a doctor record delivered as a sticky event. A null SEX is treated as
     * a general-department entry: the header then shows 普通科室 and the department name from the
     * listBean extra. Only "M" changes the gender icon; any other value keeps the layout's default
     * image. The department line is department, "|" and title, or department and a bare "|" when
     * the title is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getclsss(model.Gh_doctor_list.DataBean gh_department) {
        // UI updates must run on MainThread
        progress(this);
        Log.e("text_ssss", String.valueOf(gh_department.getSEX()));
        flowLayout.setText(gh_department.getREMARK());
        listBean1 = (Gh_department.DataBean.LISTBean) getIntent().getSerializableExtra("listBean");
        if (gh_department.getSEX() != null) {
            doctor_name_s.setText(gh_department.getNAME());
            if (gh_department.getSEX().equals("M")) {
                sex_icon_s.setImageResource(R.mipmap.man_icon);
            }
            if (gh_department.getTITLETYPENM() == null) {
                kn_zhu.setText(gh_department.getDEPTNM() + "|");
            } else {
                Log.e("tiancao", gh_department.getTITLETYPENM());
                kn_zhu.setText(gh_department.getDEPTNM() + "|" + gh_department.getTITLETYPENM());
            }
            bks_as = gh_department.getDEPTNM();
            doctor_h.setText(gh_department.getHOSPNM());
            Http_wis.getImge3(gh_department.getPHOTO(), doctor_icon,50,50, Activty_gh_doctor_details.this,gh_department.getSEX());
        } else {

            listBean1 = (Gh_department.DataBean.LISTBean) getIntent().getSerializableExtra("listBean");
            doctor_name_s.setText("普通科室");
            sex_icon_s.setVisibility(View.GONE);
            kn_zhu.setText(listBean1.getNAME());
            bks_as = listBean1.getNAME();
        }
        if (gh_department.getREMARK() != null){
            // REMARK is split on the Chinese enumeration comma, so "A、B、C" adds three entries to
            // list_s; each event appends again.
            String[] ss = gh_department.getREMARK().split("、");
            for (int i=0;i<ss.length;i++){
                list_s.add(ss[i]);
            }
            list_s.size();
        }
    }


    /**
     * Replaces the hospital line with the name from a hospital record event; whichever of this
     * handler and getclsss runs last decides what is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void gethn(Hospt_list.DataBean hospt_list) {
        doctor_h.setText(hospt_list.getHOSPNM());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_child:
                log_list=0;
                // The tag must be a boxed Integer, or the cast throws.
                i = (int) v.getTag();

                // For every schedule entry whose SCHEL_DT, parsed as an integer, equals this
                // cell's weekday in list_text, the slot list is cleared, the date text and
                // department go into the outgoing Intent, and both flags are reset. A non-numeric
                // SCHEL_DT makes parseInt throw.
                for (int a=0;a<gh_doctor_detailss.getData().size();a++) {
                    if (list_text.get(i)== Integer.parseInt((gh_doctor_detailss.getData().get(a).getSCHEL_DT()))) {
                        //重置号源时间
                        list_gh.clear();
                        iin.putExtra("data_time", list_data.get(i));
                        iin.putExtra("kn_zhu",bks_as);
                        TAG = false;
                        time = false;
                    }
                }
                for (int a=0;a<gh_doctor_detailss.getData().size();a++){
                    if (list_text.get(i)==Integer.parseInt(gh_doctor_detailss.getData().get(a).getSCHEL_DT())){
                        // With log at 100 there is no earlier cell to restore; otherwise the
                        // previous cell gets its default background back before log moves to i.
                        if (log != 100){
                            list_view.get(log).setBackground(getResources().getDrawable(R.drawable.gh_doctor_des));
                        }
                        log = i;
                        // Every branch leaves log equal to i; the else branch also marks a day as
                        // picked.
                        if (TAG){
                            log = i;
                        }else {
                            log = i;
                            TAG = true;
                        }
                    }
                }

                break;
            case R.id.popudwindow_view:
                // Submission needs both steps, TAG for a date and time for a slot, checked in that
                // order so that the first missing one is the one reported.
                if (!TAG){
                    ToastUtils.showShortToast("请选择挂号日期",this);
                }else {
                    if (!time){
                        ToastUtils.showShortToast("请选择挂号时间",this);
                    }else {
                        iin.putExtra("calss_path", listBean1);
                        iin.putExtra("path_num", log);
                        iin.putExtra("doctor_name_s", doctor_name_s.getText().toString());
                        // log_list indexes gh_doctor_details_modle's data, so a slot reply must
                        // already have been parsed; data_time1 and listbesa2 both come from that
                        // same slot.
                        iin.putExtra("data_time1", gh_doctor_details_modle.getData().get(log_list).getSCHEL_DT());
                        iin.putExtra("listbesa2", (Serializable) gh_doctor_details_modle.getData().get(log_list));
                        // The Rgp extra this screen received is passed on as type_data, and DATE
                        // carries the date of the last day cell tapped.
                        iin.putExtra("type_data",getIntent().getStringExtra("Rgp"));
                        iin.putExtra("DATE",mdate);

                        startActivity(iin);
                    }

                }
                break;
        }
    }

    /**
     * 加载就诊人和排班数据
     */
    private void initData() {
        progress(this);
         // The listBean extra is required: if it is missing, getNAME on the next line throws.
         listBean1 = (Gh_department.DataBean.LISTBean) getIntent().getSerializableExtra("listBean");
        bks_as = listBean1.getNAME();


        list.clear();
        String DR = getIntent().getStringExtra("DR");
        Map<String, Object> map = new HashMap<>();

        // Without a DR extra the page is treated as a general department: the doctor parameter is
        // sent as an empty string, and the name, gender icon and view_sc are replaced or hidden.
        if (DR==null){
            map.put("DR","");
            doctor_name_s.setText("普通科室");
            sex_icon_s.setVisibility(View.GONE);
            view_sc.setVisibility(View.GONE);
            kn_zhu.setText(listBean1.getNAME());
        }else {
            map.put("DR", DR);
        }
        map.put("REGTYPE", getIntent().getStringExtra("Rgp"));

        map.put("DEPTID", getIntent().getStringExtra("DEPTID"));
        map.put("HOSPID", getIntent().getStringExtra("HOSPID"));
        // Both requests below share this map, so they send identical DR, REGTYPE, DEPTID and
        // HOSPID values.
        HttpUtils.post(map, "APP_DRGOODSICK_GET", new SimpleCallback(this, true) {
            /**
             * 就诊人
             */
            @Override
            public void success(JSONObject jsonObject) {
                try {
                    Log.e("预约挂号数据", "success: " + jsonObject.toString());
                    // getJSONArray throws JSONException when data is missing or is not an array,
                    // and that path dismisses the progress indicator; an empty array hides view_sc
                    // instead of being parsed.
                    int size = jsonObject.getJSONArray("data").length();
                    if (size != 0) {
                        model_man_data = (Model_man_data) GsonUtils.getBean(jsonObject.toString(), Model_man_data.class);
                        for (int s = 0; s < model_man_data.getData().size(); s++) {
                            // Only the NAME of each returned record is kept, appended to list,
                            // which was cleared at the top of initData.
                            list.add(model_man_data.getData().get(s).getNAME());
                        }
                    } else {
                        view_sc.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    progressCancel();
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
                progressCancel();
            }
        });

        HttpUtils.post(map, " APP_N_DR_SCHEL_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject jsonObject) {
                Log.e("获取到排班数据","success: " + jsonObject.toString());
                try {
                    int size = jsonObject.getJSONArray("data").length();
                    // Only a non-empty schedule is parsed and handed to inti; an empty one leaves
                    // the day row blank.
                    if (size!=0) {
                        gh_doctor_detailss = (Gh_doctor_detailss) GsonUtils.getBean(jsonObject.toString(), Gh_doctor_detailss.class);
                        inti();

                    }
                } catch (JSONException e) {
                    progressCancel();
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
                progressCancel();
            }
        });
        progressCancel();
    }


    /**
     * 生成未来十天的排班视图
     */
    public void inti() {
        // Builds one cell for each of the next ten days, starting tomorrow, and adds each cell to
        // text_sg.
        View view = null;
        for (int i = 1; i < 11; i++) {
            try {
                long s = System.currentTimeMillis();
                // 86400000 is the number of milliseconds in a day; the int product peaks at
                // 864000000 for i = 10, within int range, before being added to the long time. For
                // example, i = 3 adds 259200000 ms, which is three days ahead.
                int day = DateUtil.dayForWeek(s + 86400000 * i);
                String str = DateUtil.longToDateString(s + 86400000 * i);
                // str1, in yyyy-MM-dd form, is what schedule DATE values are matched against; str
                // is only displayed.
                String str1 = DateUtil.longToDateString(s + 86400000 * i, "yyyy-MM-dd");
                YTD_list.add(str1);
                view = LayoutInflater.from(this).inflate(R.layout.itme_is, null);
                final View view_c = view.findViewById(R.id.view_child);
                TextView view_day = (TextView) view.findViewById(R.id.gh_doctor_day);
                TextView v_data = (TextView) view.findViewById(R.id.day_gh);
                TextView v_name = (TextView) view.findViewById(R.id.gh_doctor_text);
                v_data.setText(str);
                // dayForWeek values 1 to 7 map to 周一 through 周日; any other value leaves the
                // weekday text as laid out.
                if (day == 1) {
                    view_day.setText("周一");
                } else if (day == 2) {
                    view_day.setText("周二");
                } else if (day == 3) {
                    view_day.setText("周三");
                } else if (day == 4) {
                    view_day.setText("周四");
                } else if (day == 5) {
                    view_day.setText("周五");
                } else if (day == 6) {
                    view_day.setText("周六");
                } else if (day == 7) {
                    view_day.setText("周日");
                }


                // Appending here keeps list_text aligned by index with the order in which cells
                // are added.
                list_text.add(day);

                int s_as = gh_doctor_detailss.getData().size();
                for (int d = 0; d < s_as; d++) {
                    // Only days whose date matches a schedule entry get counts, white text, the
                    // highlight background and a click listener; other cells stay inert.
                    if (str1.equals(gh_doctor_detailss.getData().get(d).getDATE())) {
                        Log.e("time_ic", gh_doctor_detailss.getData().get(d).getAMPMCOUNT() + "    " + gh_doctor_detailss.getData().get(d).getALLNO());
                        // Shows remaining over total: ALLNO minus AMPMCOUNT, then ALLNO, so ALLNO
                        // "20" and AMPMCOUNT "5" display 15/20. Both must be integer strings, or
                        // parseInt throws and the catch below absorbs the failure for that day.
                        v_name.setText((Integer.parseInt(gh_doctor_detailss.getData().get(d).getALLNO())-
                                (Integer.parseInt(gh_doctor_detailss.getData().get(d).getAMPMCOUNT())) + "/" + gh_doctor_detailss.getData().get(d).getALLNO()));
                        v_name.setTextColor(getResources().getColor(R.color.hl_color_white));
                        v_data.setTextColor(getResources().getColor(R.color.hl_color_white));

                        view_c.setBackgroundResource(R.drawable.gh_doctor_des);

                        // The entry index is copied into a final variable for the listener; if two
                        // entries share a date, the later setOnClickListener replaces the earlier
                        // one.
                        final int finalTIME = d;
                        view_c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<Gh_doctor_detailss.DataBean> data = gh_doctor_detailss.getData();
                                double ID = data.get(finalTIME).getID();
                                String DEPTID = data.get(finalTIME).getDEPTID();
                                String EMPID = data.get(finalTIME).getEMPID();
                                String DATE = data.get(finalTIME).getDATE();
                                // Picking a day stores its date for submission and clears any slot
                                // choice, so time stays false until a slot in the new list is
                                // tapped.
                                mdate = DATE;
                                time = false;
                                log_list = 0;
                                getNumberSuorce(ID, DEPTID, EMPID, DATE);
                            }
                        });


                    }
                }

            } catch (Exception e) {
                // A failure on one day is logged and the loop moves on, still adding view to the
                // row below.
                e.printStackTrace();
                progressCancel();
            }
            text_sg.addView(view);

        }

        progressCancel();
    }

    /**
     * 门诊选择号源后得到号源
     *
     * @param ID
     *            排班ID
     * @param DEPTID
     * @param EMPID
     * @param DATE
     */
    private void getNumberSuorce(double ID, String DEPTID, String EMPID, String DATE) {
        progress(this);
        Map<String, Object> map = new HashMap<>();
        // The schedule ID is sent as the double read from the schedule entry.
        map.put("SCHELID", ID);
        map.put("HOSPID", getIntent().getStringExtra("HOSPID"));
        map.put("DEPTID", DEPTID);
        map.put("EMPID", EMPID);
        map.put("showday", DATE);

        HttpUtils.post(map, "APP_N_DR_SCHEL_NUMBER_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject jsonObject) {
                progressCancel();
                Log.e("号源数据", "success: " + jsonObject.toString());
                try {
                    int size = jsonObject.getJSONArray("data").length();
                    // Only a non-empty reply replaces the slots; an empty one leaves the previous
                    // list shown.
                    if (size!=0) {
                        list_gh.clear();
                        gh_doctor_details_modle = (Gh_doctor_details_modle) GsonUtils.getBean(jsonObject.toString(), Gh_doctor_details_modle.class);

                        // One fresh, unselected flag object per returned slot keeps list_gh the
                        // same length and order as the slot data, which getView and the item click
                        // both rely on.
                        for (int a = 0; a < gh_doctor_details_modle.getData().size(); a++) {
                            gh_doctor_details = new Gh_doctor_details();
                            gh_doctor_details.setIs_boolean(false);
                            list_gh.add(gh_doctor_details);
                        }

                        // The first call attaches the adapter; later calls reattach the same
                        // object.
                        gh_doctor_list.setAdapter(gh_doctor_list_c);
                        gh_doctor_list_c.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    progressCancel();
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
                progressCancel();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and removes this activity from the TotalActivity list when the
        // screen is torn down.
        EventBus.getDefault().unregister(this);
        TotalActivity.Instance().deleteActivity(this);
    }
    /**
     * Fills a FlowLayout with one tag per string. When baog is true, the first three tags never
     * show a delete icon; each later tag toggles its activated state on tap, shows its icon when
     * activated, and deactivates every other tag. When baog is false, every icon is hidden. view
     * is appended unless baog is false or the layout then holds exactly six children.
     */
    private void initLayout(ArrayList<String> listg, FlowLayout flowLayout, View view, Boolean baog) {
        flowLayout.removeAllViewsInLayout();
        final TextView [] textViews=new TextView[listg.size()];
        final TextView [] icons=new TextView[listg.size()];
        for (int a =0;a<listg.size();a++){
            View inflate = LayoutInflater.from(Activty_gh_doctor_details.this).inflate(R.layout.item_data,flowLayout,false);
            TextView text = (TextView) inflate.findViewById(com.wang.avi.R.id.text);
            TextView icon = (TextView) inflate.findViewById(R.id.delete_icon);
            text.setTextColor(getResources().getColor(R.color.color_lan));
            text.setText(listg.get(a));
            textViews[a]=text;
            icons[a]=icon;
            if (baog) {
                if (a<3) {
                    icon.setVisibility(View.GONE);
                }else {
                    icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int d=0;d<icons.length;d++){
                                if (icon.equals(icons[d])){

                                }
                            }
                        }
                    });
                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            text.setActivated(!text.isActivated());
                            if (text.isActivated()) {
                                for (int d=0;d<textViews.length;d++){
                                    if (text.equals(textViews[d])){
                                        icons[d].setVisibility(View.VISIBLE);
                                    }
                                }
                            }else {
                                for (int d=0;d<textViews.length;d++){


                                }

                            }
                            for (int d=0;d<textViews.length;d++){
                                if (!text.equals(textViews[d])){
                                    textViews[d].setActivated(false);
                                }
                            }

                        }
                    });
                }
            }else {
                icon.setVisibility(View.GONE);
            }
            flowLayout.addView(inflate);
        }
        if (flowLayout.getChildCount()!=6&&baog) {
            flowLayout.addView(view);
        }
    }

    /**
     * 号源适配器
     */
    class Gh_doctor_list extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count comes from the slot data, so the adapter must not be queried before
            // the first slot reply has been parsed.
            return gh_doctor_details_modle.getData().size();
        }

        @Override
        public Object getItem(int position) {
            return gh_doctor_details_modle.getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int postion, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View view;
            // A position equal to list_gh's size gets the hopr_view layout instead of a slot row.
            if (postion == list_gh.size()) {
                view = LayoutInflater.from(Activty_gh_doctor_details.this).inflate(R.layout.hopr_view, null);
            } else {
                view = LayoutInflater.from(Activty_gh_doctor_details.this).inflate(R.layout.item_gh_tiem, null);
                txt2 = (ImageView) view.findViewById(R.id.r_icon);
                gh_doctor_time = (TextView) view.findViewById(R.id.itme_time);
                if (list_gh.size()==0){

                }else {
                    // The selected slot shows the btv_dianz icon and every other slot shows
                    // null_s; the text is the REGNO, 号 and the SCHEL_DT at the same position.
                    if (list_gh.get(postion).getIs_boolean()) {
                        txt2.setImageResource(R.mipmap.btv_dianz);
                    } else {
                        txt2.setImageResource(R.mipmap.null_s);
                    }
                    gh_doctor_time.setText(gh_doctor_details_modle.getData().get(postion).getREGNO() + "号 " + gh_doctor_details_modle.getData().get(postion).getSCHEL_DT()
                    );
                }
            }
            return view;
        }


        /**
         * These two are reassigned on each getView call and hold only the most recently built row.
         */
        ImageView txt2;
        TextView gh_doctor_time;
    }


    /**
     * 时间段适配器
     */
    class Apamadapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count follows list_gh while row contents come from list_apam, so list_apam
            // must hold at least as many entries as list_gh.
            return list_gh.size();
        }

        @Override
        public Object getItem(int position) {
            return list_gh.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(Activty_gh_doctor_details.this).inflate(R.layout.item_gh_tiem, null);
            TextView text_time = (TextView) view.findViewById(R.id.itme_time);
            ImageView imageView = (ImageView) view.findViewById(R.id.r_icon);
            text_time.setText(list_apam.get(position).getTime());
            // getAp_am picks the icon the same way the slot list does: btv_dianz when true, null_s
            // when false.
            if (list_apam.get(position).getAp_am()) {
                imageView.setImageResource(R.mipmap.btv_dianz);
            } else {
                imageView.setImageResource(R.mipmap.null_s);
            }
            return view;
        }
    }

}
