/*
 * A form for filling in and submitting a consultation invitation for one patient. Patient details
 * arrive through getman and seed map_comm. Dictionary lists for type, method and hospital load in
 * onResume, while departments and then doctors are fetched on demand once a hospital, and then a
 * department, has been chosen. Each picker popup keeps its current choice in string_utli and, on
 * confirm, sends code_tpey to handler, which writes the choice into a TextView and stores its
 * looked-up code in map_comm or map_is. Photos flow from the camera or gallery through
 * onActivityResult and handler_s into list_bit and list_syring, which the grid shows and the
 * submit step sends as USER_IMAGES.
 */
package activty;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.okhttp.MultipartBuilder;

import custom.WheelView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Inbite_huan_model;
import model.Intation_list_model;
import model.Invite_huan_model;
import model.Invite_huans_model;
import model.Invite_yishen_model;
import model.Urse_login;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.BitmapUtils;
import utils.GsonUtils;
import utils.ToastUtils;

/**
 * The activity is the click listener for its own form rows, for the picker popups' cancel and
 * confirm buttons and for the photo source buttons, so onClick dispatches on view id across all
 * three groups.
 */
public class Actitvy_invite_huan extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.invite_icon)
    ImageView inviteIcon;
    @Bind(R.id.invite_name)
    TextView inviteName;
    @Bind(R.id.invite_sex)
    ImageView inviteSex;
    @Bind(R.id.invite_age)
    TextView inviteAge;
    @Bind(R.id.ha_cm)
    TextView haCm;
    @Bind(R.id.tiwen_cm)
    TextView tiwenCm;
    @Bind(R.id.maibo_cm)
    TextView maiboCm;
    @Bind(R.id.tizhong_cm)
    TextView tizhongCm;
    @Bind(R.id.xueya_cm)
    TextView xueyaCm;
    @Bind(R.id.hui_yuanyin)
    EditText huiYuanyin;
    @Bind(R.id.jian_1)
    ImageView jian1;
    @Bind(R.id.invite_tpey)
    TextView inviteTpey;
    @Bind(R.id.view_tepy)
    RelativeLayout viewTepy;
    @Bind(R.id.jian_2)
    ImageView jian2;
    @Bind(R.id.invite_no)
    TextView inviteNo;
    @Bind(R.id.view_no)
    RelativeLayout viewNo;
    @Bind(R.id.jian_3)
    ImageView jian3;
    @Bind(R.id.invite_time)
    TextView inviteTime;
    @Bind(R.id.view_time)
    RelativeLayout viewTime;
    @Bind(R.id.jian_4)
    ImageView jian4;
    @Bind(R.id.invite_xun)
    TextView inviteXun;
    @Bind(R.id.viewfang)
    RelativeLayout viewfang;
    @Bind(R.id.jian_5)
    ImageView jian5;
    @Bind(R.id.postion)
    RelativeLayout postion;
    @Bind(R.id.jian_6)
    ImageView jian6;
    @Bind(R.id.invite_hosp)
    TextView inviteHosp;
    @Bind(R.id.view_hos)
    RelativeLayout viewHos;
    @Bind(R.id.jian_7)
    ImageView jian7;
    @Bind(R.id.invite_keshi)
    TextView inviteKeshi;
    @Bind(R.id.view_keshi)
    RelativeLayout viewKeshi;
    @Bind(R.id.jian_8)
    ImageView jian8;
    @Bind(R.id.invite_names)
    TextView inviteNames;
    @Bind(R.id.view_name)
    RelativeLayout viewName;
    @Bind(R.id.commit_btc_invite)
    Button commitBtcInvite;
    @Bind(R.id.invite_data)
    TextView invite_data;
    @Bind(R.id.invite_datas)
    TextView invite_datas;
    @Bind(R.id.invite_null)
    TextView invite_null;
    @Bind(R.id.gridview_reply)
    GridView gridview_reply;
    @Bind(R.id.beizhu_text)
    EditText beizhu_text;
    @Bind(R.id.bseizhu_text)
    EditText bseizhu_text;
    @Bind(R.id.ib_left)
    ImageButton ib_left;
    /**
     * Month and day wheels of the date popup. They are assigned in initWheelView(View), and
     * wheelView2 is refilled by handler_s when the month changes.
     */
    WheelView wheelView1;
    WheelView wheelView2;

    /**
     * Year wheel of the date popup. The single-list picker uses a local variable of the same name
     * instead of this field.
     */
    WheelView wheelview;
    /**
     * Shared by every popup. Each opener replaces it, so dismiss and the cancel and confirm cases
     * always act on the most recently shown popup.
     */
    PopupWindow popupWindow;
    Calendar calendar;
    GridviewApadter gridviewApadter;
    TextView dismmis_popuwin;
    View paishe_img;

    View xiangche_img;
    /**
     * Where the last camera image was written; it is also added to list_file.
     */
    String filePath;
    /**
     * Last scaled photo. onActivityResult sets it just before sending message 3, and handler_s
     * case 3 reads it.
     */
    Bitmap bm;
    /**
     * Date parts chosen in the date popup. handler case 7 joins them with the hour slot.
     */
    String yaer_string;
    String mon_string_s;
    String day_string_s;

    //图片数据
    List<String> list_syring = new ArrayList<>();
    /**
     * Bitmaps shown in the grid, kept index-aligned with list_syring, which holds the Base64 form
     * of each, by handler_s cases 2 and 3.
     */
    List<Bitmap> list_bit = new ArrayList<>();
    /**
     * File for each picked or captured image. Entries are only appended; deleting a grid cell does
     * not remove one.
     */
    List<File> list_file = new ArrayList<>();
    /**
     * Parsed dictionary response. Its NAME and DICT_CDE pairs let handler map a chosen label back
     * to the code that is submitted.
     */
    Invite_huan_model invite_huan_model;//会诊必备条件
    List<String> list_CONSTYPE = new ArrayList<>();// 会诊类型
    List<String> list_CONSFUNC = new ArrayList<>();//会诊方式
    List<String> list_HOSPITAL = new ArrayList<>();//会诊医院
    List<String> list_DEPTNAME = new ArrayList<>();//会诊科室
    List<String> list_DAME = new ArrayList<>();//会诊医生
    Map<String, Object> map_comm = new HashMap<>();//提交所有数据
    List<String> list_year = new ArrayList<>();//会诊时间年
    /**
     * Sentinel for the change detection in init. It is reset on each call so that the first real
     * year is always added; mon_string works the same way for months.
     */
    String year = "nian";
    List<String> list_mon = new ArrayList<>();//会诊月
    String mon_string = "yue";
    List<String> list_day = new ArrayList<>();//会诊天
    /**
     * list_day holds the days from today to the end of the month, and list_day2 the days before
     * today. handler_s chooses which one the day wheel shows.
     */
    List<String> list_day2 = new ArrayList<>();//会诊天
    /**
     * Filled by init with 48 half-hour slots, used by the hour picker that opens after a date is
     * confirmed.
     */
    List<String> list_mohr = new ArrayList<>();//会诊时
    /**
     * Vital signs from the patient event, nested into map_comm under INFO.
     */
    Map<String, String> map_info = new HashMap<>();
    /**
     * Current picker selection. The wheel listeners and initWheelView write it, and handler reads
     * it when a confirm message arrives.
     */
    String string_utli = null;
    /**
     * Identifies which picker is open. It is sent as the message code on confirm and must match a
     * case in handler.
     */
    int code_tpey = 0;
    /**
     * Set once a hospital is confirmed; the department row refuses to load until then.
     */
    Boolean yiyuan = false;
    /**
     * Six labels, from 0 to 5, for the count picker, whose row is hidden in onCreate.
     */
    List<String> list_mun;
    /**
     * Number of grid cells, equal to the photos plus one add cell, so it starts at 1 with no
     * photos.
     */
    int grid_mun = 1;
    /**
     * Index of the grid cell being replaced or deleted. Both grid click paths set it before
     * handler_s acts on it.
     */
    int getGrid_mun = 0;
    /**
     * Last cell inflated by getView. The add-photo click uses it as the anchor for the photo
     * source popup.
     */
    View view;
    Inbite_huan_model inbite_huan_model;
    /**
     * Set when a department is confirmed. A hospital change clears it, so a doctor can only be
     * picked for the current department.
     */
    Boolean keshi = false;
    /**
     * The invited doctor's entry in DRLIST, built up as HOSPID, DEPTID, INITIATOR and DR across
     * handler cases 4 to 6.
     */
    Map<String, String> map_is = new HashMap<>();
    // 会诊医生
    Invite_yishen_model invite_yishen_model;

    /**
     * Updates the day wheel and the photo lists on the main thread. Codes 0 and 1 are the month
     * wheel's index, code 2 deletes a photo and code 3 inserts or replaces one.
     */
    Handler handler_s = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Index 0 is the first month in list_mon, so the wheel shows list_day. It
                    // picks the second entry when there are more than two, otherwise the first;
                    // for example, on the 28th of a 30-day month list_day is 28, 29, 30 and
                    // day_string_s becomes 29.
                    if (list_day.size() > 2) {
                        day_string_s = list_day.get(1);
                    } else {
                        day_string_s = list_day.get(0);
                    }

                    wheelView2.resetData((ArrayList<String>) list_day);
                    break;
                case 1:
                    // Index 1 shows list_day2, the days before today. On the 28th it holds 01 to
                    // 27, so day_string_s becomes 02; on the 2nd it holds only 01, which is then
                    // taken.
                    if (list_day2.size() > 2) {
                        day_string_s = list_day2.get(1);
                    } else {
                        day_string_s = list_day2.get(0);
                    }

                    wheelView2.resetData((ArrayList<String>) list_day2);
                    break;
                case 2:
                    // Removes the cell at getGrid_mun from both lists and decrements grid_mun, so
                    // the add cell stays last.
                    list_syring.remove(getGrid_mun);
                    list_bit.remove(getGrid_mun);
                    grid_mun--;
                    gridviewApadter.notifyDataSetChanged();
                    break;

                case 3:
                    // An index at or past the end means the add cell was tapped, so the photo is
                    // appended and a cell is added. For example, with one photo list_bit has size
                    // 1, and tapping cell 1 appends and raises grid_mun to 3.
                    if (list_bit.size() <= getGrid_mun)
                    {
                        list_syring.add(Bitmap2StrByBase64(bm));
                        list_bit.add(bm);
                        grid_mun++;
                    } else    //表示替换界面
                    {
                        // Only the element at getGrid_mun is replaced in both lists.
                        list_bit.set(getGrid_mun, bm);
                        list_syring.set(getGrid_mun, Bitmap2StrByBase64(bm));
                    }
                    gridviewApadter.notifyDataSetChanged();

                    break;

            }
            super.handleMessage(msg);
        }
    };

    // 把选中的值写入界面和提交数据
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each case handles one value of code_tpey. The label chosen in the popup is first
            // shown in its row, then matched by NAME to find the code that is stored.
            switch (msg.what) {
                case 0:
                    // Type: the stored CONSTYPE is the DICT_CDE of the matching dictionary entry.
                    // If two entries share a name, the later one wins because the loop does not
                    // stop.
                    inviteTpey.setText(string_utli);
                    for (int i = 0; i < invite_huan_model.getData().getCONSTYPE().size(); i++) {
                        if (invite_huan_model.getData().getCONSTYPE().get(i).getNAME().equals(inviteTpey.getText().toString())) {
                            map_comm.put("CONSTYPE", invite_huan_model.getData().getCONSTYPE().get(i).getDICT_CDE());
                        }
                    }
                    break;
                case 3:
                    // Method: the address row postion is hidden when the label equals "视频", the
                    // same value that lets the submit check skip the address.
                    if (string_utli.equals("视频")) {
                        postion.setVisibility(View.GONE);
                    } else {
                        postion.setVisibility(View.VISIBLE);
                    }
                    inviteXun.setText(string_utli);
                    for (int i = 0; i < invite_huan_model.getData().getCONSFUNC().size(); i++) {
                        if (invite_huan_model.getData().getCONSFUNC().get(i).getNAME().equals(inviteXun.getText().toString())) {
                            map_comm.put("CONSFUNC", invite_huan_model.getData().getCONSFUNC().get(i).getDICT_CDE());
                        }
                    }
                    break;
                case 4:
                    // Hospital: sets yiyuan so the department row may load, and puts this
                    // hospital's code into map_is as HOSPID.
                    inviteHosp.setText(string_utli);
                    yiyuan = true;
                    for (int i = 0; i < invite_huan_model.getData().getHOSPITAL().size(); i++) {
                        if (invite_huan_model.getData().getHOSPITAL().get(i).getNAME().equals(inviteHosp.getText().toString())) {
                            map_is.put("HOSPID", invite_huan_model.getData().getHOSPITAL().get(i).getDICT_CDE());
                        }
                    }
                    // 换了医院后清空会诊科室和会诊医生
                    inviteKeshi.setText("");
                    inviteNames.setText("");
                    keshi = false;
                    break;
                case 5:
                    // Department: the code is looked up in the response fetched for the current
                    // hospital. INITIATOR "0" marks map_is as the invited side, against "1" for
                    // the sender's own entry built at submit.
                    keshi = true;
                    inviteNames.setText("");
                    inviteKeshi.setText(string_utli);
                    for (int i = 0; i < inbite_huan_model.getData().size(); i++) {
                        if (inbite_huan_model.getData().get(i).getDEPTNAME().equals(inviteKeshi.getText().toString())) {
                            map_is.put("DEPTID", inbite_huan_model.getData().get(i).getDEPTID());
                        }
                    }
                    map_is.put("INITIATOR", "0");
                    break;
                case 6:
                    // Doctor: the USR_ID of the matching name in the last doctor response becomes
                    // DR.
                    inviteNames.setText(string_utli);
                    for (int i = 0; i < invite_yishen_model.getData().size(); i++) {
                        if (invite_yishen_model.getData().get(i).getNAME().equals(inviteNames.getText().toString())) {
                            map_is.put("DR", invite_yishen_model.getData().get(i).getUSR_ID());
                        }
                    }
                    break;
                case 7:
                    // Joins the date parts with the hour slot into the yyyy-MM-dd HH:mm text that
                    // the submit step parses, for example the month "07", the day "05" and the
                    // slot "09:30".
                    inviteTime.setText(yaer_string + "-" + mon_string_s + "-" + day_string_s + " " + string_utli);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_invite_details, false);
        // When recreated with saved state, the activity finishes and restarts itself with the same
        // intent instead of restoring the half-filled form.
        if (savedInstanceState != null) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

        // Must follow setContentView so that ButterKnife can find the bound views; every listener
        // set below depends on those fields.
        ButterKnife.bind(this);
        setTitle("会诊邀请单");
        ib_left.setOnClickListener(this);

        commitBtcInvite.setOnClickListener(this);

        viewTepy.setOnClickListener(this);
        viewNo.setOnClickListener(this);
        // The count row is hidden, so its picker and handler path are not reachable from the
        // screen.
        viewNo.setVisibility(View.GONE);
        viewTime.setOnClickListener(this);
        viewfang.setOnClickListener(this);
        viewHos.setOnClickListener(this);
        viewKeshi.setOnClickListener(this);
        viewName.setOnClickListener(this);

        list_mun = new ArrayList<>();

        // Builds the six count labels, from 0 to 5.
        for (int i = 0; i < 6; i++) {
            list_mun.add(i + "个");
        }
        calendar = Calendar.getInstance();


        //图片功能
        gridviewApadter = new GridviewApadter();
        gridview_reply.setAdapter(gridviewApadter);
        // Only a cell whose index is at or past list_bit.size(), that is the trailing add cell,
        // opens the photo source popup.
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Actitvy_invite_huan.this.getGrid_mun = position;
                if (list_bit.size() <= position)    //界面越界才进行创建
                {
                    hintKbTwo();
                    init(view);

                }
            }
        });

    }

    /**
     * Shows the single-wheel picker at the bottom of the screen with the window dimmed. It returns
     * at once for an empty list, for example when the dictionary request has not yet answered.
     */
    protected void initPopuptWindow(View father1, List<String> strings, int code) {
        if (strings.isEmpty()) {
            return;
        }

        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half opacity marks the popup as modal; the dismiss listener restores it.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_wheelview_onlyone, null, false);
        View view = contentView.findViewById(R.id.view_gone);
        view.setVisibility(View.GONE);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(father1, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(false);
        initWheelView(contentView, strings, code);
        TextView tv_cancels = (TextView) contentView.findViewById(R.id.tv_cancels);
        TextView tv_commit = (TextView) contentView.findViewById(R.id.tv_commit);
        // Cancel and confirm go to this activity's onClick, where tv_commit sends code_tpey to
        // handler.
        tv_cancels.setOnClickListener(this);
        tv_commit.setOnClickListener(this);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes, including a cancel.
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }

    /**
     * Fills the wheel and presets string_utli to the first item, so confirming without scrolling
     * chooses it. Both selecting and endSelect keep string_utli current while the user scrolls.
     */
    public void initWheelView(View view, List<String> list, int code) {
        WheelView wheelview = (WheelView) view.findViewById(R.id.wheelview);
        wheelview.setData((ArrayList<String>) list);
        wheelview.setDefault(0);
        string_utli = list.get(0);//一进来默认是列表的第一个
        wheelview.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                string_utli = text;
            }

            @Override
            public void selecting(int id, String text) {
                string_utli = text;
            }
        });
    }

    /**
     * Hides the keyboard first, then dispatches on id: form rows open pickers, confirm sends the
     * open picker's code to handler, and the submit button validates the form and posts it.
     */
    @Override
    public void onClick(View v) {
        hintKbTwo();
        switch (v.getId()) {
            case R.id.ib_left:
                finish();
                break;

            case R.id.view_tepy:
                // Each row sets code_tpey before opening its picker, because the confirm button
                // only forwards this shared value.
                code_tpey = 0;
                initPopuptWindow(v, list_CONSTYPE, code_tpey);
                break;
            case R.id.view_no:
                code_tpey = 1;
                // 会诊次数
                initPopuptWindow(v, list_mun, code_tpey);

                break;

            case R.id.view_time:
                code_tpey = 2;
                initPopuptWindow1(v);

                break;

            case R.id.viewfang:
                code_tpey = 3;
                // The literal 3 equals code_tpey, which is set on the line above.
                initPopuptWindow(v, list_CONSFUNC, 3);

                break;

            case R.id.view_hos:
                code_tpey = 4;
                initPopuptWindow(v, list_HOSPITAL, code_tpey);
                break;


            case R.id.view_keshi:
                code_tpey = 5;
                // Cleared before the request so that repeated taps do not pile up duplicate names.
                list_DEPTNAME.clear();
                if (yiyuan)//已经选择了医院
                {
                    // Finds the chosen hospital by its displayed name and requests its departments
                    // with STAY "O". The popup opens only when the response arrives, anchored on
                    // the tapped row.
                    for (int i = 0; i < invite_huan_model.getData().getHOSPITAL().size(); i++) {
                        if (inviteHosp.getText().toString().equals(invite_huan_model.getData().getHOSPITAL().get(i).getNAME())) {
                            Map<String, Object> stringMap = new HashMap<String, Object>();
                            stringMap.put("HOSPID", invite_huan_model.getData().getHOSPITAL().get(i).getDICT_CDE());
                            stringMap.put("STAY", "O");
                            HttpUtils.post(stringMap, "APP_GET_CONS_DEPT_APP", new SimpleCallback(this) {
                                @Override
                                public void success(JSONObject result) {
                                    // Kept in a field because handler case 5 and the doctor row
                                    // both look departments up in it.
                                    inbite_huan_model = GsonUtils.getBean(result.toString(), Inbite_huan_model.class);
                                    for (int i = 0; i < inbite_huan_model.getData().size(); i++) {
                                        list_DEPTNAME.add(inbite_huan_model.getData().get(i).getDEPTNAME());//会诊科室
                                    }
                                    initPopuptWindow(v, list_DEPTNAME, code_tpey);
                                }

                                @Override
                                public void fail() {

                                }
                            });
                        }
                    }
                } else {
                    ToastUtils.showShortToast("请选择医院", this);
                }
                break;


            case R.id.view_name:
                code_tpey = 6;
                // Both flags must be set. A hospital change clears keshi, which forces a
                // department to be chosen again.
                if (keshi && yiyuan) {
                    list_DAME.clear();
                    // 证明已经选择科室了,可以点击

                    for (int i = 0; i < inbite_huan_model.getData().size(); i++) {
                        if (inviteKeshi.getText().toString().equals(inbite_huan_model.getData().get(i).getDEPTNAME())) {

                            //在里面处理请求网络的方法
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("DEPTID", inbite_huan_model.getData().get(i).getDEPTID());
                            // Sends the logged-in user's id from Urse_login together with the
                            // department id.
                            map.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                            HttpUtils.post(map, "APP_GET_CONS_DR_APP", new SimpleCallback(this) {
                                @Override
                                public void success(JSONObject result) {
                                    invite_yishen_model = GsonUtils.getBean(result.toString(), Invite_yishen_model.class);
                                    for (int i = 0; i < invite_yishen_model.getData().size(); i++) {
                                        list_DAME.add(invite_yishen_model.getData().get(i).getNAME());//会诊医生
                                    }
                                    initPopuptWindow(v, list_DAME, code_tpey);
                                }

                                @Override
                                public void fail() {

                                }
                            });
                        }
                    }
                } else {
                    ToastUtils.showShortToast("请选择医院或者科室", this);
                }
                break;

            case R.id.commit_btc_invite:

                // Parsed before validation. It stays null when the time text does not match
                // yyyy-MM-dd HH:mm, for example while the field is still empty.
                Long consTimeMillis = null;
                try {
                    SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    consTimeMillis = sdr.parse(inviteTime.getText().toString()).getTime();
                    Log.e("wokossda", consTimeMillis + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The checks run in order and stop at the first failure with a toast: reason,
                // type, time, method, address (skipped when the method is "视频"), hospital,
                // department, doctor, remark, and finally a time that is not before now.
                if (huiYuanyin.getText().toString().length() == 0) {
                    ToastUtils.showShortToast("请检查会诊原因是否填写", this);
                } else {
                    if (inviteTpey.getText().toString().length() == 0) {
                        ToastUtils.showShortToast("请选择会诊类型", this);
                    } else {
                        if (inviteTime.getText().toString().length() == 0) {
                            ToastUtils.showShortToast("请选择会诊时间", this);
                        } else {
                            if (inviteXun.getText().toString().length() == 0) {
                                ToastUtils.showShortToast("请选择会诊方式", this);
                            } else {

                                if (inviteXun.getText().toString().equals("视频") || bseizhu_text.getText().length() != 0) {
                                    //进行提交
                                    if (inviteHosp.getText().toString().length() == 0) {
                                        ToastUtils.showShortToast("请选择会诊医院", this);
                                    } else {
                                        if (inviteKeshi.getText().toString().length() == 0) {
                                            ToastUtils.showShortToast("请选择会诊科室", this);
                                        } else {
                                            if (inviteNames.getText().toString().length() == 0) {
                                                ToastUtils.showShortToast("请选择会诊医生", this);
                                            } else {
                                                if (beizhu_text.getText().toString().length() == 0) {
                                                    ToastUtils.showShortToast("请选检查备注是否填写", this);
                                                } else {
                                                    if (inviteTime.getText().toString().length() != 0 && consTimeMillis < System.currentTimeMillis()) {
                                                        //不能小于当前时间段
                                                        ToastUtils.showShortToast("不能小于当前时间段", this);
                                                    } else {

                                                        //在成功后直接跳转页面
                                                        map_comm.put("REASON", huiYuanyin.getText().toString());//会诊原因

                                                        // Wraps each Base64 photo string as a VALUE map, in
                                                        // grid order, before it goes into USER_IMAGES.
                                                        List<Map<String, String>> mapList = new ArrayList<>();

                                                        for (int i = 0; i < list_syring.size(); i++) {
                                                            Map<String, String> map = new HashMap<>();
                                                            map.put("VALUE", list_syring.get(i));
                                                            mapList.add(map);
                                                        }


                                                        map_comm.put("USER_IMAGES", mapList);//图片
                                                        map_comm.put("REMARK", beizhu_text.getText().toString());//备注

                                                        String substring1 = inviteTime.getText().toString().substring(inviteTime.getText().length() - 5, inviteTime.getText().length() - 1);

                                                        // CONSDATE is the displayed text itself, not the
                                                        // parsed milliseconds.
                                                        map_comm.put("CONSDATE", inviteTime.getText().toString());//会诊时间

                                                        // The sender's own entry, built from the logged-in
                                                        // user with INITIATOR "1".
                                                        Map<String, String> map_t = new HashMap<>();//自己发起会诊
                                                        map_t.put("DEPTID", Urse_login.urse_login.getData().getRESULT().getDEPTID());
                                                        map_t.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                                                        map_t.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
                                                        map_t.put("INITIATOR", "1");
                                                        //这个是会议地址，自己选择
                                                        map_t.put("CONSADDRESS", bseizhu_text.getText().toString());

                                                        List<Map<String, String>> list_map = new ArrayList<Map<String, String>>();

                                                        // DRLIST carries the invited doctor first and the
                                                        // sender second.
                                                        list_map.add(map_is);
                                                        list_map.add(map_t);

                                                        map_comm.put("DRLIST", list_map);

                                                        // Replaces the empty CONSADDRESS seeded by getman
                                                        // with the address that was typed.
                                                        map_comm.put("CONSADDRESS", bseizhu_text.getText().toString());//填写地址
                                                        Log.e("wosdas", new JSONObject(map_comm).toString());

                                                        // Posts the whole map. A RESULT of "0" means the
                                                        // patient is already in a consultation; any other
                                                        // value opens Activty_invite_fess with TYPE 0.
                                                        HttpUtils.post(map_comm, "APP_SAVE_CONS_APP", new SimpleCallback(this) {
                                                            @Override
                                                            public void success(JSONObject result) {

                                                                Invite_huans_model invite_huans_model = GsonUtils.getBean(result.toString(), Invite_huans_model.class);
                                                                if (invite_huans_model.getData().getRESULT().equals("0")) {
                                                                    ToastUtils.showShortToast("该病人已在会诊中", Actitvy_invite_huan.this);
                                                                } else {
                                                                    //提交到会诊界面
                                                                    Intent intent = new Intent(Actitvy_invite_huan.this, Activty_invite_fess.class);
                                                                    intent.putExtra("TYPE", 0);
                                                                    startActivity(intent);
                                                                }

                                                            }

                                                            @Override
                                                            public void fail() {

                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        }
                                    }


                                } else {
                                    ToastUtils.showShortToast("请填写会诊地址", this);
                                }
                            }
                        }
                    }
                }
                break;

            case R.id.paishe_img:
                // 首先验证
                // 获得摄相机权限
                int judge_hav_camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                // With the camera permission granted, this starts the capture intent with request
                // code 1. Otherwise it asks for the permission, and the user must tap again once
                // it is granted.
                if (judge_hav_camera == PackageManager.PERMISSION_GRANTED) {

                    // 跳转至拍照
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 1);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA}, 1);
                }


                break;
            case R.id.xiangche_img:
                // 从相册选择
                Intent intent_1 = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 2 selects the gallery branch in onActivityResult.
                startActivityForResult(intent_1, 2);
                break;

            case R.id.dismmis_popuwin:
                popupWindow.dismiss();
                break;

            case R.id.tv_cancels:
                popupWindow.dismiss();
                break;
            case R.id.tv_commit:
                // Sends the open picker's code before dismissing, so handler reads string_utli as
                // it stood at confirm.
                handler.sendEmptyMessage(code_tpey);
                popupWindow.dismiss();
                break;
        }
    }

//    需要把病人信息传过来
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
   public  void getman(Intation_list_model.DataBean infobeans)
    {
        // A sticky EventBus subscriber on the main thread, so a patient posted before this screen
        // subscribes is still delivered. It fills the header and seeds map_comm with the patient's
        // fields; REASON and CONSADDRESS set here are replaced at submit.
        Log.e("wossssd",infobeans.getNAME());
                Http_wis.getImge("asa",inviteIcon, 50, 50, this,infobeans.getPSEX());
                inviteName.setText(infobeans.getNAME());
                // The sex icon changes only for "F"; any other value keeps the layout's default
                // image.
                if (infobeans.getPSEX().equals("F")) {
                    inviteSex.setImageResource(R.mipmap.icon_wuman);

                }
                inviteAge.setText(infobeans.getPAGE() + "岁");

                haCm.setText(infobeans.getHEIGHT());
                tiwenCm.setText(infobeans.getTEMP());
                xueyaCm.setText(infobeans.getBLOOD());
                tizhongCm.setText(infobeans.getWEIGHT());
                maiboCm.setText(infobeans.getPULSE());

                invite_data.setText("病历号：" + infobeans.getPATID());
                invite_datas.setText(infobeans.getICDNAME());
                invite_null.setText(infobeans.getBRIEF());
        map_comm.put("AGEUNIT", infobeans.getAGEUNIT());
        map_comm.put("BRIEFHISTORY", infobeans.getBRIEF());
        map_comm.put("CONSADDRESS", "");
        map_comm.put("BRIEF", infobeans.getBRIEF());
        map_comm.put("ICDNAME", infobeans.getICDNAME());
        map_comm.put("NAME", infobeans.getNAME());
        map_comm.put("PADDRESS", infobeans.getPADDRESS());
        map_comm.put("PAGE", infobeans.getPAGE());
        map_comm.put("PCID", infobeans.getPCID());
        map_comm.put("PATID", infobeans.getPATID());
        map_comm.put("PHONE", infobeans.getPHONE());
        map_comm.put("PSEX", infobeans.getPSEX());
        map_comm.put("REASON", infobeans.getBRIEF());
        // Vital signs go into map_info, which is nested under INFO rather than merged into
        // map_comm.
        map_info.put("HEIGHT", infobeans.getHEIGHT());
        map_info.put("WEIGHT", infobeans.getWEIGHT());
        map_info.put("TEMP", infobeans.getTEMP());
        map_info.put("PULSE", infobeans.getPULSE());
        map_info.put("BLOOD", infobeans.getBLOOD());
        map_comm.put("INFO", map_info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests the consultation dictionary on every resume, then rebuilds the date lists. The
     * popups read whatever these lists hold when they open.
     */
    @Override
    protected void onResume() {

        // 获取会诊基本信息
        HttpUtils.post(new HashMap<String, Object>(), "APP_GET_CONS_DICT_APP", new SimpleCallback(this) {
            @Override
            public void success(JSONObject result) {
                // Parses only while list_CONSFUNC is empty, so the three lists are filled once and
                // later resumes do not duplicate them.
                if (list_CONSFUNC.size() == 0) {

                    invite_huan_model = GsonUtils.getBean(result.toString(), Invite_huan_model.class);
//                    会诊类型
                    for (int i = 0; i < invite_huan_model.getData().getCONSTYPE().size(); i++) {

                        list_CONSTYPE.add(invite_huan_model.getData().getCONSTYPE().get(i).getNAME());
                    }
                    for (int i = 0; i < invite_huan_model.getData().getCONSFUNC().size(); i++) {

                        list_CONSFUNC.add(invite_huan_model.getData().getCONSFUNC().get(i).getNAME());
                    }
                    for (int i = 0; i < invite_huan_model.getData().getHOSPITAL().size(); i++) {

                        list_HOSPITAL.add(invite_huan_model.getData().getHOSPITAL().get(i).getNAME());
                    }
                }

            }

            @Override
            public void fail() {

            }
        });
        // init clears and rebuilds the date and time lists.
        init();
        super.onResume();
    }

    /**
     * Rebuilds the year, month, day and half-hour lists from the current clock. It runs on every
     * resume, so the date picker follows today.
     */
    public void init() {
        Log.e("wocaocao","aisiisisisissi");

        long dateTime = System.currentTimeMillis();
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");


        list_year.clear();
        list_mon.clear();
        list_day.clear();
        list_day2.clear();
        list_mohr.clear();
        year = "nian";
        mon_string = "yue";

        // 取之后31天内出现的年份和月份
        for (int i = 0; i < 31; i++) {
            // Steps forward one day at a time, covering the 31 days after today. From the 1st of a
            // 30-day month the window ends on the 2nd of the next month, so list_mon gets two
            // entries; in December list_year gets two as well.
            dateTime += 24 * 60 * 60 * 1000;
            String dateStr = dtFormat.format(new Date(dateTime));

            String substring = dateStr.substring(0, 4);    //  nian

            // A year or month is added only when it differs from the last one seen, and year and
            // mon_string are reset at the start of each call. From the 20th of a 30-day month the window
            // reaches into the next month, so list_mon gets two entries.
            if (!year.equals(substring)) {
                year = substring;
                list_year.add(year);
            }

            String substring1 = dateStr.substring(5, 7); //   yue
            if (!substring1.equals(mon_string)) {
                mon_string = substring1;
                list_mon.add(mon_string);
            }

        }

        // Days in the current month.
        int actualMaximum = Calendar.getInstance().getActualMaximum(Calendar.DATE);
        Date selectDate;
        selectDate = new Date();

        Log.e("nianyueri", "is_day" + actualMaximum);
        for (int i = 1; i < actualMaximum+1; i++) {


            // Days from today to the end of the month go into list_day, earlier days into
            // list_day2. On the 28th of a 30-day month these are 28 to 30 and 01 to 27.
            if (Calendar.getInstance().get(Calendar.DATE) <= i) {
                // Zero-padding keeps days at two digits, matching the dd in the pattern parsed at
                // submit.
                if (i < 10) {
                    list_day.add("0" + i);
                } else {
                    list_day.add(i + "");
                }

            } else {
                if (i < 10) {
                    list_day2.add("0" + i);
                } else {
                    list_day2.add(i + "");
                }

            }
        }

        Log.e("nianyueri", list_mon.size() + "次");
        Log.e("nianyueri", list_year.size() + "次");
        Log.e("nianyueri", list_day.size() + "次 ");
        Log.e("nianyueri", list_day2.size() + "次 ");
        // Adds 48 slots from 00:00 to 23:30, two per hour.
        for (int i = 0; i < 24; i++) {

            if (i < 10) {
                list_mohr.add("0" + i + ":00");
                list_mohr.add("0" + i + ":30");
            } else {
                list_mohr.add(i + ":00");
                list_mohr.add(i + ":30");
            }
        }

    }

    /**
     * Date popup with year, month and day wheels. Confirming writes the date through handler case
     * 7 and opens the hour picker, whose own confirm rewrites the field with the chosen slot.
     */
    protected void initPopuptWindow1(View view1) {

        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        View contentView = getLayoutInflater().inflate(R.layout.wheelview_steer, null, false);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(false);
        initWheelView(contentView);
        TextView tv_cancels = (TextView) contentView.findViewById(R.id.tv_cancels);
        TextView tv_commit = (TextView) contentView.findViewById(R.id.tv_commit);
        tv_cancels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code_tpey = 7;
                handler.sendEmptyMessage(code_tpey);
                popupWindow.dismiss();
                // Anchored on the confirm button v. initWheelView presets string_utli to 00:00,
                // and the hour popup's confirm goes through onClick's tv_commit case with
                // code_tpey still 7.
                initPopuptWindow(v, list_mohr, code_tpey);
            }
        });
        // Presets the parts to the first entries of each list, matching every wheel's default
        // position 0, so confirming without scrolling still yields a full date.
        yaer_string = list_year.get(0);
        mon_string_s = list_mon.get(0);
        calendar.set(Integer.parseInt(list_year.get(0)), Integer.parseInt(list_mon.get(0)), 000);
        day_string_s = list_day.get(0);


        Log.e("nian_ic", yaer_string + "年" + mon_string_s + "月" + day_string_s + "ri");
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Binds the year, month and day wheels to their lists, all starting at index 0.
     */
    private void initWheelView(View view) {
        wheelview = (WheelView) view.findViewById(R.id.wheelview);
        wheelView1 = (WheelView) view.findViewById(R.id.wheelview1);
        wheelView2 = (WheelView) view.findViewById(R.id.wheelview2);
        wheelView1.setData((ArrayList<String>) list_mon);
        wheelView1.setDefault(0);
        wheelview.setData((ArrayList<String>) list_year);
        wheelview.setDefault(0);
        wheelView2.setData((ArrayList<String>) list_day);
        wheelView2.setDefault(0);

        wheelview.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {
                // Only selecting updates the year, because endSelect on this wheel does nothing.
                yaer_string = text;
                Log.e("nian_ic", yaer_string);
            }
        });


        wheelView1.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                Log.e("id_iss", id + "id");
                // The month index becomes handler_s's message code: 0 swaps in list_day and 1
                // swaps in list_day2.
                handler_s.sendEmptyMessage(id);
            }

            @Override
            public void selecting(int id, String text) {
                mon_string_s = text;
            }
        });

        wheelView2.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Both callbacks store the day, so a fling that ends without a selecting call is
                // still recorded.
                day_string_s = text;
            }

            @Override
            public void selecting(int id, String text) {
                day_string_s = text;
            }
        });


    }

    /**
     * Hides the soft keyboard only when a view has focus and a window token, so it does nothing on
     * a screen without focused input.
     */
    @Override
    public void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //图片需要的代码
    class GridviewApadter extends BaseAdapter implements View.OnClickListener {

        /**
         * The adapter shows one cell per photo plus an add cell. Each call to getView inflates a
         * new cell and tags both of its images with the position, which the click handler reads
         * back.
         */
        @Override
        public int getCount() {
            // Six photos fill the grid with no add cell. Otherwise the count is grid_mun; for
            // example, two photos give grid_mun 3, that is three cells, the last one for adding.
            if (list_bit.size() == 6) {
                return 6;
            } else {
                return grid_mun;
            }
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
            // Stores the cell in the activity's view field, which add clicks use as the popup
            // anchor.
            Actitvy_invite_huan.this.view = LayoutInflater.from(Actitvy_invite_huan.this).inflate(R.layout.text_p, null);
            ImageView add_pothop = (ImageView) Actitvy_invite_huan.this.view.findViewById(R.id.add_pothop);
            ImageView shan_icon = (ImageView) Actitvy_invite_huan.this.view.findViewById(R.id.shan_icon);
            add_pothop.setOnClickListener(this);
            shan_icon.setOnClickListener(this);

            add_pothop.setTag(i);
            shan_icon.setTag(i);
            //当list_bit的值为6时，处理化没有数据的界面
            if (list_bit.size() == 6) {
                add_pothop.setImageBitmap(list_bit.get(i));
            } else {
                // The last cell is the add cell: it keeps the layout's placeholder image and hides
                // the delete icon.
                if (i == grid_mun - 1) {
                    shan_icon.setVisibility(View.GONE);
                } else {
                    add_pothop.setImageBitmap(list_bit.get(i));
                }
            }
            return Actitvy_invite_huan.this.view;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.add_pothop:
                    // The tag gives the tapped index. A filled index makes handler_s case 3
                    // replace that photo; the add index appends.
                    Actitvy_invite_huan.this.getGrid_mun = (int) view.getTag();

                    hintKbTwo();
                    init(Actitvy_invite_huan.this.view);

                    break;
                case R.id.shan_icon:
                    Log.e("tiantian", "tisnnsiin ij");
                    // 执行删除操作
                    //找到删除的地方
                    if ((int) view.getTag() == 2 || (int) view.getTag() == 0) {
                        Actitvy_invite_huan.this.getGrid_mun = (int) view.getTag();
                    } else {
                        Actitvy_invite_huan.this.getGrid_mun = (int) view.getTag();
                    }
                    handler_s.sendEmptyMessage(2);
                    break;
            }

        }
    }

    /**
     * Photo source popup. Its camera, gallery and dismiss buttons route to the matching cases in
     * the activity's onClick.
     */
    public void init(View father1) {

        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        View contentView = getLayoutInflater().inflate(R.layout.popuwdind_reply, null, false);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        dismmis_popuwin = (TextView) contentView.findViewById(R.id.dismmis_popuwin);
        paishe_img = contentView.findViewById(R.id.paishe_img);

        xiangche_img = contentView.findViewById(R.id.xiangche_img);
        xiangche_img.setOnClickListener(this);
        dismmis_popuwin.setOnClickListener(this);
        paishe_img.setOnClickListener(this);

        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(father1, Gravity.BOTTOM, 0, 0);
        //设置为点击其他效果消失
        popupWindow.setTouchable(true);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0 is RESULT_CANCELED, for example after backing out of the camera or gallery, so nothing
        // is added.
        if (resultCode == 0) { //退出或者点击取消
            return;
        }

        // Gallery branch, request code 2. Any other request code is treated as a camera capture.
        if (requestCode == 2) {//是从相册获取,此时Data不为空

            ContentResolver resolver = getContentResolver();
            //照片的原始资源地址
            Uri originalUri = data.getData();
            //使用ContentProvider通过URI获取原始图片
            Bitmap photo = null;
            String imagePath = null;
            // Queries the DATA column for the picked image's file path, which is later kept in
            // list_file.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            CursorLoader loader = new CursorLoader(this, originalUri, filePathColumn, null, null, null);
            Cursor cursor = loader.loadInBackground();
            cursor.moveToFirst();
            imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            cursor.close();
            if (imagePath != null) {
                imagePath.length();
            }
            try {
                photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                //对bm的大小进行处理
                photo = BitmapUtils.scaleWithWH(photo, 300.0, 300.0);
                // bm is read by handler_s case 3, which appends or replaces at getGrid_mun.
                bm = photo;
                handler_s.sendEmptyMessage(3);

            } catch (IOException e1) {
                e1.printStackTrace();
            }

            File file_image = new File(imagePath);
            list_file.add(file_image);
            // Closes the source popup that launched the picker.
            popupWindow.dismiss();
            //拍摄的话
        } else {
            //获取数据源
            ContentResolver resolver = getContentResolver();
            Uri originalUri = data.getData();
            Bundle extras = data.getExtras();

            Log.e("wokao", "icon");
            // The capture intent returns a thumbnail in the data extra, which is scaled the same
            // way as gallery images.
            Bitmap bitmap = (Bitmap) extras.get("data");
            //对bm的大小进行调控
            bm = BitmapUtils.scaleWithWH(bitmap, 300.0, 300.0);
            handler_s.sendEmptyMessage(3);
            // 创建照片的存储目录

            File dir = new File("/sdcard/Image/");
            dir.mkdirs();
            // The path is fixed, so every capture writes to the same file.
            filePath = "/sdcard/Image/sa.png";

            try {
                FileOutputStream out = new FileOutputStream(filePath);

                // Written as JPEG at quality 50, the same quality used for the Base64 strings that
                // are uploaded.
                bm.compress(Bitmap.CompressFormat.JPEG, 50, out);
                this.bitmapToBase64(bm);
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            MultipartBuilder multipartBuilder = new MultipartBuilder()
                    .type(MultipartBuilder.FORM);
            File file_image = new File(filePath);
            list_file.add(file_image);

            popupWindow.dismiss();

        }
    }

    /**
     * Encodes a bitmap as JPEG at quality 100, then as Base64 with DEFAULT flags, which inserts
     * line breaks. It returns null for a null bitmap or after an IOException.
     */
    public String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * Encodes as JPEG at quality 50, then as Base64 with DEFAULT flags. This is the form stored in
     * list_syring and sent as the VALUE entries of USER_IMAGES.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
