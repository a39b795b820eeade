/*
 * A form fragment that collects a resident's name, ID number, phone, age, sex and address, looks
 * the person up on the server, and hands the picked record on to the next signing screen. Leaving
 * the name field, or entering a valid 15- or 18-digit ID number, calls gethttp; a non-empty reply
 * fills modle_health_re and shows it through the AssigApatere adapter. Tapping a row copies it
 * into the form through handler message 1. Region, village group and input person come back from
 * coomActivity screens into fields and userconfig statics. The sign button checks everything,
 * posts sticky EventBus events and starts Activty_man_type_kaihua.
 */
package renlazo;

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
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.Shenfen;
import utils.ToastUtils;

public class Fragment_assignment_man_kaihua extends BaseFragment implements View.OnClickListener {
    private static final int REGION = 0x1;//签约区域
    private static final int REGION_VILLGE = 0x2;//签约区域(村)
    private static final int INPUT_PEOPLE = 0x004;//录入人
    @Bind(R.id.sign_name)
    EditText sign_name;
    @Bind(R.id.sign_idcar)
    EditText sign_idcar;
    @Bind(R.id.sign_phone_num)
    EditText sign_phone_num;
    @Bind(R.id.sign_path)
    EditText sign_path;
    @Bind(R.id.sign_age)
    TextView sign_age;
    @Bind(R.id.btv_sign)
    Button btv_sign;
    @Bind(R.id.sgin_view_sex)
    View sgin_view_sex;
    @Bind(R.id.sex_text)
    TextView sex_text;
    /**
     * Text that message 2 puts into sex_text.
     */
    String SEX_TEXT = "";
    /**
     * age_string is the numeric age, age_trings the same number with its unit suffix (shown by
     * message 3), and AGE_text the unit letter Y, M or D. The sign button copies AGE_text into the
     * model.
     */
    int age_string = 0;
    String age_trings = null;
    String AGE_text = null;
    /**
     * User id of the picked list row. The sign button posts it as a sticky event when it is not
     * null.
     */
    String assaingnment_user = null;
    /**
     * Model handed to the next screen. Photo, crowd type, age and age unit come from the picked
     * row in message 1; the typed form values are copied in when the sign button is pressed.
     */
    Assignment_model assaingnment = new Assignment_model();
    @Bind(R.id.my_listview)
    MyListView my_listview;
    /**
     * The adapter reads modle_health_re on every call, so it is only attached in gethttp after a
     * reply has filled that model.
     */
    AssigApatere assigApatere = new AssigApatere();
    Boolean aBoolean = true;
    Modle_health_re modle_health_re;
    /**
     * 0 until the first row is picked. After that, picking another row first asks for
     * confirmation, because it would overwrite the form.
     */
    int impotsa=0;
    /**
     * Index of the row that message 1 copies. It is set just before each send of message 1.
     */
    int PTION;
    /**
     * Created with no Looper argument, so it runs on the thread that constructs the fragment.
     * Message 1 fills the form from row PTION, message 2 shows SEX_TEXT, and message 3 shows
     * age_trings.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The name is set first on purpose. Setting it fires the name watcher, which
                    // clears every other field and resets aa. Setting the ID then fires the ID
                    // watcher, which clears phone, age, sex and address again; mboolean is true at
                    // that point, so no lookup runs. The lines after this one therefore must come
                    // after both setters, or their values would be wiped.
                    sign_name.setText(modle_health_re.getData().get(PTION).getNAME() );
                    sign_idcar.setText(modle_health_re.getData().get(PTION).getPCID() );
                    sign_phone_num.setText(modle_health_re.getData().get(PTION).getPHONE() );
                    sign_age.setText(modle_health_re.getData().get(PTION).getPAGE() + modle_health_re.getData().get(PTION).getAGEUNITCN() );
                    sign_path.setText( modle_health_re.getData().get(PTION).getPADDRESS() );
                    assaingnment.setPHOTO(  modle_health_re.getData().get(PTION).getPHOTO() );
                    assaingnment.setCROWDTYPE( modle_health_re.getData().get(PTION).getCROWDTYPE() );
                    Log.e( "listview获取重点人群数据", "handleMessage: " + modle_health_re.getData().get(PTION).getCROWDTYPE() );
                    assaingnment.setPAGE( modle_health_re.getData().get(PTION).getPAGE() );
                    assaingnment.setAGEUNIT( modle_health_re.getData().get(PTION).getAGEUNIT() );
                    // PSEX "M" shows 男; any other value shows 女.
                    if (modle_health_re.getData().get(PTION).getPSEX().equals( "M" )) {
                        sex_text.setText( "男" );
                    } else {
                        sex_text.setText( "女" );
                    }
                    // Kept for the sticky post on the sign button.
                    assaingnment_user = modle_health_re.getData().get(PTION).getUSERID();
                    break;
                case  2:
                    sex_text.setText(SEX_TEXT);
                    break;
                case  3:
                    sign_age.setText( age_trings );
                    break;

            }
        }
    };
    private CheckBox checkbox;
    @Bind(R.id.card_click)
    RelativeLayout card_click;
    List<String> sregiongroupdata = new ArrayList<>();
    private String region_state = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent. ButterKnife.bind must run before the bound fields are used
        // by the listeners set below.
        View view = inflater.inflate( R.layout.activty_sign_contract_kaihua, null );
        ButterKnife.bind(this, view );
        // These views have no @Bind annotation, so they are looked up by hand, and all three
        // region rows plus the scan icon route to this class's onClick.
        Signing_region_rl_1 = (RelativeLayout) view.findViewById( R.id.Signing_region_rl_1 );
        Signing_region_rl_2 = (RelativeLayout) view.findViewById( R.id.Signing_region_rl_2 );
        Signing_region_rl_4 = (RelativeLayout) view.findViewById( R.id.Signing_region_rl_4 );
        Signing_region_tv_2 = (TextView) view.findViewById( R.id.Signing_region_tv_2 );
        Signing_region_tv_1 = (TextView) view.findViewById( R.id.Signing_region_tv_1 );
        Signing_region_tv_4 = (TextView) view.findViewById( R.id.Signing_region_tv_4 );
        sign_group = (EditText) view.findViewById( R.id.sign_group );
        sign_house_register = (EditText) view.findViewById( R.id.sign_house_register );
        Signing_region_rl_1.setOnClickListener( this );
        Signing_region_rl_2.setOnClickListener( this );
        Signing_region_rl_4.setOnClickListener( this );
        sacn= (ImageView) view.findViewById( R.id.sacn );
        sacn.setOnClickListener(this);
        checkbox = (CheckBox) view.findViewById( R.id.checkbox );
        sign_name.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        } );
        sign_name.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any change to the name clears all fields that came from an earlier person. It also
            // resets aa to 0, so the next time the name field loses focus a fresh lookup by name
            // runs.
            @Override
            public void afterTextChanged(Editable s) {

                sign_idcar.setText( null );
                sign_phone_num.setText( null );
                sign_age.setText( null );
                sex_text.setText( null );
                sign_path.setText( null );
                aa = 0;

            }
        } );
        btv_sign.setOnClickListener( this );
        sgin_view_sex.setOnClickListener( this );
        card_click.setOnClickListener( this );
        shenfen = new Shenfen();
        sign_idcar.setOnClickListener( new View.OnClickListener() {//点击身份证的时候防止重复添加
            @Override
            public void onClick(View v) {
                // Marks the ID field as being typed by hand, so the ID watcher will validate the
                // number and query the server. Picking a list row sets this flag true instead, so
                // filling the field from a row skips both.
                mboolean = false;
            }
        } );
        sign_name.setOnFocusChangeListener( new View.OnFocusChangeListener() {//姓名文本框失去焦点的时候调用
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // aa stops repeat queries. The first focus loss after a name change sets aa to 1
                // and queries by name with an empty ID. Later focus changes do nothing until the
                // name changes again.
                if (hasFocus == false && aa == 0) {
                    aa = 1;
                    progress( getActivity() );
                    gethttp( sign_name.getText().toString(), "" );
                }
            }
        } );
        sign_idcar.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The dependent fields are cleared on every edit, before any check, so stale
                // values from an earlier person never stay next to a new ID.
                sign_phone_num.setText( null );
                sign_age.setText( null );
                sex_text.setText( null );
                sign_path.setText( null );
                if (mboolean == false) {
                    String sCardNum = s.toString().trim();//身份证号码
                    // Only complete lengths are processed. For example, a 17-character entry only
                    // clears the fields.
                    if (sCardNum.length() == 15 || sCardNum.length() == 18) {
                        // Only the exact birthday-invalid message counts as a failure; any other
                        // returned string passes. The call must run before the birth date below is
                        // built, because that reads the strYear, strMonth and strDay fields of
                        // shenfen.
                        String Cardids = shenfen.IDCardValidate( sCardNum.toString() );
                        if (Cardids.equals( "身份证生日无效。" )) {
                            ToastUtils.showShortToast( "请输入正确的身份证号码", getActivity() );
                        } else {
                            String sexs = "";
                            // For 15 digits, the last character's parity gives the sex: odd gives
                            // 男 and even gives 女. This branch also calls gethttp here, so a
                            // 15-digit number sends two lookups, this one and the one at the end.
                            if (sCardNum.length() == 15) {
                                sexs = sCardNum.toString().substring( 14 );
                                Log.e( "wokoass", sexs + "你好" );
                                if (Integer.parseInt( sexs ) % 2 == 0) {
                                    sex_ss = "女";
                                } else {
                                    sex_ss = "男";
                                }
                                sex_text.setText( sex_ss );
                                progress( getActivity() );
                                gethttp( sign_name.getText().toString(), sCardNum );

                            } else if (sCardNum.length() == 18) {
                                // For 18 digits, the sex comes from the character at index 16, the
                                // one before the last. For example, ...1234 has 3 there, which is
                                // odd, so it gives 男.
                                sexs = sCardNum.toString().substring( 16 );
                                String Cardids_sex = sexs.substring( 0, 1 );
                                if (Integer.parseInt( Cardids_sex ) % 2 == 0) {
                                    sex_ss = "女";
                                } else {
                                    sex_ss = "男";
                                }
                                sex_text.setText( sex_ss );
                            }
                            // The date parts come from shenfen, filled by IDCardValidate above.
                            // They are parsed as yyyy-MM-dd, and Difference is the milliseconds
                            // from that birth date to now.
                            String str = shenfen.strYear + "-" + shenfen.strMonth + "-" + shenfen.strDay;
                            Log.e( "你是", str );
                            SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
                            Date date;
                            Long Difference = null;
                            try {
                                date = sdf.parse( str );
                                Difference = System.currentTimeMillis() - date.getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Age tiers use whole 365-day years, then 30-day months from 1 to 11,
                            // then days. 400 days gives 1岁 (Y), 200 days gives 6月 (M) and 20 days
                            // gives 20天 (D). From 360 to 364 days the month value is 12, which
                            // fails the < 12 test, so 362 days shows as 362天. Each tier posts
                            // message 3.
                            if (Difference / 24 / 60 / 60 / 1000 / 365 > 0) {
                                Log.e( "你好", "" + Difference / 24 / 60 / 60 / 1000 / 365 + "" );
                                age_string = (int) (Difference / 24 / 60 / 60 / 1000 / 365);
                                age_trings = age_string + "岁";
                                handler.sendEmptyMessage( 3 );
                                AGE_text = "Y";
                            } else if (Difference / 24 / 60 / 60 / 1000 / 30 < 12 && 0 < Difference / 24 / 60 / 60 / 1000 / 30) {
                                Log.e( "你好", "" + Difference / 24 / 60 / 60 / 1000 / 30 + "" );
                                age_string = (int) (Difference / 24 / 60 / 60 / 1000 / 30);
                                age_trings = age_string + "月";
                                handler.sendEmptyMessage( 3 );
                                AGE_text = "M";
                            } else if (Difference / 24 / 60 / 60 / 1000 > 0) {
                                age_string = (int) (Difference / 24 / 60 / 60 / 1000);
                                Log.e( "你好", "" + Difference / 24 / 60 / 60 / 1000 + "" );
                                age_trings = age_string + "天";
                                handler.sendEmptyMessage( 3 );
                                AGE_text = "D";
                            }
                            // Lookup by both name and ID number; the reply replaces the list shown
                            // below.
                            progress( getActivity() );
                            gethttp( sign_name.getText().toString(), sCardNum.toString() );
                        }
                    }
                }

            }
        } );
        my_listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // mboolean set true means the ID text that message 1 writes will not be validated
                // or queried again.
                sign_phone_num.setFocusable( true );
                mboolean = true;
                if (modle_health_re.getData().size() > 0) {
                    cansign = modle_health_re.getData().get( position ).getCANSIGN();
                    hospnm = modle_health_re.getData().get( position ).getHOSPNM();
                    // CANSIGN 0 only shows a toast naming the owning unit from HOSPNM, and the
                    // form is left unchanged.
                    if (Integer.parseInt( cansign ) == 0) {
                        ToastUtils.showShortToast( "该居民公卫个人档案归属于" + hospnm + "请将个人档案迁入本单位后再进行签约", getActivity() );
                    } else {
                        // A signable pick clears the region, group and input-person choices in
                        // userconfig and resets their labels and text fields. Each new person must
                        // therefore choose them again before signing.
                        userconfig.SIGN_REGION_ID = null;
                        userconfig.SIGN_GROUP_ID = null;
                        userconfig.SIGIN_INPUT_ID = null;
                        userconfig.SIGN_ADDRESS = null;
                        userconfig.SIGIN_INPUT_ADDDERSS = null;
                        Signing_region_tv_1.setText( "请选择" );
                        Signing_region_tv_2.setText( "请选择" );
                        sign_group.setText( null );
                        sign_group.setHint( "此处输入组信息" );
                        Signing_region_tv_4.setText( "请选择" );
                        sign_house_register.setText( null );
                        sign_house_register.setHint( "此处输入患者居住住址" );
                        // cansign2 and hospnm2 keep this pick for the sign button. A null HOSPNM,
                        // or the literal text "null", is stored as an empty name.
                        if (hospnm != null && !hospnm.equals( "null" )) {
                            cansign2 = cansign;
                            hospnm2 = hospnm;
                        } else {
                            cansign2 = cansign;
                            hospnm2 = "";
                        }
                        // The first pick fills the form at once. Later picks fill it only if the
                        // dialog is confirmed, and PTION is set inside the confirm callback so a
                        // cancelled dialog leaves the earlier row in place.
                        if (impotsa == 0) {
                            PTION = position;
                            handler.sendEmptyMessage( 1 );
                            impotsa = 1;
                        } else {
                            showDialog("提示", "将覆盖上一个患者信息", new MyDialog.OptionListener() {
                                @Override
                                public void onConfirm() {
                                    PTION = position;
                                    handler.sendEmptyMessage( 1);
                                }
                            });
                        }

                    }
                }
            }
        } );
        return view;

    }

    private TextView Signing_region_tv_1, Signing_region_tv_2, Signing_region_tv_4;//签约区域1       签约组2      录入人4
    private RelativeLayout Signing_region_rl_1, Signing_region_rl_2, Signing_region_rl_4;//签约区域  父布局
    String sex_ss;//性别
    Shenfen shenfen;

    @Override
    public void onClick(View v) {
        // Folder under external storage passed to the card scanner, but only when the checkbox is
        // ticked; otherwise null is passed.
        final String path = Environment.getExternalStorageDirectory() + "/images";
        switch (v.getId()) {
            case R.id.sacn:
                // All three permissions are needed. If any one is missing, all three are requested
                // under PERMISSIONS_CAMERA and the scan does not start on this tap.
                if (ContextCompat.checkSelfPermission( getActivity(), Manifest.permission.CAMERA )
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission( getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE )
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission( getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE )
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions( getActivity(),
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_CAMERA );
                } else {
                    // The scanner opens for the front of an ID card with request code 223.
                    CaptureActivity.startAction( getActivity(), CardType.TYPE_ID_CARD_FRONT, !checkbox.isChecked() ? null : path, 223 );
                }
                break;
            case R.id.Signing_region_rl_1:
                String RTRG = null;
                // The last picked list position is passed back so the picker can start there; with
                // no earlier pick it gets "0". Request 1000 pairs with result 1001 in
                // onActivityResult.
                if (RT_position_RG != null) {
                    RTRG = RT_position_RG;
                } else {
                    RTRG = "0";
                }
                Intent intent = new Intent( getActivity(), coomActivity.class );
                intent.putExtra( "STATE_SIGN_REGION", "签约区域" );
                intent.putExtra( "STATE_RG", RTRG );
                startActivityForResult( intent, 1000 );
                break;

            case R.id.Signing_region_rl_2:
                String RTG = null;
                if (RT_position_group != null) {
                    RTG = RT_position_group;
                } else {
                    RTG = "0";
                }
                // Groups need a region code, so the picker gets RT_code_RG. Without a chosen
                // region only a toast is shown.
                if (RT_code_RG != null && RT_code_RG.length() > 0) {
                    Intent _intentgtoup = new Intent( getActivity(), coomActivity.class );
                    _intentgtoup.putExtra( "STATE_SERVN_GROUP", "签约组" );
                    _intentgtoup.putExtra( "STATE_GROUP", RTG );
                    _intentgtoup.putExtra( "RT_code_RG_GROUP", RT_code_RG );
                    startActivityForResult( _intentgtoup, 2000 );
                } else {
                    Toast.makeText( getActivity(), "请选择签约区域", Toast.LENGTH_SHORT ).show();
                }

                break;
            case R.id.Signing_region_rl_4:
                String _POSITION_INPUTPEOPLE = null;
                // Same pattern for the input person, with request 3000 paired with result 3001.
                if (POSITION_INPUTPEOPLE != null) {
                    _POSITION_INPUTPEOPLE = POSITION_INPUTPEOPLE;
                } else {
                    _POSITION_INPUTPEOPLE = "0";
                }
                Intent intentinput = new Intent( getActivity(), coomActivity.class );
                intentinput.putExtra( "STATE_INPUT_PEOPLE", "录入人" );
                intentinput.putExtra( "STATE_INPUT", _POSITION_INPUTPEOPLE );
                startActivityForResult( intentinput, 3000 );
                break;
            // Checks run in a fixed order: sex, name, ID, age, phone, address. Then a lookup must
            // have returned data and a row of it been picked. Then region, village, input person
            // and household address are checked. Finally the picked record must be signable. Only
            // the first failure is shown.
            case R.id.btv_sign:
                Log.e( "身份证生日无效", "onClick: " + sign_idcar.getText().toString() );
                // Copied before any check, so the model keeps the latest unit even when signing is
                // refused.
                assaingnment.setAGE_text( AGE_text );
                if (TextUtils.isEmpty( sex_text.getText() )) {
                    ToastUtils.showShortToast( "请选择性别", getActivity() );
                } else if (TextUtils.isEmpty( sign_name.getText() )) {
                    ToastUtils.showShortToast( "请填写姓名", getActivity() );
                } else if (shenfen.IDCardValidate( sign_idcar.getText().toString() ).equals( "身份证生日无效。" )) {
                    ToastUtils.showShortToast( "请输入正确的身份证号码", getActivity() );
                } else if (TextUtils.isEmpty( sign_age.getText() )) {
                    ToastUtils.showShortToast( "请填写年龄", getActivity() );
                } else if (TextUtils.isEmpty( sign_phone_num.getText().toString() )) {
                    ToastUtils.showShortToast( "请填写正确电话号码", getActivity() );
                } else if (TextUtils.isEmpty( sign_path.getText() )) {
                    ToastUtils.showShortToast( "请填写地址", getActivity() );
                } else {
                    // mboolean_click is true only when the last lookup returned rows. cansign2 is
                    // non-null only after a signable row was picked.
                    if (mboolean_click == true && cansign2 != null) {
                        Log.e( "请填写电话号码", "onClick: " + sign_phone_num.getText().toString() );
                        assaingnment.setSex_text( sex_text.getText().toString() );//性别
                        // Only the 岁 suffix is stripped; ages in 月 or 天 keep their suffix, and
                        // AGE_text carries the unit.
                        assaingnment.setSign_age( sign_age.getText().toString().replace( "岁", "" ) );//年龄
                        assaingnment.setSign_name( sign_name.getText().toString() );//姓名
                        assaingnment.setSign_idcar( sign_idcar.getText().toString() );//身份证号码
                        assaingnment.setSign_path( sign_path.getText().toString() );//住址
                        assaingnment.setSign_phone_num( sign_phone_num.getText().toString() );//电话号码
                        if (assaingnment_user != null) {
                            // Posted as a sticky event so a screen started later can still receive
                            // it.
                            EventBus.getDefault().postSticky( assaingnment_user );
                        }
                        if (userconfig.SIGN_REGION_ID != null) {
                            if (userconfig.SIGN_GROUP_ID != null) {
                                if (userconfig.SIGIN_INPUT_ID != null) {
                                    String SIGIN_GROUP = null;
                                    String SIGIN_INPUT = null;
                                    SIGIN_GROUP = sign_group.getText().toString();
                                    SIGIN_INPUT = sign_house_register.getText().toString();
                                    Log.e( "组信息", "onClick: " + SIGIN_GROUP );
                                    // The group text and household address are stored in
                                    // userconfig before the address is checked, so they are stored
                                    // even when the check fails.
                                    userconfig.SIGN_ADDRESS = SIGIN_GROUP;
                                    Log.e( "户籍地址", "onClick: " + SIGIN_INPUT );
                                    userconfig.SIGIN_INPUT_ADDDERSS = SIGIN_INPUT;
                                    // The household address must be non-empty.
                                    if (userconfig.SIGIN_INPUT_ADDDERSS != null && sign_house_register.getText().length() > 0) {
                                        // cansign2 is parsed as an int, so it must hold digits; 0
                                        // blocks signing with the owning unit name.
                                        if (Integer.parseInt( cansign2 ) == 0) {
                                            ToastUtils.showShortToast( "该居民公卫个人档案归属于" + hospnm2 + "请将个人档案迁入本单位后再进行签约", getActivity() );
                                        } else {
                                            userconfig.SELECT_SERVECE = assaingnment.getCROWDTYPE();
                                            // The model is posted before the next activity starts,
                                            // and crowd type, age and age unit are also passed as
                                            // extras.
                                            EventBus.getDefault().postSticky( assaingnment );
                                            progressCancel();
                                            Intent intent1 = new Intent( getActivity(), Activty_man_type_kaihua.class );
                                            intent1.putExtra( "CROWDTYPE", assaingnment.getCROWDTYPE() );
                                            intent1.putExtra( "PAGE", assaingnment.getPAGE() );
                                            intent1.putExtra( "AGEUNIT", assaingnment.getAGEUNIT() );
                                            startActivity( intent1 );
                                        }
                                    } else {
                                        Toast.makeText( getContext(), "请输入户籍地址", Toast.LENGTH_SHORT ).show();
                                    }
                                } else {
                                    Toast.makeText( getContext(), "请选择录入人", Toast.LENGTH_SHORT ).show();
                                }
                            } else {
                                Toast.makeText( getContext(), "请选择签约区域(村)", Toast.LENGTH_SHORT ).show();
                            }
                        } else {
                            Toast.makeText( getContext(), "请选择签约区域", Toast.LENGTH_SHORT ).show(); }
                    } else {
                        Toast.makeText( getContext(), "公卫系统里无该患者信息", Toast.LENGTH_SHORT ).show();
                    }
                }
                break;
            case R.id.tv_commit:
                popupWindow.dismiss();
                break;

            case R.id.tv_cancels:
                popupWindow.dismiss();
                break;

        }
    }

    PopupWindow popupWindow;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A value other than the placeholder in userconfig.mmPCID is loaded once into the ID
        // field, which runs the ID watcher's checks and lookup as for a typed number. It is then
        // reset so it is not loaded again.
        if (!userconfig.mmPCID.equals( "输入身份份证号码" )) {
            mboolean = false;
            sign_idcar.setText( userconfig.mmPCID );
        }
        userconfig.mmPCID = "输入身份份证号码";

    }

    class AssigApatere extends BaseAdapter {

        @Override
        public int getCount() {
            // Every adapter call reads the current modle_health_re, so replacing the model and
            // setting the adapter again is what refreshes the list.
            return modle_health_re.getData().size();
        }

        @Override
        public Object getItem(int i) {
            return modle_health_re.getData().get( i );
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Viewholder viewholder;
            // Each row layout is inflated once, its child views are cached in a Viewholder stored
            // as the tag, and recycled rows reuse it.
            if (view == null) {
                viewholder = new Viewholder();
                view = LayoutInflater.from( getActivity() ).inflate( R.layout.sign_itme, null );
                viewholder.huan_name = (TextView) view.findViewById( R.id.huan_name );
                viewholder.page_car = (TextView) view.findViewById( R.id.page_car );
                viewholder.phone_num = (TextView) view.findViewById( R.id.phone_num );
                viewholder.id_car_text = (TextView) view.findViewById( R.id.id_car_text );
                viewholder.sex_icon_s = (ImageView) view.findViewById( R.id.sex_icon_s );
                viewholder.text_icons = (TextView) view.findViewById( R.id.text_icons );
                viewholder.doctor_iocn = (ImageView) view.findViewById( R.id.doctor_iocn );
                viewholder.img_arrnis = (ImageView) view.findViewById( R.id.img_arrnis );
                viewholder.img_arrniss = (ImageView) view.findViewById( R.id.img_arrniss );
                viewholder.sing = (ImageView) view.findViewById( R.id.sing );
                view.setTag( viewholder );
            } else {
                viewholder = (Viewholder) view.getTag();
            }
            // The sing marker shows only when SIGNFLAG is exactly "1".
            if ( modle_health_re.getData().get( i ).getSIGNFLAG().equals( "1" )){
                viewholder.sing.setVisibility( View.VISIBLE );
            }else {
                viewholder.sing.setVisibility( View.GONE );
            }
            viewholder.huan_name.setText( modle_health_re.getData().get( i ).getNAME() );//姓名
            viewholder.page_car.setText( modle_health_re.getData().get( i ).getPAGE() + modle_health_re.getData().get( i ).getAGEUNITCN() );//年龄
            viewholder.phone_num.setText( modle_health_re.getData().get( i ).getPHONE() );//电话号码
            viewholder.id_car_text.setText( modle_health_re.getData().get( i ).getPCID() );//身份证号码
            viewholder.text_icons.setText( modle_health_re.getData().get( i ).getPADDRESS() );//地址
            Http_wis.getImge( modle_health_re.getData().get( i ).getPHOTO(), viewholder.doctor_iocn, 50, 50, getActivity(), modle_health_re.getData().get( i ).getPSEX() );
            if (modle_health_re.getData().get( i ).getPSEX().equals( "M" )) {
                viewholder.doctor_iocn.setImageResource( R.mipmap.shiliangzhine );
                viewholder.sex_icon_s.setImageResource( R.mipmap.icon_man );
            } else {
                viewholder.sex_icon_s.setImageResource( R.mipmap.icon_wuman );
                viewholder.doctor_iocn.setImageResource( R.mipmap.dadadaa );
            }
            // Both flags are parsed as ints. Each icon shows only when its own flag is 1 and the
            // other is 0 or 1: img_arrnis for HYPERTENSION and img_arrniss for DIABETES. A pair
            // such as 1 and 2 falls to the last branch and hides both.
            int pagsoqian = Integer.parseInt( modle_health_re.getData().get( i ).getHYPERTENSION() );
            int pagsoqians = Integer.parseInt( modle_health_re.getData().get( i ).getDIABETES() );
            if (pagsoqian == 1 && pagsoqians == 1) {
                viewholder.img_arrnis.setVisibility( View.VISIBLE );
                viewholder.img_arrniss.setVisibility( View.VISIBLE );
            } else if (pagsoqian == 1 && pagsoqians == 0) {
                viewholder.img_arrnis.setVisibility( View.VISIBLE );
                viewholder.img_arrniss.setVisibility( View.GONE );
            } else if (pagsoqian == 0 && pagsoqians == 1) {
                viewholder.img_arrnis.setVisibility( View.GONE );
                viewholder.img_arrniss.setVisibility( View.VISIBLE );
            } else {
                viewholder.img_arrnis.setVisibility( View.GONE );
                viewholder.img_arrniss.setVisibility( View.GONE );
            }
            return view;
        }
    }

    /**
     * 0 means the name changed since the last name lookup; the focus listener sets it to 1 when it
     * queries.
     */
    private int aa = 0;
    private int bb = 0;
    //签约区域
    private String RT_code_RG, RT_name_RG, RT_pym_RG, RT_position_RG;
    //签约组
    private String RT_code_group, RT_name_group, RT_pym_group, RT_position_group;
    private String cansign2, hospnm2;

