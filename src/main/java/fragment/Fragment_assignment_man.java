/*
 * Collects the patient for the first signing step. A name or an ID number is sent to the
 * APP_SIGNPATINFO_GET service, the matching patients appear in a list, and picking a row fills the
 * form fields. A typed ID number is checked, and sex and age are derived from it before the
 * lookup. The shared flags mboolean, nameLookupDone, impotsa and mboolean_click decide four
 * things: when an ID change counts as typed input, when a name lookup may run again, whether a
 * pick needs confirming, and whether the last lookup found anyone. The sign button validates the
 * form and, only after a lookup that returned patients, posts the data as sticky EventBus events
 * and opens Activty_man_type.
 */
package fragment;

import activty.Activty_man_type;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.daltator.cardocr.lib.CaptureActivity;
import cn.com.daltator.cardocr.lib.common.CardType;

import common.userconfig;

import custom.MyDialog;
import custom.MyListView;
import custom.WheelView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Assignment_model;
import model.Modle_health_re;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.Shenfen;
import utils.ToastUtils;

/***
 * 签约第一步录入签约病人信息。可按姓名（姓名框失去焦点时）或身份证号码搜索患者，
 * 搜索到后在列表中选择即可自动录入患者信息；搜索不到则不能进入下一步。
 */
public class Fragment_assignment_man extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.sign_name)
    EditText sign_name;//病人姓名
    @Bind(R.id.sign_idcar)
    EditText sign_idcar;//病人身份证号码
    /**
     * Result of the latest lookup that returned rows. The adapter and handler message 1 both read
     * from it, so it must be set before the list adapter is attached.
     */
    Modle_health_re modle_health_re;
    @Bind(R.id.my_listview)
    MyListView my_listview;//姓名弹窗
    @Bind(R.id.sign_phone_num)
    EditText sign_phone_num;//病人手机号码
    @Bind(R.id.sign_path)
    EditText sign_path;//住址
    @Bind(R.id.sign_age)
    TextView sign_age;
    @Bind(R.id.sgin_view_sex)
    View sgin_view_sex;
    /**
     * A new popup is created each time the sex picker opens. The cancel and commit taps dismiss
     * whichever instance is current.
     */
    PopupWindow popupWindow;
    @Bind(R.id.sex_text)
    TextView sex_text;
    @Bind(R.id.card_click)
    RelativeLayout card_click;
    /**
     * Last text chosen on the sex wheel, shown through handler message 2.
     */
    String SEX_TEXT = "";
    /**
     * Age derived from the ID number, in the unit chosen by the ID watcher. age_trings holds it
     * with its unit sign, and AGE_text holds the unit code Y, M or D. AGE_text stays null until an
     * ID number has been parsed.
     */
    int age_string = 0;
    String age_trings = null;
    String AGE_text = null;
    /**
     * User id of the applied patient. It stays null until a list row has been applied, and it is
     * posted only when set.
     */
    String assaingnment_user = null;
    private ImageView sacn;
    private CheckBox checkbox;
    @Bind(R.id.btv_sign)
    Button btv_sign;
    /**
     * The same model instance is refilled and posted on every successful sign press.
     */
    Assignment_model assaingnment = new Assignment_model();
    AssigApatere assigApatere = new AssigApatere();
    Boolean aBoolean = true;
    /**
     * Applies UI updates queued by the listeners: 1 fills the form from the patient at PTION, 2
     * shows the wheel's sex choice, and 3 shows the derived age.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The name is set first because its watcher clears the other fields. The ID
                    // comes next because its watcher clears phone, age, sex and address; mboolean
                    // is true here, so that watcher skips parsing. Setting these in another order
                    // would wipe values just filled.
                    sign_name.setText(modle_health_re.getData().get(PTION).getNAME());
                    sign_idcar.setText(modle_health_re.getData().get(PTION).getPCID());
                    sign_phone_num.setText(modle_health_re.getData().get(PTION).getPHONE());//获取病人详细信息
                    // The record's age number and its unit text are joined with nothing between
                    // them.
                    sign_age.setText(modle_health_re.getData().get(PTION).getPAGE()+modle_health_re.getData().get(PTION).getAGEUNITCN());
                    sign_path.setText(modle_health_re.getData().get(PTION).getPADDRESS());
                    assaingnment.setPHOTO(modle_health_re.getData().get(PTION).getPHOTO());
                    // Any sex value other than M shows 女.
                    if (modle_health_re.getData().get(PTION).getPSEX().equals("M")) {
                        sex_text.setText("男");
                    } else {
                        sex_text.setText("女");
                    }
                    assaingnment_user = modle_health_re.getData().get(PTION).getUSERID();//获取录入病人的用户id
                    break;
                case 2:
                    sex_text.setText(SEX_TEXT);
                    break;
                case 3:
                    sign_age.setText(age_trings);
                    break;
            }
        }
    };
    /**
     * Index into modle_health_re's data of the row to apply. It is set just before message 1 is
     * sent.
     */
    int PTION;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activty_sign_contract, null);
        // Fills the @Bind fields. The scan icon and checkbox are not bound and are looked up by
        // hand below.
        ButterKnife.bind(this, inflate);
        sacn = (ImageView) inflate.findViewById(R.id.sacn);
        sacn.setOnClickListener(this);
        // This id comes from another library's R class. The checkbox state decides whether a
        // scanned image is saved.
        checkbox = (CheckBox) inflate.findViewById(com.wang.avi.R.id.checkbox);
        sign_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        sign_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the name drops the previously filled patient, so every dependent
                // field is cleared.
                sign_idcar.setText(null);//病人身份证号码
                sign_phone_num.setText(null);
                sign_age.setText(null);
                sex_text.setText(null);
                sign_path.setText(null);
                nameLookupDone = 0;   // allow for another lookup

            }
        });
        btv_sign.setOnClickListener(this);
        sgin_view_sex.setOnClickListener(this);
        card_click.setOnClickListener(this);
        //点击身份证
        shenfen = new Shenfen();
        // A tap on the ID field marks later ID edits as typed input, undoing the mboolean value
        // set by a list pick.
        sign_idcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mboolean = false;
            }
        });
        //姓名是拿到焦点 失去焦点触发，而不是点击触发
        sign_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only on focus loss and only once per name text. Leaving the field again
                // without editing it sends no second request. The ID sent is empty, so this search
                // uses the name alone.
                if (!hasFocus && nameLookupDone == 0) {
                    // start a background look up, and set a flag to prevent repeats
                    nameLookupDone = 1;
                    // Opens the loading dialog that the lookup's success and failure callbacks
                    // close.
                    progress(getActivity());
                    gethttp(sign_name.getText().toString(), "");//取首先传名字的值

                }
            }
        });
        sign_idcar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // These four are cleared on every ID change, typed or not. Only the parsing below
                // depends on mboolean.
                sign_phone_num.setText(null);
                sign_age.setText(null);
                sex_text.setText(null);
                sign_path.setText(null);
                // mboolean true means the change came from applying a list row whose fields are
                // already known, so no parsing or lookup runs.
                if (!mboolean) {
                    String trim = s.toString().trim();
                    // Only 15- and 18-character numbers are parsed. Any other length leaves the
                    // cleared fields empty and starts no lookup.
                    if (trim.length() == 15 || trim.length() == 18) {
                        // Only this one message from IDCardValidate stops the number. Any other
                        // result goes on to derive sex and age.
                        if (shenfen.IDCardValidate(trim).equals("身份证生日无效。")) {
                            ToastUtils.showShortToast("请输入正确的身份证号码", getActivity());
                        } else {
                            if (trim.length() == 15) {
                                // For 15 characters, the last digit carries sex: odd gives 男 and
                                // even gives 女. For example, a final 7 gives 男.
                                String substring = trim.substring(14);
                                Log.e("wokoass", substring +"你好");
                                if (Integer.parseInt(substring) % 2 == 0) {
                                    sex_ss = "女";
                                } else {
                                    sex_ss = "男";
                                }
                                sex_text.setText(sex_ss);
                                progress(getActivity());
                                // This branch starts a lookup here and again after the age step
                                // below, so a 15-character number sends two requests.
                                gethttp(sign_name.getText().toString(), trim);
                            } else {
                                // For 18 characters, the seventeenth digit carries sex by the same
                                // odd/even rule. The final character is not read.
                                String substring = trim.substring(16);
                                String substring1 = substring.substring(0, 1);
                                if (Integer.parseInt(substring1) % 2 == 0) {
                                    sex_ss = "女";
                                } else {
                                    sex_ss = "男";
                                }
                                sex_text.setText(sex_ss);
                            }
                            // The birth date comes from fields on the same Shenfen object, read
                            // after IDCardValidate ran on this number.
                            String date_time = shenfen.strYear + "-" + shenfen.strMonth + "-" + shenfen.strDay;
                            Log.e("你是", date_time);//得到生日年月
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            Long time = null;
                            try {
                                Date date = formatter.parse(date_time);
                                // Milliseconds elapsed since birth. Dividing by 24 and then by
                                // 3600000 gives whole days.
                                time = System.currentTimeMillis() - date.getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Whole years are tried first, then 30-day months under 12, then days.
                            // Traces: 400 days gives 1岁 (Y), 100 days gives 3月 (M), 20 days gives
                            // 20天 (D), and 362 days gives 0 years and 12 months, so it falls
                            // through to days as 362天. A birth under a day ago sets none of the
                            // three and keeps the earlier age values.
                            if (time / 24 / 3600000 / 365 > 0) {
                                Log.e("你好", time / 24 / 3600000 / 365 + "");
                                age_string = (int) (time / 24 / 3600000 / 365);
                                age_trings = age_string + "岁";
                                handler.sendEmptyMessage(3);
                                AGE_text = "Y";
                            } else if (time / 24 / 3600000 / 30 < 12 && 0 < time / 24 / 3600000 / 30) {
                                Log.e("你好", time / 24 / 3600000 / 30 + "");
                                age_string = (int) (time / 24 / 3600000 / 30);
                                age_trings = age_string + "月";
                                handler.sendEmptyMessage(3);
                                AGE_text = "M";
                            } else if (time / 24 / 3600000 > 0) {
                                age_string = (int) (time / 24 / 3600000);
                                Log.e("你好", time / 24 / 3600000 + "");
                                age_trings = age_string + "天";
                                handler.sendEmptyMessage(3);
                                AGE_text = "D";
                            }
                            progress(getActivity());
                            // The lookup sends the current name together with the ID number.
                            gethttp(sign_name.getText().toString(), trim);
                        }
                    }
                }
            }
        });
        my_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // mboolean is set before message 1 is sent, so the ID text that message writes is
                // not parsed as typed input.
                sign_phone_num.setFocusable(true);
                mboolean = true;
                // The first pick fills the form directly. Later picks ask first, and only the
                // dialog's onConfirm applies the chosen row.
                if (impotsa == 0) {
                    PTION = position;
                    handler.sendEmptyMessage(1);
                    impotsa = 1;
                } else {
                    showDialog("提示", "将覆盖上一个患者信息", new MyDialog.OptionListener() {
                        @Override
                        public void onConfirm() {
                            PTION = position;
                            handler.sendEmptyMessage(1);
                        }
                    });
                }
            }
        });
        return inflate;
    }

    /**
     * Stays 0 until a row has been applied. Nothing in this class sets it back, so every later
     * pick asks for confirmation.
     */
    int impotsa = 0;

    @Override
    public void onResume() {
        super.onResume();
        // userconfig.mmPCID carries a pending ID number, and this placeholder text means none is
        // pending. It is reset after use so the number is applied only once; setting the text
        // runs the ID watcher's checks and lookup, as for a typed number.
        if (!userconfig.mmPCID.equals("输入身份份证号码")) {
            mboolean = false;
            sign_idcar.setText(userconfig.mmPCID);
        }
        userconfig.mmPCID = "输入身份份证号码";
    }

    Shenfen shenfen;
    String sex_ss;

    @Override
    public void onClick(View v) {
        // Scanned images go to an images folder in external storage only when the checkbox is
        // checked; otherwise null is passed as the path.
        final String defaultPath = Environment.getExternalStorageDirectory() + "/images";
        switch (v.getId()) {
            case R.id.sacn:
                int permission_camera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);// 权限检测
                int permission_w_ext = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);// 权限检测
                int permission_r_ext = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);// 权限检测

                /**
                 * (已经允许了权限操作)
                 */
                if (permission_camera == PackageManager.PERMISSION_GRANTED
                        && permission_w_ext == PackageManager.PERMISSION_GRANTED
                        && permission_r_ext == PackageManager.PERMISSION_GRANTED) {

                    // The scanner starts only when the camera permission and both storage
                    // permissions are granted. Otherwise all three are requested with
                    // PERMISSIONS_CAMERA, and this tap does nothing more.
                    CaptureActivity.startAction(
                            getActivity(),
                            CardType.TYPE_ID_CARD_FRONT,
                            checkbox.isChecked() ? defaultPath : null,
                            PERMISSIONS_CAMERA);

                } else {

                    /**
                     * 提示请求权限
                     */
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSIONS_CAMERA);
                }


                break;
            case R.id.btv_sign:
                Log.e("身份证生日无效", "onClick: " +sign_idcar.getText().toString());
                // The age unit is copied before validation, so it is stored even when a check
                // below ends the press.
                assaingnment.setAGE_text(AGE_text);
                // The checks run in this order, and the first failing one shows its message and
                // ends the press. The ID check tests for the same IDCardValidate message as the
                // watcher.
                if (TextUtils.isEmpty(sex_text.getText())) {
                    //判断字符串是否有效
                    ToastUtils.showShortToast("请选择性别", getActivity());
                    break;
                } else if (TextUtils.isEmpty(sign_name.getText().toString())){
                    ToastUtils.showShortToast("请填写姓名", getActivity());
                    break;
                }else if (shenfen.IDCardValidate(sign_idcar.getText().toString()).equals("身份证生日无效。")) {
                    ToastUtils.showShortToast("请输入正确的身份证号码", getActivity());
                    break;
                } else if (TextUtils.isEmpty(sign_age.getText())) {
                    ToastUtils.showShortToast("请填写年龄", getActivity());
                    break;
                }else if (TextUtils.isEmpty(sign_phone_num.getText().toString())) {
                    ToastUtils.showShortToast("请填写正确电话号码", getActivity());
                    break;
                }else if (TextUtils.isEmpty(sign_path.getText())) {
                    ToastUtils.showShortToast("请填写地址", getActivity());
                    break;
                }
                // True only when the latest lookup returned at least one patient. After an empty
                // or failed lookup, the form cannot go on.
                if(mboolean_click){
                    Log.e("请填写电话号码", "onClick: " + sign_phone_num.getText().toString());
                    assaingnment.setSex_text(sex_text.getText().toString());
                    // Only the 岁 unit is stripped. For example, 45岁 becomes 45, while 3月 or 20天
                    // keep their unit.
                    assaingnment.setSign_age(sign_age.getText().toString().replace("岁", ""));
                    assaingnment.setSign_name(sign_name.getText().toString());
                    assaingnment.setSign_idcar(sign_idcar.getText().toString());
                    assaingnment.setSign_path(sign_path.getText().toString());
                    assaingnment.setSign_phone_num(sign_phone_num.getText().toString());
                    if (assaingnment_user != null) {
                        // Sticky posts stay available to subscribers that register after the post.
                        EventBus.getDefault().postSticky(assaingnment_user);//录入病人的用户id
                    }
                    EventBus.getDefault().postSticky(assaingnment);//录入病人的信息
                    progressCancel();
                    startActivity(new Intent(getActivity(), Activty_man_type.class));//签约事件分类
                }else {
                    Toast.makeText(getContext(), "公卫系统里无该患者信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.sgin_view_sex:
                // A new picker popup is built on each tap and shown at the bottom of the window.
                // into wires the wheel that sets the sex.
                View vvv = LayoutInflater.from(getActivity()).inflate(R.layout.wheel_ont, null, false);
                popupWindow = new PopupWindow(vvv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                into(vvv);
                vvv.findViewById(R.id.tv_cancels).setOnClickListener(this);
                vvv.findViewById(R.id.tv_commit).setOnClickListener(this);
                break;
            case R.id.tv_cancels:
                popupWindow.dismiss();
                break;
            // Commit only closes the popup, because the wheel's endSelect has already applied the
            // sex.
            case R.id.tv_commit:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Request code shared by the permission request and the scanner start.
     */
    private static final int PERMISSIONS_CAMERA = 223;

    /**
     * True while ID text is being written from a picked row. The ID watcher skips parsing while it
     * is true.
     */
    private Boolean mboolean = false;

    /**
     * Whether the latest lookup found patients. It gates the sign button.
     */
    private Boolean mboolean_click = false;

    /***
     * 请求患者列表
     */
    public void gethttp(String name, String pcid) {
        // Both keys are always sent. The name-only search passes an empty PCID.
        Map<String, Object> map = new HashMap<>();
        map.put("PATNAME", name);
        map.put("PCID", pcid);//身份证号码
        HttpUtils.post(map, "APP_SIGNPATINFO_GET", new SimpleCallback(getActivity(), true) {
            @Override
            public void success(JSONObject result) {
                // The progress dialog is closed first, so it is closed whichever branch follows.
                progressCancel();
                Log.e("获取签约信息", "success: " + result.toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.toString());
                    String msg = jsonObject.getString("msg");
                    // getJSONArray throws if data is missing or is not an array. That goes to the
                    // catch and leaves mboolean_click and the list unchanged.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // A non-empty array shows the list and enables signing. The whole response is
                    // parsed into modle_health_re before the adapter that reads it is attached.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        my_listview.setVisibility(View.VISIBLE);
                        mboolean_click = true;
                        modle_health_re = GsonUtils.getBean(result.toString(), Modle_health_re.class);
                        my_listview.setAdapter(assigApatere);
                    } else {
                        // An empty result shows the service's msg text, hides the list and blocks
                        // signing.
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        mboolean_click = false;
                        my_listview.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressCancel();
                }
            }

            @Override
            public void fail() {
                progressCancel();
                // A failed request blocks signing but leaves the list and its earlier data in
                // place.
                mboolean_click = false;
                Toast.makeText(getContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 0 lets focus loss on the name field start a lookup. It becomes 1 when a lookup starts and
     * goes back to 0 on any name edit.
     */
    private int nameLookupDone = 0;
    private int unusedCounter = 0;

    /**
     * Adapter over modle_health_re's rows, with no data of its own. It must be attached only after
     * a successful lookup, and each new result shows when setAdapter is called again.
     */
    class AssigApatere extends BaseAdapter {

        @Override
        public int getCount() {
            return modle_health_re.getData().size();
        }

        @Override
        public Object getItem(int position) {
            return modle_health_re.getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row inflates the layout once and keeps its views in the
            // tag, and a reused row takes them back from it.
            Viewholder viewholder = null;
            if (convertView == null) {
                viewholder = new Viewholder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.sign_itme, null);
                viewholder.huan_name = (TextView) convertView.findViewById(R.id.huan_name);
                viewholder.page_car = (TextView) convertView.findViewById(R.id.page_car);
                viewholder.phone_num = (TextView) convertView.findViewById(R.id.phone_num);
                viewholder.id_car_text = (TextView) convertView.findViewById(R.id.id_car_text);
                viewholder.sex_icon_s = (ImageView) convertView.findViewById(R.id.sex_icon_s);
                viewholder.text_icons = (TextView) convertView.findViewById(R.id.text_icons);
                viewholder.doctor_iocn = (ImageView) convertView.findViewById(R.id.doctor_iocn);
                viewholder.img_arrnis = (ImageView) convertView.findViewById(R.id.img_arrnis);
                viewholder.img_arrniss = (ImageView) convertView.findViewById(R.id.img_arrniss);
                viewholder.sing = (ImageView) convertView.findViewById(R.id.sing);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }
            // The signed badge shows only when SIGNFLAG is exactly 1.
            if (modle_health_re.getData().get(position).getSIGNFLAG().equals("1")) {
                viewholder.sing.setVisibility(View.VISIBLE);
            } else {
                viewholder.sing.setVisibility(View.GONE);
            }
            viewholder.huan_name.setText(modle_health_re.getData().get(position).getNAME());//患者姓名
            viewholder.page_car.setText(modle_health_re.getData().get(position).getPAGE()+modle_health_re.getData().get(position).getAGEUNITCN());
            viewholder.phone_num.setText(modle_health_re.getData().get(position).getPHONE());
            viewholder.id_car_text.setText(modle_health_re.getData().get(position).getPCID());
            viewholder.text_icons.setText(modle_health_re.getData().get(position).getPADDRESS());
            Http_wis.getImge(modle_health_re.getData().get(position).getPHOTO(), viewholder.doctor_iocn, 50, 50, getActivity(), modle_health_re.getData().get(position).getPSEX());
            if (modle_health_re.getData().get(position).getPSEX().equals("M")) {
                viewholder.doctor_iocn.setImageResource(R.mipmap.shiliangzhine);
                viewholder.sex_icon_s.setImageResource(R.mipmap.icon_man);
            } else {
                viewholder.sex_icon_s.setImageResource(R.mipmap.icon_wuman);
                viewholder.doctor_iocn.setImageResource(R.mipmap.dadadaa);
            }
            // Both flags are parsed as integers. Each icon shows for a value of 1 in the pairs
            // tested below. A pair outside 0 and 1, such as 1 and 2, falls to the last branch and
            // hides both icons.
            int hypertension = Integer.parseInt(modle_health_re.getData().get(position).getHYPERTENSION());
            int diabetes = Integer.parseInt(modle_health_re.getData().get(position).getDIABETES());
            if (hypertension == 1 && diabetes == 1) {
                viewholder.img_arrnis.setVisibility(View.VISIBLE);
                viewholder.img_arrniss.setVisibility(View.VISIBLE);
            } else if (hypertension == 1 && diabetes == 0) {
                viewholder.img_arrnis.setVisibility(View.VISIBLE);
                viewholder.img_arrniss.setVisibility(View.GONE);
            } else if (hypertension == 0 && diabetes == 1) {
                viewholder.img_arrnis.setVisibility(View.GONE);
                viewholder.img_arrniss.setVisibility(View.VISIBLE);
            } else {
                viewholder.img_arrnis.setVisibility(View.GONE);
                viewholder.img_arrniss.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Holds one row's views so getView can skip findViewById on reused rows.
     */
    class Viewholder {
        private TextView huan_name;
        private TextView page_car;
        private TextView phone_num;
        private TextView id_car_text;
        private ImageView sex_icon_s;
        private TextView text_icons;
        private ImageView doctor_iocn;
        private ImageView img_arrnis;
        private ImageView img_arrniss;
        private ImageView sing;
    }

    /**
     * Fills the popup's wheel with 男 and 女 and starts at the first. Each finished scroll stores
     * the text and shows it through message 2, so the choice takes effect before commit is
     * pressed.
     */
    public void into(View view) {
        WheelView wheelview1 = (WheelView) view.findViewById(R.id.wheelview);
        List<String> lann = new ArrayList<>();
        lann.add("男");
        lann.add("女");
        ArrayList<String> lan = (ArrayList<String>) lann;
        wheelview1.setData(lan);
        wheelview1.setDefault(0);
        wheelview1.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {
            }

            @Override
            public void endSelect(int id, String text) {
                SEX_TEXT = text;
                handler.sendEmptyMessage(2);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

}
