/*
 * Runs a signing screen: it reads crowd-type codes, an age and an age unit from the Intent, loads
 * a dictionary list from the server, and lays out the entries as chips, highlighting those whose
 * code matches a passed code. The age and the codes decide which guardian fields are shown. The
 * guardian relationship is picked in coomActivity and comes back through onActivityResult.
 * onResume starts the server load and the date setup, and handler applies the server result to the
 * views. Tapping the sign button validates guardian input with returndata and the ID check, posts
 * the matched names and a Modle_datas as sticky EventBus events, then opens
 * Activty_service_list_kaihua.
 */
package renlazo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import common.delectT;
import common.userconfig;

import custom.FlowLayout;

import http.HttpUtils;
import http.SimpleCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Assignment_model;
import model.Man_type_st;
import model.Modle_datas;
import model.Modle_man_type;
import model.Modle_view;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.Shenfen;
import utils.ToastUtils;

public class Activty_man_type_kaihua extends ToolBarActivity {
    @Bind(R.id.off_on)
    ImageView offOn;
    @Bind(R.id.text_sview)
    FlowLayout textSview;
    @Bind(R.id.text_sview2)
    FlowLayout textSview2;
    @Bind(R.id.man_type_time)
    View man_type_time;
    @Bind(R.id.text_time)
    TextView text_time;
    @Bind(R.id.edit_type)
    EditText edit_type;
    @Bind(R.id.my_type_view)
    LinearLayout myTypeView;
    @Bind(R.id.text_sview3)
    FlowLayout text_sview3;
    @Bind(R.id.btv_sign)
    Button btv_sign;
    /**
     * Holds one Modle_view per chip, added in the same order as the server's data list, so index i
     * matches getData().get(i).
     */
    List<Modle_view> list_type = new ArrayList<>();
    List<String> list_month = new ArrayList<>();
    List<String> list_day1 = new ArrayList<>();
    List<String> list_day2 = new ArrayList<>();
    List<String> list_yaer = new ArrayList<>();
    Man_type_st man_type_st;
    String yaer, month, day;
    /**
     * Receives each dictionary entry as its chip is built.
     */
    List<Modle_man_type.DataBean> list_databean = new ArrayList<>();
    List<Modle_man_type.DataBean> list_databean4 = new ArrayList<>();
    Assignment_model assignment_model;
    Shenfen shenfen;
    private EditText edit_type_Name;
    private String FAMILY_RELATIONSHIP_POSITION;
    private String FAMILY_RELATIONSHIP_CODE;
    private String FAMILY_RELATIONSHIP_NAME;
    private String FAMILY_RELATIONSHIP_PYM;
    private TextView edit_type_guanxi;
    private EditText edit_type_phone;
    private EditText edit_type_pcid;
    private LinearLayout LL_continuer;
    private RelativeLayout RL_continuer;
    private LinearLayout LL_continuer_2;
    String[] strings1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_man_type_kaihua, false);
        ButterKnife.bind(this);
        shenfen=new Shenfen();
        // CROWDTYPE, PAGE and AGEUNIT must arrive in the Intent. PAGE is parsed with
        // Integer.parseInt, AGEUNIT is dereferenced, and strings1.length is read without a null
        // check.
        CROWDTYPE = getIntent().getStringExtra("CROWDTYPE");
        PAGE = getIntent().getStringExtra("PAGE");
        AGEUNIT = getIntent().getStringExtra("AGEUNIT");
        strings1 = delectT.delectVerticalline(CROWDTYPE);
         LL_continuer_2 = (LinearLayout) findViewById(R.id.LL_continuer_2);
         edit_type_Name = (EditText) findViewById(R.id.edit_type_Name);
         edit_type_phone = (EditText) findViewById(R.id.edit_type_phone);
         edit_type_pcid = (EditText) findViewById(R.id.edit_type_pcid);
         edit_type_guanxi = (TextView) findViewById(R.id.edit_type_guanxi);
         LL_continuer = (LinearLayout) findViewById(R.id.LL_continuer);
         RL_continuer = (RelativeLayout) findViewById(R.id.RL_continuer);
        setTitle("签约");
        /**
         * 控制显示
         */
        if((Integer.parseInt(PAGE)>=18)&&AGEUNIT.equals("Y")){
            // In the adult case (PAGE at least 18 and unit "Y"), the loop leaves LL_continuer_2
            // VISIBLE as soon as a code is "4" or "13". Otherwise every pass sets GONE, so the
            // block ends hidden. For example, codes {"2","13"} give VISIBLE and {"2"} give GONE.
            // With no codes, the layout's own visibility stays.
            if(strings1.length>0){
                for (int i = 0; i < strings1.length; i++) {
                    if(strings1[i].equals("4")||strings1[i].equals("13")){
                        LL_continuer_2.setVisibility(View.VISIBLE);
                        break;
                    }else {
                        LL_continuer_2.setVisibility(View.GONE);
                    }
                }

            }
        }else {
            // Anyone outside the adult case, such as PAGE "10" or any unit other than "Y", always
            // sees the guardian block.
            LL_continuer_2.setVisibility(View.VISIBLE);
        }
        // LL_continuer ends GONE when any code is "16" and VISIBLE otherwise. With no codes, it
        // keeps the visibility declared in the layout.
        if(strings1.length>0){
            for (int i = 0; i < strings1.length; i++) {
                if(strings1[i].equals("16")){
                    LL_continuer.setVisibility(View.GONE);
                    break;
                }else {
                    LL_continuer.setVisibility(View.VISIBLE);
                }
            }

        }
        RL_continuer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String og;
                // Sends back the last picked position so the picker can preselect it. "0" is sent
                // before anything has been picked.
                if(FAMILY_RELATIONSHIP_POSITION!=null){
                    og=FAMILY_RELATIONSHIP_POSITION;
                }else {
                    og="0";
                }
                Intent intent=new Intent(Activty_man_type_kaihua.this,coomActivity.class);
                intent.putExtra("STATE_INPUT_FAMILY_RELATIONSHIP","家庭关系");
                intent.putExtra("STATE_FAMILY_RELATIONSHIP",og);
                // onActivityResult handles request code 4000 only when it comes with result code
                // 4001.
                startActivityForResult(intent,4000);
            }
        });

        man_type_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        offOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anInt == 0) {
                    anInt = 0;
                    offOn.setBackgroundResource(R.mipmap.iconsopen);
                    myTypeView.setVisibility(View.VISIBLE);
                } else {
                    anInt = 0;
                    offOn.setBackgroundResource(R.mipmap.iconsopen);
                    myTypeView.setVisibility(View.VISIBLE);
                }

            }
        });
        btv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Modle_datas is built on every tap. It is posted only when a branch below
                // reaches startActivity.
                Modle_datas modle_datas = new Modle_datas();
                // Adults (age 18 or more with unit "Y") skip the guardian checks unless one of the
                // CROWDTYPE codes is "4" or "13". Everyone else must always fill them in. If there are no
                // codes at all, an adult tap does nothing.
                if((Integer.parseInt(PAGE)>=18)&&AGEUNIT.equals("Y")){
                    if(strings1.length>0){
                        if(!Arrays.asList(strings1).contains("4")&&!Arrays.asList(strings1).contains("13")){

                            // In this branch, no guardian field is read or validated.
                            modle_datas.setType("");
                            modle_datas.setTime(mTIME);
                            modle_datas.setPhone(edit_type.getText().toString());
                            modle_datas.setName_modle(null);
                            // Sticky posts stay on the bus, so Activty_service_list_kaihua can
                            // still receive modle_datas and the name list after it starts. list is
                            // the same instance that handler fills.
                            EventBus.getDefault().postSticky(modle_datas);
                            EventBus.getDefault().postSticky(list);
                            Intent intent=new Intent(Activty_man_type_kaihua.this,Activty_service_list_kaihua.class);
                            intent.putExtra("TAG_MUN",1);
                            startActivity(intent);
                        }else if(returndata()){

                            // The guardian values are written to the shared userconfig fields
                            // before the ID check. They therefore stay set even when the check
                            // below rejects the number.
                            userconfig.SIGN_CUSTODY_NAME=edit_type_Name.getText().toString();
                            userconfig.SIGIN_CUSTODY_FAMILAY_REALTIONSHIPE=FAMILY_RELATIONSHIP_CODE;
                            userconfig.SIGN_CUSTODY_PHONE=edit_type_phone.getText().toString();
                            userconfig.SIGIN_CUSTODY_PCID=edit_type_pcid.getText().toString();
                            // Only this one result text from IDCardValidate blocks signing. Any
                            // other returned text lets the flow continue.
                            if(shenfen.IDCardValidate(userconfig.SIGIN_CUSTODY_PCID.toString()).equals("身份证生日无效。")){
                                ToastUtils.showShortToast("请输入正确的身份证号码",Activty_man_type_kaihua.this);
                            }else {
                                modle_datas.setType("");
                                modle_datas.setTime(mTIME);
                                modle_datas.setPhone(edit_type.getText().toString());
                                modle_datas.setName_modle(null);
                                EventBus.getDefault().postSticky(modle_datas);
                                EventBus.getDefault().postSticky(list);
                                Intent intent=new Intent(Activty_man_type_kaihua.this,Activty_service_list_kaihua.class);
                                intent.putExtra("TAG_MUN",1);
                                startActivity(intent);
                            }
                        }
                    }
                }else {
                    // Outside the adult case, signing always requires the guardian checks to pass.
                    if(returndata()){
                        userconfig.SIGN_CUSTODY_NAME=edit_type_Name.getText().toString();
                        userconfig.SIGIN_CUSTODY_FAMILAY_REALTIONSHIPE=FAMILY_RELATIONSHIP_CODE;
                        userconfig.SIGN_CUSTODY_PHONE=edit_type_phone.getText().toString();
                        userconfig.SIGIN_CUSTODY_PCID=edit_type_pcid.getText().toString();
                        if(shenfen.IDCardValidate(userconfig.SIGIN_CUSTODY_PCID.toString()).equals("身份证生日无效。")){
                            ToastUtils.showShortToast("请输入正确的身份证号码",Activty_man_type_kaihua.this);
                        }else {
                            modle_datas.setType("");
                            modle_datas.setTime(mTIME);
                            modle_datas.setPhone(edit_type.getText().toString());
                            modle_datas.setName_modle(null);
                            EventBus.getDefault().postSticky(modle_datas);
                            EventBus.getDefault().postSticky(list);
                            Intent intent=new Intent(Activty_man_type_kaihua.this,Activty_service_list_kaihua.class);
                            intent.putExtra("TAG_MUN",1);
                            startActivity(intent);
                        }
                    }
                }

            }
        });
    }

    /**
     * Checks guardian input in a fixed order: name non-empty, a relationship chosen via
     * onActivityResult, a phone of 1 to 11 characters, and an ID number non-empty. The first
     * failing check shows its own toast and the later checks are skipped. For example, a
     * 12-character phone with an empty ID shows only the phone toast. Returns true only when all
     * four checks pass.
     */
    private Boolean  returndata(){
        String edit_type_Name1=edit_type_Name.getText().toString();
        String edit_type_pcid2=edit_type_pcid.getText().toString();
        String edit_type_phone2=edit_type_phone.getText().toString();
        Boolean res=false;
        if(edit_type_Name1.length()>0){//姓名
            if(FAMILY_RELATIONSHIP_CODE!=null){
                // An 11-character number passes, while 0 characters or 12 or more fail.
                if(edit_type_phone2.length()>0&&edit_type_phone2.length()<12){//电话
                    if(edit_type_pcid2.length()>0) {
                        res = true;
                    }else { Toast.makeText(getApplicationContext(),"请输入监护人身份证", Toast.LENGTH_SHORT).show();}
                }else {
                    Toast.makeText(getApplicationContext(),"请输入监护人电话", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(getApplicationContext(),"请选择监护人关系", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(getApplicationContext(),"请输入监护人姓名", Toast.LENGTH_SHORT).show();
        }
        return res;
    }

    /**
     * Holds the names of dictionary entries whose code appears in CROWDTYPE. handler clears and
     * refills it, and signing posts it as a sticky event.
     */
    private List<String> list = new ArrayList<>();
    private String CROWDTYPE;//人群标签
    private String PAGE;//年龄
    /**
     * Read and written only by the offOn click handler.
     */
    int anInt = 0;

    @Override
    protected void onResume() {
        // modle_man_type stays null until a load succeeds. Every resume after a failed or
        // still-pending load requests again, and no resume reloads after a success.
        if (modle_man_type == null) {
            gethttp();
            gettime();
        }
        super.onResume();
    }

    /**
     * Posts DICT_TYPE=IMPORTPROP to APP_BASEDICTIONARIES_GET. On success, the parsed
     * Modle_man_type is stored and message 3 hands the view work to handler. fail does nothing,
     * which leaves modle_man_type null for the next onResume.
     */
    private void gethttp() {
        Map<String, Object> map = new HashMap<>();
        map.put("DICT_TYPE", "IMPORTPROP");
        HttpUtils.post(map, "APP_BASEDICTIONARIES_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject jsonObject) {
                modle_man_type = GsonUtils.getBean(jsonObject.toString(), Modle_man_type.class);
                handler.sendEmptyMessage(3);
            }

            @Override
            public void fail() {

            }
        });
    }

    Modle_man_type modle_man_type;
    /**
     * Created without a Looper argument, so messages are handled on the thread that built the
     * activity, where the chip views may be changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                Log.e("擦混个过来的数据","handleMessage: "+strings1.length);
                list.clear();//把要签约的集合清空避免重复签约
                for (int i = 0; i < modle_man_type.getData().size(); i++) {
                    // Inflated with textSview as the parent for layout params but not attached.
                    // addView below attaches it.
                    View textview = LayoutInflater.from(Activty_man_type_kaihua.this).inflate(R.layout.item_mantype, textSview, false);
                    View item_man_bg = textview.findViewById(R.id.item_man_bg);
                    TextView mantyppe_text = (TextView) textview.findViewById(R.id.mantyppe_text);
                  if(modle_man_type.getData().get(i).getNAME()!=null){
                      mantyppe_text.setText(modle_man_type.getData().get(i).getNAME());
                      }
                    Modle_view modle_view = new Modle_view();
                    modle_view.setTextView(mantyppe_text);
                    modle_view.setView(item_man_bg);

                    man_type_st = new Man_type_st();
                    list_databean.add(modle_man_type.getData().get(i));
                    man_type_st.setATG(1);
                    // SEZI is read before list_type.add, so it equals this chip's index i.
                    man_type_st.setSEZI(list_type.size());
                    textSview.addView(textview);
                    list_type.add(modle_view);
                    textview.setTag(man_type_st);
                }
                //循环证明是带标签过来，给标签赋值，循环modle_man_type.getData(),strings1
                for (int i = 0; i < modle_man_type.getData().size(); i++) {
                    // Compares each entry's DICT_CDE with every CROWDTYPE code. A match colours
                    // chip i and adds the entry's NAME to list. This relies on list_type.get(i)
                    // being the chip built for entry i in the loop above. A code repeated in
                    // CROWDTYPE adds the same name once per repeat.
                    if(strings1.length>0){
                        for (int j = 0; j < strings1.length; j++) {
                            Log.e("擦混个过来的数据","handleMessage: "+strings1[j]);
                            if( modle_man_type.getData().get(i).getDICT_CDE().equals(strings1[j])) {//是对应的把背景修改，选中的集合添加
                                list.add(modle_man_type.getData().get(i).getNAME());
                                list_type.get(i)
                                        .getView()
                                        .setBackgroundResource(R.drawable.lanyuan15);
                                list_type.get(i).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                }
                            }
                    }
                    }
                }
            }
        };

    private String AGEUNIT;
    /**
     * Set by gettime and stays null until onResume has run it. It becomes the time field of the
     * Modle_datas posted on signing.
     */
    String mTIME = null;
    /**
     * Shows today's date as yyyy-MM-dd in text_time and sets mTIME to the first of January of the
     * next year. Calendar YEAR plus 1 is added as an int before the text is appended, so year Y
     * gives Y+1 followed by "-01-01".
     */
    public void gettime() {
        long lDate = System.currentTimeMillis();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        long l = System.currentTimeMillis();//获取当前系统时间
        String format = df.format(l);
        Date date = new Date(lDate);
        int i  = Calendar.getInstance().getActualMaximum(Calendar.YEAR);
        mTIME = Calendar.getInstance().get(Calendar.YEAR)+1 + "-01-01";
        text_time.setText(format);
        String month = "s", year = "s";
        // Steps one day at a time from tomorrow, for as many steps as the current month has days.
        // Each month and year text is recorded when it differs from the previous step, so
        // list_month and list_yaer hold distinct values in order. The starting "s" makes the first
        // step always record.
        for (int z = 1; z < Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) + 1; z++) {
            lDate += (24 * 60 * 60 * 1000);//每隔一天循环获取时间
            date.setTime(lDate);
            String newTime = df.format(date);//转换为时间格式
            String month1 = newTime.substring(5, 7);
            String year1 = newTime.substring(0, 4);
            if (!month.equals(month1)) {
                list_month.add(month1);
                month = month1;
            }
            if (!year.equals(year1)) {
                list_yaer.add(year1);
                year = year1;
            }
            int is_day = Calendar.getInstance().getActualMaximum(Calendar.DATE);
            Date dates = new Date(System.currentTimeMillis()); // 获取当前时间
            Log.e("nianyueri", "is_day" + is_day);
            // Splits z by today's day of month. With 30 days in the month and today the 28th,
            // list_day1 gets 28, 29 and 30, and list_day2 gets 1 to 27.
            if (Calendar.getInstance().get(Calendar.DATE) <= z) {
                list_day1.add(z + "");
            } else {
                list_day2.add(z + "");
            }
        }
        // In this class, these lists are only filled and logged.
        for (int k = 0; k < list_day1.size(); k++) {
            Log.e("time_man", list_day1.get(k) + "日");
        }
        for (int k = 0; k < list_day2.size(); k++) {
            Log.e("time_man", list_day2.get(k) + "日");
        }
        for (int k1 = 0; k1 < list_month.size(); k1++) {
            Log.e("time_man", list_month.get(k1) + "月");
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, including a cancelled picker, leaves the previous
        // relationship unchanged.
        if(requestCode==4000&&resultCode==4001){
            // returndata requires the code set here to be non-null. The name is only displayed,
            // and the position is sent back to the picker on the next open.
            FAMILY_RELATIONSHIP_CODE = data.getStringExtra("FAMILY_RELATIONSHIP_CODE");
            FAMILY_RELATIONSHIP_NAME = data.getStringExtra("FAMILY_RELATIONSHIP_NAME");
            FAMILY_RELATIONSHIP_POSITION = data.getStringExtra("FAMILY_RELATIONSHIP_POSITION");
            edit_type_guanxi.setText(FAMILY_RELATIONSHIP_NAME);
        }
    }
}