    class Viewholder {
        private TextView huan_name, page_car, phone_num, id_car_text, text_icons;
        private ImageView sex_icon_s, doctor_iocn, img_arrnis, img_arrniss, sing;
    }

    /**
     * Posts the name, the ID number and the logged-in user's HOSPID to APP_SIGNPATINFO_GET. The
     * name-only lookup passes an empty ID.
     */
    public void gethttp(String patname, String patcar) {
        Map<String, Object> map = new HashMap<>();
        map.put( "PATNAME", patname );//姓名
        map.put( "PCID", patcar );//身份证号码
        map.put( "HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID() ); //登陆后端获取HOSPID
        HttpUtils.post( map, "APP_SIGNPATINFO_GET", new SimpleCallback( getActivity(), true ) {
                    @Override
                    public void success(JSONObject response) {
                        // The progress dialog is closed first in both callbacks, whatever the
                        // reply holds.
                        progressCancel();
                        Log.e( "获取签约信息", "success: " + response.toString() );
                        try {
                            JSONObject object = null;
                            object = new JSONObject( response.toString() );
                            String msg = object.getString( "msg" );
                            // getJSONArray throws JSONException when "data" is missing or is not
                            // an array. That case lands in the catch below, and the list, the
                            // model and mboolean_click stay as they were.
                            JSONArray data = object.getJSONArray( "data" );
                            // With rows, the whole reply is parsed by Gson into modle_health_re
                            // and the adapter is set again. With none, the server's msg is shown,
                            // the list is hidden and mboolean_click becomes false, so the sign
                            // button is refused.
                            if (data != null && data.length() > 0) {
                                my_listview.setVisibility( View.VISIBLE );
                                mboolean_click = true;
                                modle_health_re = GsonUtils.getBean( response.toString(), Modle_health_re.class );
                                my_listview.setAdapter( assigApatere );
                            } else {
                                progressCancel();
                                Toast.makeText( getContext(), msg, Toast.LENGTH_SHORT ).show();
                                mboolean_click = false;
                                my_listview.setVisibility( View.GONE );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressCancel();
                        }
                    }

                    @Override
                    public void fail() {
                        progressCancel();
                        // A failed request also blocks signing, but it leaves the last list and
                        // model in place.
                        mboolean_click = false;
                        Toast.makeText( getContext(), "网络请求失败", Toast.LENGTH_SHORT ).show();
                    }
                }
        );
    }

    /**
     * True while fields are filled from a list row. False when the user taps the ID field, and
     * when onResume loads a stored ID.
     */
    private Boolean mboolean = false;
    /**
     * Result of the last lookup: true only when it returned at least one row.
     */
    private Boolean mboolean_click = false;

    //返回值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e( "返回值的类型", "onActivityResult: " + requestCode + "    " + resultCode );
        // Only the three request/result pairs 1000/1001, 2000/2001 and 3000/3001 are handled; any
        // other result is ignored. A new region also clears the group label and id, because groups
        // belong to a region.
        if (requestCode == 1000 && resultCode == 1001) {
            RT_code_RG = data.getStringExtra( "CODE" );
            RT_name_RG = data.getStringExtra( "NAME" );
            RT_pym_RG = data.getStringExtra( "PYM" );
            RT_position_RG = data.getStringExtra( "POSITION" );
            Signing_region_tv_1.setText( RT_name_RG );
            userconfig.SIGN_REGION_ID = RT_code_RG;
            Signing_region_tv_2.setText( "请选择" );
            userconfig.SIGN_GROUP_ID = null;
        } else if (requestCode == 2000 && resultCode == 2001) {
            RT_code_group = data.getStringExtra( "CODE_GROUP" );
            RT_name_group = data.getStringExtra( "NAME_GROUP" );
            RT_pym_group = data.getStringExtra( "PYM_GROUP" );
            RT_position_group = data.getStringExtra( "POSITION_GROUP" );
            Signing_region_tv_2.setText( RT_name_group );
            userconfig.SIGN_GROUP_ID = RT_code_group;

        } else if (requestCode == 3000 && resultCode == 3001) {
            CODE_INPUTPEOPLE_DR = data.getStringExtra( "CODE_INPUTPEOPLE" );
            NAME_INPUTPEOPLE = data.getStringExtra( "NAME_INPUTPEOPLE" );
            POSITION_INPUTPEOPLE = data.getStringExtra( "POSITION_INPUTPEOPLE" );
            Signing_region_tv_4.setText( NAME_INPUTPEOPLE );
            userconfig.SIGIN_INPUT_ID = CODE_INPUTPEOPLE_DR;
        }
    }

    private String CODE_INPUTPEOPLE_DR, NAME_INPUTPEOPLE, POSITION_INPUTPEOPLE;//录入人
    private EditText sign_group, sign_house_register;
    private ImageView sacn;
    private static final int CHECK_PICD_STATE = 0x64;
    private String state;
    String cansign, hospnm;
    /**
     * Request code used when asking for the camera and storage permissions.
     */
    private static final int PERMISSIONS_CAMERA = 0x00000DE;
}
