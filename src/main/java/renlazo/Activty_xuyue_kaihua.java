/*
 * Shows a signing contract for review and submits it to the server. Service packs come from the
 * launching Intent and are drawn by handler message 1, which also joins the pack names and ids
 * into keyName and keyString. Patient data arrives as sticky EventBus events whose subscribers
 * store a model and post message 2 or 3 to fill the text fields. Picture URIs from the Intent are
 * decoded into bitmaps for a read-only grid. The commit button gathers the stored models,
 * userconfig values and Base64 JPEGs of all pictures into one nested map posted as
 * APP_SIGN_COMMIT.
 */
package renlazo;

import activty.Activty_fin;
import activty.Activty_img;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import common.GetImagePathUtil;
import common.bitmapsize;
import common.delectT;
import common.getBitmapFromUri;
import common.userconfig;

import custom.FlowLayout;
import custom.SelectserviceLL;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Assignment_model;
import model.Model_cher_report;
import model.Model_service_list;
import model.Modle_datas;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.ToastUtils;

public class Activty_xuyue_kaihua extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.view_datsa)
    View view_data;
    @Bind(R.id.icon_xuyue)
    ImageView icon_xuyue;
    @Bind(R.id.commit_btv)
    Button commit_btv;

    @Bind(R.id.qianyue_icn)
    TextView qianyue_icn;
    @Bind(R.id.qianyue_icn2)
    TextView qianyue_icn2;//辅助服务包类型
    @Bind(R.id.xuyue_money)
    TextView xuyue_money;//金额

    @Bind(R.id.xuyue_view_s)
    LinearLayout xuyue_view_s;


    @Bind(R.id.huan_name)
    TextView xuyue_name;//姓名
    @Bind(R.id.yuyue_phone_num)
    TextView yuyue_phone_num;//电话

    @Bind(R.id.yuyue_idcar)
    TextView yuyue_idcar;//身份证

    @Bind(R.id.yuyue_path)
    TextView yuyue_path;//小区名称
    @Bind(R.id.yuyue_age)
    TextView yuyue_age;//年龄


    @Bind(R.id.xuyue_mun)
    View xuyue_mun;

    @Bind(R.id.yuyue_data)
    TextView yuyue_data;//档案号

    @Bind(R.id.sex_icon_entrust)
    ImageView sex_icon_entrust;

    @Bind(R.id.xuyuan_icon)
    ImageView xuyuan_icon;//男女头像

    @Bind(R.id.text_sview)
    FlowLayout text_sview;
    @Bind(R.id.gridview_reply)
    GridView gridview_reply;//展示图片内容
    @Bind(R.id.text_tog)
    TextView text_tog;//添加呢图片按钮
    @Bind(R.id.sex_icon)//男女头像
    ImageView sex_icon;
    @Bind(R.id.yuyue_yicar)
    TextView yuyueYicar;

    @Bind(R.id.xuyue_view)
    LinearLayout xuyueView;

    @Bind(R.id.into_view)
    RelativeLayout intoView;

    @Bind(R.id.view_linear)
    LinearLayout viewLinear;
    @Bind(R.id.sericver_LL)
    LinearLayout sericverLL;
    List<Model_service_list.DataBean> Model_service_list;

    Assignment_model assignment_model;
    Modle_datas modle_datass;
    List<String> list_maop = new ArrayList<>();
    /**
     * Request parts kept as fields: map becomes SIGNINFO, map2 becomes PATINFO with map3 nested
     * under INFO, and map4 is the body posted on commit. Because map2 outlives the subscriber, the
     * USERID that getassaingnment_user stores before commit is still present when the request is
     * built.
     */
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> map2 = new HashMap<>();
    Map<String, Object> map3 = new HashMap<>();
    Map<String, Object> map4 = new HashMap<>();

    /**
     * Contact person details, sent as LINKERINFO and filled from userconfig during commit.
     */
    Map<String, Object> SINGmap = new HashMap<>();

    private List<String> list;


    ArrayList<Model_service_list.DataBean> listObj;
    /**
     * Filled by handler message 1. For the pack named 个性化服务包 it takes the SERVICEID of each
     * checked service, and for every other pack it takes the pack's own ID. It is then joined into
     * keyString.
     */
    private List<String> listPackid = new ArrayList<>();

    private List<String> listPackName = new ArrayList<>();
    /**
     * Grid data read by Gridapter, with one entry per URI in list_uri and in the same order. An
     * entry is null when decoding that picture failed.
     */
    List<Bitmap> list_bitmap = new ArrayList<>();
    private List<Uri> list_uri;

    Model_cher_report databen1;
    /**
     * Build buffers for keyName (sb) and keyString (sb2), each trimmed of its last comma by
     * handler message 1.
     */
    StringBuffer sb = new StringBuffer();
    StringBuffer sb2 = new StringBuffer();


    /**
     * Sent as PACKNM. Stays null when no pack had a name.
     */
    private String keyName; //包名字

    /**
     * Sent as PACKID. Stays null when no id was collected.
     */
    private String keyString; //包id
    /**
     * Created while the activity is constructed on the main thread, so every message is handled
     * there. what=1 draws the service packs, 2 fills patient fields from assignment_model, and 3
     * fills them from databen1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //初始化界面标题，服务包UI
            switch (msg.what) {
                case 1:
                    // Drops earlier pack rows so the list shows only the packs in listObj.
                    sericverLL.removeAllViews();
                    if (listObj != null && listObj.size() > 0) {
                        listPackid.clear();
                        // Numbers the checked services of personalized packs. It is set once
                        // before the loop, so numbering continues across packs: if two such packs
                        // hold two checked services each, the labels run 1 to 4.
                        int mum = 1;
                        for (int i = 0; i < listObj.size(); i++) {
                            Model_service_list.DataBean pojo = listObj.get(i);
                            View inflate = LayoutInflater.from(Activty_xuyue_kaihua.this).inflate(R.layout.service_item, null);
                            ImageView lable = (ImageView) inflate.findViewById(R.id.icon_service);
                            lable.setVisibility(View.GONE);
                            TextView meal_tao = (TextView) inflate.findViewById(R.id.meal_tao);
                            TextView tpey_tao = (TextView) inflate.findViewById(R.id.tpey_tao);
                            TextView moeny_mun = (TextView) inflate.findViewById(R.id.moeny_mun);
                            LinearLayout llFather = (LinearLayout) inflate.findViewById(R.id.sericver_item_view);
                            if (pojo.getPACKNAME() != null) {//服务包名
                                meal_tao.setText(pojo.getPACKNAME());
                                listPackName.add(pojo.getPACKNAME());
                            }
                            if (pojo.getPACKTYPE() != null) {//服务包类别
                                // The presence check uses PACKTYPE, but the text shown is TYPENM.
                                tpey_tao.setText(pojo.getTYPENM());
                            }
                            if (pojo.getPACKPRICE() != null) {//价格
                                moeny_mun.setText("¥ " + pojo.getPACKPRICE());
                            }


                            llFather.removeAllViews();//第二层循环以下项目

                            // Only services whose getMboolean() is TRUE are listed and collected,
                            // and a null flag counts as unchecked. Example: checked services 12
                            // and 15 plus a normal pack with ID 7 listed first give listPackid [7,
                            // 12, 15].
                            if (pojo.getPACKNAME().equals("个性化服务包")) {
                                for (int j = 0; j < pojo.getINFO().size(); j++) {
                                    if (pojo.getINFO().get(j).getMboolean() != null && pojo.getINFO().get(j).getMboolean())
                                        listPackid.add(pojo.getINFO().get(j).getSERVICEID());
                                    if (pojo.getINFO().get(j).getMboolean() != null && pojo.getINFO().get(j).getMboolean()) {
                                        SelectserviceLL selectItem = new SelectserviceLL(Activty_xuyue_kaihua.this);
                                        TextView text_item = (TextView) selectItem.findViewById(R.id.text_service_item);
                                        text_item.setText(mum + "." + pojo.getINFO().get(j).getSERVICENAME());
                                        llFather.addView(selectItem);
                                        mum++;
                                    }
                                }
                            } else {
                                // A normal pack contributes its own ID once and lists all of its
                                // services, numbered from 1 within the pack.
                                listPackid.add(pojo.getID());
                                for (int ChildCount = 0; ChildCount < pojo.getINFO().size(); ChildCount++) {
                                    //动态添加子项目
                                    SelectserviceLL selectItem = new SelectserviceLL(Activty_xuyue_kaihua.this);
                                    TextView text_item = (TextView) selectItem.findViewById(R.id.text_service_item);

                                    text_item.setText((ChildCount + 1) + "." + pojo.getINFO().get(ChildCount).getSERVICENAME());
                                    llFather.addView(selectItem);
                                }
                            }


                            //整包添加在父容器
                            sericverLL.addView(inflate);

                        }

                    }

                    // Joins the names with commas, for example ["A", "B"] becomes "A,B," and then
                    // keyName "A,B". sb2 and keyString are built the same way from the ids.
                    if (listPackName.size() > 0) {
                        for (int i = 0; i < listPackName.size(); i++) {
                            String s = listPackName.get(i);
                            sb.append(s + ",");
                        }
                    }
                    if (sb.length() > 0) {
                        keyName = sb.substring(0, sb.length() - 1);
                    }

                    if (listPackid.size() > 0) {
                        for (int i = 0; i < listPackid.size(); i++) {
                            String s = listPackid.get(i);
                            sb2.append(s + ",");
                        }
                    }
                    if (sb2.length() > 0) {
                        keyString = sb2.substring(0, sb2.length() - 1);
                    }

                    break;

                case 2:
                    Log.e("shiwo", assignment_model.getSex_text().toString());
                    // Only "男" gives the man icon and the gender code "M" for the photo request;
                    // any other text is treated as "F", and sex_icon keeps its layout image.
                    if (assignment_model.getSex_text().equals("男")) {
                        sex_icon.setImageResource(R.mipmap.man_icon);
                        Http_wis.getImge(assignment_model.getPHOTO(), xuyuan_icon, 50, 50, Activty_xuyue_kaihua.this, "M");
                    } else {
                        Http_wis.getImge(assignment_model.getPHOTO(), xuyuan_icon, 50, 50, Activty_xuyue_kaihua.this, "F");
                    }

                    xuyue_name.setText(assignment_model.getSign_name() + "   ");
                    yuyue_phone_num.setText(assignment_model.getSign_phone_num());
                    yuyue_idcar.setText(assignment_model.getSign_idcar());
                    yuyue_path.setText(assignment_model.getSign_path());
                    String huan_age_ge = assignment_model.getSign_age();
                    String et;
                    // Age text holding "月" is shown in months and anything else in years: "6月" is
                    // stripped to "6" and shown as "6月", while "35" is shown as "35岁".
                    if (huan_age_ge.contains("月")) {
                        huan_age_ge = huan_age_ge.replace("月", "");
                        et = "月";
                    } else {
                        et = "岁";
                    }
                    yuyue_age.setText(huan_age_ge + et);
                    break;

                case 3:
                    // Any PSEX other than "M" leaves the layout's sex icon in place. PSEX itself
                    // is passed on as the gender code for the photo.
                    if (databen1.getPSEX().equals("M")) {
                        sex_icon.setImageResource(R.mipmap.man_icon);
                    }
                    // xuyue_mun is made visible only on this path, which also fills the record
                    // number (PATID).
                    xuyue_mun.setVisibility(View.VISIBLE);

                    xuyue_name.setText(databen1.getNAME() + "   ");
                    yuyue_data.setText(databen1.getPATID());
                    Http_wis.getImge(databen1.getPHOTO(), xuyuan_icon, 50, 50, Activty_xuyue_kaihua.this, databen1.getPSEX());
                    yuyue_phone_num.setText(databen1.getPHONE());//电话
                    yuyue_path.setText(databen1.getPADDRESS());//地址
                    // The age is read from assignment_model, not from databen1, so message 2's
                    // model must already be stored when message 3 runs.
                    String huan_age = assignment_model.getSign_age();
                    String s;
                    if (huan_age.contains("月")) {
                        huan_age = huan_age.replace("月", "");
                        s = "月";
                    } else {
                        s = "岁";
                    }

                    yuyue_age.setText(huan_age + s);
                    yuyue_idcar.setText(databen1.getPCID());//身份证号
                    // Appends every service in the report to xuyue_view_s, numbered from 1,
                    // without clearing views added earlier.
                    for (int s1 = 0; s1 < databen1.getList_is().size(); s1++) {
                        View inflate = LayoutInflater.from(Activty_xuyue_kaihua.this).inflate(R.layout.service_item_item, null);
                        TextView text_service_item = (TextView) inflate.findViewById(R.id.text_service_item);
                        text_service_item.setText((s1 + 1) + "." + databen1.getList_is().get(s1).getSERVICENAME());
                        xuyue_view_s.addView(inflate);

                    }

                    qianyue_icn.setText(databen1.getPACKNM());
                    xuyue_money.setText("¥  " + databen1.getPACKPRICE());
                    qianyue_icn2.setText(databen1.getPACKTYPE());
                    break;

            }

        }
    };

    private ArrayList<String> arrayList;

    private Bitmap bitmapFormUri1;

    Bitmap bm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_xuyues, false);
        ButterKnife.bind(this);
        // listObj is read before message 1 is posted. The message runs only after onCreate
        // returns, so the bound views and listObj are both ready when the handler draws the packs.
        listObj = (ArrayList<Model_service_list.DataBean>) getIntent().getSerializableExtra("listobj");
        arrayList = getIntent().getStringArrayListExtra("arrayList");
        // The adapter is created here and attached to the grid later by initdataiange, once
        // list_bitmap has been filled.
        gridapter = new Gridapter();
        handler.sendEmptyMessage(1);//ui 加载
        setTitle("核对签约信息");
        icon_xuyue.setVisibility(View.GONE);

        getLeftBtn().setOnClickListener(new View.OnClickListener() { //回退事件监听

            @Override
            public void onClick(View v) {
                if (list_bitmap != null && (list_bitmap.size() > 0)) {
                    list_bitmap.clear();
                    gridapter.notifyDataSetChanged();
                }
                finish();
            }
        });
        //gridview 监听事件
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_uri, which matches the grid because initdataiange adds
                // exactly one bitmap per URI. The URI is turned into a file path and passed as
                // icom_url, with the "load" flag telling Activty_img to show a picture from a
                // path.
                Intent intent = new Intent(Activty_xuyue_kaihua.this, Activty_img.class);
                if (list_uri.size() > 0) {
                    Uri u = list_uri.get(position);
                    String u1 = GetImagePathUtil.getRealFilePath(Activty_xuyue_kaihua.this, u);
                    intent.putExtra("load", "load");//标识  --返回地址图片
                    intent.putExtra("icom_url", u1);
                    startActivity(intent);
                }
            }
        });
        getLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // All three views are handled by the switch in onClick below.
        commit_btv.setOnClickListener(this);
        view_data.setOnClickListener(this);
        text_tog.setOnClickListener(this);
        initdataiange();//展示图片


    }

    /**
     * Fills the picture grid from the URI strings in the arrayList extra. With URIs the grid is
     * shown and the add text and intoView are hidden; with no extra or an empty list, intoView and
     * text_tog are shown and the grid is hidden.
     */
    private void initdataiange() {
        if (arrayList != null && arrayList.size() > 0) {
            // uris is rebuilt from the strings on each call so it holds only the current set.
            uris.clear();
            for (int i = 0; i < arrayList.size(); i++) {
                Uri parse = Uri.parse(arrayList.get(i));
                uris.add(parse);
            }
            if (list_uri != null && list_uri.size() > 0) {
                list_uri.clear();
            }
            if (uris.size() > 0) {
                // list_uri now refers to the same list object as uris rather than a copy.
                list_uri = uris;
                text_tog.setVisibility(View.VISIBLE);
                if (list_uri.size() != 0) {
                    gridview_reply.setVisibility(View.VISIBLE);
                    text_tog.setVisibility(View.GONE);
                    intoView.setVisibility(View.GONE);
                }
                if (list_uri.size() > 0) {
                    list_bitmap.clear();
                    for (int i = 0; i < list_uri.size(); i++) {
                        // One bitmap per URI. When decoding throws, null is added anyway, so
                        // list_bitmap keeps the same indexes as list_uri.
                        Bitmap bitmapFormUri1 = null;
                        try {
                            bitmapFormUri1 = getBitmapFromUri.getBitmapFormUri1(Activty_xuyue_kaihua.this, list_uri.get(i));
                            Log.e("图片大小---续约---展示", "onActivityResult: " + bitmapsize.getBitmapSize(bitmapFormUri1));
                            list_bitmap.add(bitmapFormUri1);

                        } catch (Exception e) {
                            e.printStackTrace();
                            list_bitmap.add(bitmapFormUri1);
                        }


                    }

                    // Attached only after list_bitmap is complete, so the first layout pass
                    // already sees every picture.
                    gridview_reply.setAdapter(gridapter);


                }

            } else {
                // Reached only if arrayList held entries but no URIs were produced.
                intoView.setVisibility(View.VISIBLE);
                text_tog.setVisibility(View.GONE);
                gridview_reply.setVisibility(View.GONE);
            }

        } else {
            intoView.setVisibility(View.VISIBLE);
            text_tog.setVisibility(View.VISIBLE);
            gridview_reply.setVisibility(View.GONE);
        }
    }

    /**
     * Guard against a second submit while a request is pending. It is set before the request and
     * cleared on success, on failure and when building the request throws.
     */
    private boolean mboolean = false;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A click on view_datsa is accepted but does nothing.
            case R.id.view_datsa:
                break;
            case R.id.text_tog:
                // The add-picture text closes this screen and returns to the previous one.
                finish();
                break;
            case R.id.commit_btv:
                try {
                    if (!mboolean) {
                        mboolean = true;
                        progress(Activty_xuyue_kaihua.this);
                        map.put("PACKID", keyString);//服务包id
                        // The signing doctor and hospital come from the logged-in user in
                        // Urse_login.
                        map.put("SIGNDR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());//签约医生id
                        map.put("TYPE", 0);//自由空间，添0
                        map.put("PATID", "");//自由空间
                        map.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());//医院id
                        map.put("PCID", assignment_model.getSign_idcar());//身份证
                        map.put("PACKNM", keyName);
                        map.put("PATNM", assignment_model.getSign_name());//姓名
                        map.put("TOWNID", userconfig.SIGN_REGION_ID);//街道
                        map.put("VILLAGEID", userconfig.SIGN_GROUP_ID);//居委会
                        map.put("TOWNGROUP", userconfig.SIGN_ADDRESS);//小区名称
                        map.put("PREADDRESS", userconfig.SIGIN_INPUT_ADDDERSS);
                        map.put("ENTRYDR", userconfig.SIGIN_INPUT_ID);//录入者id
                        // modle_datass is stored by the getmantype subscriber and must be set
                        // before commit, as it also supplies LINKPHONE.
                        map.put("SIGNDATE", modle_datass.getTime());//签约时间
                        map2.put("PATID", "");//自由空间，添""
                        map2.put("NAME", assignment_model.getSign_name());// 姓名
                        map2.put("PCID", assignment_model.getSign_idcar());//身份证
                        map2.put("CONN", "his");//自由空间
                        // Sex is sent as "M" only for "男"; every other value becomes "F".
                        if (assignment_model.getSex_text().equals("男")) {
                            map3.put("PSEX", "M");
                        } else {
                            map3.put("PSEX", "F");
                        }
                        String huan_age = assignment_model.getSign_age();
                        String age_per;
                        // Same month rule as the display: "8月" is sent as PAGE "8" with AGEUNIT
                        // "M", and "42" as PAGE "42" with AGEUNIT "Y".
                        if (huan_age.contains("月")) {
                            huan_age = huan_age.replace("月", "");
                            age_per = "M";
                        } else {
                            age_per = "Y";
                        }
                        map3.put("PAGE", huan_age);        //年龄
                        map3.put("AGEUNIT", age_per);//年龄类型
                        map3.put("PHONE", assignment_model.getSign_phone_num());//电话
                        map3.put("PADDRESS", assignment_model.getSign_path());//小区名称
                        map3.put("LINKPHONE", modle_datass.getPhone());//填报  电话
                        map2.put("INFO", map3);
                        map4.put("SIGNINFO", map);
                        map4.put("PATINFO", map2);
                        List<Map<String, Object>> listPot = new ArrayList<>();
                        // Each picture is decoded again from its URI rather than taken from
                        // list_bitmap, then sent as a Base64 JPEG under VALUE. An exception here
                        // falls to the catch below and stops the submit.
                        if (list_uri != null && list_uri.size() > 0) {

                            for (int i = 0; i < list_uri.size(); i++) {
                                Map<String, Object> map1 = new HashMap<>();
                                bitmapFormUri1 = getBitmapFromUri.getBitmapFormUri1(Activty_xuyue_kaihua.this, list_uri.get(i));
                                Log.e("图片大小---续约---展示---后台数据", "onActivityResult: " + bitmapsize.getBitmapSize(bitmapFormUri1));
                                map1.put("VALUE", Bitmap2StrByBase64(bitmapFormUri1));
                                listPot.add(map1);
                            }
                        }
                        Log.e("tuuhud", listPot.size() + "次");
                        map4.put("IMAGES", listPot);

                        StringBuffer sb_mantype = new StringBuffer();
                        // Crowd type ids are joined with a trailing comma that is kept, unlike
                        // keyString: parts ["1", "3"] give TYPEID "1,3,".
                        String[] s = delectT.delectVerticalline(assignment_model.getCROWDTYPE());

                        for (int i1 = 0; i1 < s.length; i1++) {
                            sb_mantype.append(s[i1] + ",");
                        }
                        Map<String, Object> map1mantype = new HashMap<>();
                        map1mantype.put("TYPEID", sb_mantype.toString());
                        map4.put("SIGNTYPE", map1mantype);//签约人群类型
                        // SINGmap is placed in map4 before it is filled. Because map4 holds a
                        // reference to the same map, the four entries added next are still part of
                        // the posted body.
                        map4.put("LINKERINFO", SINGmap);//联系人信息
                        SINGmap.put("LINKERNAME", userconfig.SIGN_CUSTODY_NAME);
                        SINGmap.put("LINKERPCID", userconfig.SIGIN_CUSTODY_PCID);
                        SINGmap.put("LINKERRELATION", userconfig.SIGIN_CUSTODY_FAMILAY_REALTIONSHIPE);
                        SINGmap.put("LINKERPHONE", userconfig.SIGN_CUSTODY_PHONE);
                        HttpUtils.post(map4, "APP_SIGN_COMMIT", new SimpleCallback(Activty_xuyue_kaihua.this, true) {

                            @Override
                            public void success(JSONObject json) {
                                mboolean = false;
                                progressCancel();
                                try {
                                    // Only bizcode 6100 counts as success. Any other code is shown
                                    // as the patient being already signed.
                                    if (json.getInt("bizcode") == 6100) {
                                        // A sticky "可以" string is published for other screens,
                                        // then Activty_fin opens with class_ss 1 and this screen
                                        // closes.
                                        EventBus.getDefault().postSticky("可以");
                                        Intent intent = new Intent(Activty_xuyue_kaihua.this, Activty_fin.class);
                                        intent.putExtra("class_ss", 1);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        ToastUtils.showShortToast("该患者已签约，请勿重复签约", Activty_xuyue_kaihua.this);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void fail() {
                                // Clearing the guard on failure lets the user press commit again.
                                progressCancel();
                                mboolean = false;
                            }
                        });
                    }


                } catch (Exception e) {
                    // Any exception while building the request ends up here, for example from a
                    // missing model. The guard is cleared and a retry message is shown.
                    e.printStackTrace();
                    mboolean = false;
                    progressCancel();
                    ToastUtils.showShortToast("提交失败，请重试", Activty_xuyue_kaihua.this);
                }
                break;
        }
    }

    /**
     * EventBus delivers the latest sticky Assignment_model on the main thread. Storing it before
     * posting message 2 ensures the handler reads this model.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss1(Assignment_model assignment_model) {
        this.assignment_model = assignment_model;
        handler.sendEmptyMessage(2);
    }

    /**
     * Adds one chip to text_sview for each string, with a white label on the lanyuan15 background.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void liststring(List<String> list) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            Log.e("etog", list.get(i));
            View flow = LayoutInflater.from(this).inflate(R.layout.item_xuyue, text_sview, false);
            View item_man_bg = flow.findViewById(R.id.item_man_bg);
            TextView mantyppe_text = (TextView) flow.findViewById(R.id.mantyppe_text);
            item_man_bg.setBackgroundResource(R.drawable.lanyuan15);
            mantyppe_text.setText(list.get(i));
            mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
            text_sview.addView(flow);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getlist_uri(List<Uri> list) {
    }

    /**
     * A sticky String event supplies the user id, which is stored straight into map2 as USERID for
     * the next commit.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getassaingnment_user(String userId) {
        map2.put("USERID", userId);

    }

    /**
     * Stores the report before posting message 3, which reads databen1 and also assignment_model.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getman(Model_cher_report model_cher_report) {
        this.databen1 = model_cher_report;
        handler.sendEmptyMessage(3);
    }

    /**
     * Stores the model used by commit for SIGNDATE and LINKPHONE, then shows each comma-separated
     * name as a chip.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmantype(Modle_datas modle_datas) {
        this.modle_datass = modle_datas;
        if (modle_datas.getName_modle() != null) {
            String s = modle_datas.getName_modle();
            String[] split = s.split(",");
            for (int i = 0; i < split.length; i++) {
                Log.e("etog", split[i]);
                // Empty parts are skipped, so "A,,B" gives two chips.
                if (!split[i].equals("")) {
                    View flow = LayoutInflater.from(this).inflate(R.layout.item_xuyue, text_sview, false);
                    View item_man_bg = flow.findViewById(R.id.item_man_bg);
                    TextView mantyppe_text = (TextView) flow.findViewById(R.id.mantyppe_text);
                    item_man_bg.setBackgroundResource(R.drawable.lanyuan15);
                    mantyppe_text.setText(split[i]);
                    mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
                    text_sview.addView(flow);
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the sticky subscribers from receiving events after the activity is destroyed.
        EventBus.getDefault().unregister(this);
        finish();
    }

    /**
     * Compresses the bitmap to JPEG in memory and encodes the bytes with Base64.DEFAULT, whose
     * output includes line breaks.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示最高质量
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Parsed URIs of the pictures from the Intent; list_uri points to this same list once it is
     * filled.
     */
    private ArrayList<Uri> uris = new ArrayList<>();

    private Gridapter gridapter;

    /**
     * Clears the grid's bitmaps and refreshes the adapter before finishing.
     */
    @Override
    public void onBackPressed() {
        if (list_bitmap != null && (list_bitmap.size() > 0)) {
            list_bitmap.clear();
            gridapter.notifyDataSetChanged();
        }
        finish();
    }

    /**
     * Grid adapter that reads list_bitmap directly, so the grid changes only after
     * notifyDataSetChanged is called.
     */
    class Gridapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list_bitmap.size();
        }

        @Override
        public Object getItem(int position) {
            return list_bitmap.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call, and convertView is not reused.
            convertView = LayoutInflater.from(Activty_xuyue_kaihua.this).inflate(R.layout.text_p, null);
            convertView.setBackground(null);
            ImageView add_pothop = (ImageView) convertView.findViewById(R.id.add_pothop);
            ImageView shan_icon = (ImageView) convertView.findViewById(R.id.shan_icon);
            // The delete icon is hidden, so the grid only shows pictures and offers no way to
            // remove them.
            shan_icon.setVisibility(View.GONE);
            add_pothop.setImageBitmap(list_bitmap.get(position));
            return convertView;
        }
    }
}
