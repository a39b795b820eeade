/*
 * Shows a patient's renewal signing details for review and submits them. Package data arrives in
 * the Intent extra listobj and is rendered by handler message 1. Patient data, tags and signing
 * type arrive as sticky EventBus events; their subscribers store the object in a field and either
 * render it at once or post handler message 2 or 3. Selected images come as URI strings in the
 * extra arrayList, are decoded into list_bitmap and shown in the grid. The commit button reads the
 * stored fields, re-encodes every image as Base64 JPEG and posts the nested payload as
 * APP_SIGN_COMMIT, so the needed events must have arrived before a commit can succeed.
 */
package activty;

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
import common.getBitmapFromUri;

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

/**
 * onClick below handles the commit button, view_datsa and text_tog. The left toolbar button and
 * the grid items have their own listeners.
 */
public class Activty_xuyue extends ToolBarActivity implements View.OnClickListener {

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
    /**
     * Packages passed in the listobj extra; read only by handler message 1.
     */
    ArrayList<Model_service_list.DataBean> listObj;
    /**
     * After initdataiange this is the same list object as uris, not a copy. It stays null when
     * arrayList is null or empty, and commit then sends an empty IMAGES list.
     */
    private List<Uri> list_uri;
    private ArrayList<String> arrayList;
    Modle_datas modle_datass;
    /**
     * Set by getclsss1. Supplies the name, ID card number, sex, age, phone and address both for
     * display and for the commit payload.
     */
    Assignment_model assignment_model;
    /**
     * Set by getman and read by handler message 3.
     */
    Model_cher_report databen1;
    Bitmap bm;
    List<String> list_maop = new ArrayList<>();
    /**
     * map becomes SIGNINFO, map2 becomes PATINFO with map3 nested as its INFO, and map4 is the
     * request body holding both. All four are fields, so a retry after a failed commit overwrites
     * the same keys rather than starting from empty maps.
     */
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> map2 = new HashMap<>();
    Map<String, Object> map3 = new HashMap<>();
    Map<String, Object> map4 = new HashMap<>();

    /**
     * Filled in step with listPackName by handler message 1, one ID per named package, then joined
     * into keyString.
     */
    private List<String> listPackid = new ArrayList<>();
    private List<String> listPackName = new ArrayList<>();


    private Gridapter gridapter;
    /**
     * Comma-joined package names, sent as PACKNM. Stays null when no package has a name.
     */
    private String keyName;
    private String keyString;//套餐id
    private Bitmap bitmapFormUri1;
    //图片
    List<Bitmap> list_bitmap = new ArrayList<>();
    // URI of each entry in list_bitmap, at the same index.
    private List<Uri> list_bitmap_uri = new ArrayList<>();
    /**
     * Working buffers for building keyName and keyString in handler message 1.
     */
    StringBuffer sb = new StringBuffer();
    StringBuffer sb2 = new StringBuffer();

    /**
     * Order matters. Views must be bound before the listeners and initdataiange use them, and the
     * extras must be read before message 1 renders listObj. Message 1 is queued rather than run
     * inline, so it runs after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_xuyues, false);
        ButterKnife.bind(this);
        // If the extra is missing, listObj is null. Message 1 then renders no packages and leaves
        // keyString and keyName null.
        listObj = (ArrayList<Model_service_list.DataBean>) getIntent().getSerializableExtra("listobj");
        arrayList = getIntent().getStringArrayListExtra("arrayList");
        gridapter = new Gridapter();
        handler.sendEmptyMessage(1);
        setTitle("核对签约信息");
        icon_xuyue.setVisibility(View.GONE);
        getLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list_bitmap != null && list_bitmap.size() > 0) {
                    list_bitmap.clear();
                    gridapter.notifyDataSetChanged();
                }
                finish();

            }
        });
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Activty_img receives the file path resolved from the content URI under icom_url,
                // together with a load extra.
                Intent intent = new Intent(Activty_xuyue.this, Activty_img.class);

                if (list_uri.size() > 0) {
                    // The grid position indexes list_bitmap_uri, not list_uri. A URI whose decode
                    // failed is absent from both list_bitmap and list_bitmap_uri, so each
                    // thumbnail maps to its own URI. Example: with three URIs where the second
                    // fails, position 1 is the third URI.
                    Uri uriObj = list_bitmap_uri.get(position);
                    String path = GetImagePathUtil.getRealFilePath(Activty_xuyue.this, uriObj);
                    intent.putExtra("load", "load");
                    intent.putExtra("icom_url", path);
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
        commit_btv.setOnClickListener(this);
        view_data.setOnClickListener(this);
        text_tog.setOnClickListener(this);
        initdataiange();
    }

    /**
     * Turns the URI strings into Uri objects, decides which of the grid, text_tog and intoView are
     * visible, and decodes each image for the grid. With at least one string, the grid is shown
     * and the other two are hidden. With no strings, intoView and text_tog are shown and the grid
     * is hidden.
     */
    private void initdataiange() {
        if (arrayList != null && arrayList.size() > 0) {
            // uris becomes list_uri below, so it is cleared first and holds only this extra's
            // entries.
            uris.clear();
            for (int i = 0; i < arrayList.size(); i++) {
                Uri uri = Uri.parse(arrayList.get(i));
                uris.add(uri);
            }
            if (list_uri != null && list_uri.size() > 0) {
                list_uri.clear();
            }
            if (uris.size() > 0) {
                // Makes list_uri refer to the field uris rather than a copy; clearing one clears
                // the other.
                list_uri = uris;
                text_tog.setVisibility(View.VISIBLE);
                if (list_uri.size() != 0) {
                    gridview_reply.setVisibility(View.VISIBLE);
                    text_tog.setVisibility(View.GONE);
                    intoView.setVisibility(View.GONE);
                }
                if (list_uri.size() > 0) {
                    list_bitmap.clear();
                    list_bitmap_uri.clear();
                    for (int i = 0; i < list_uri.size(); i++) {
                        try {
                            // A failed decode is logged and skipped for both lists together. This
                            // keeps list_bitmap and list_bitmap_uri index-aligned for the grid and
                            // its click handler.
                            Bitmap bitmapFormUri1 = getBitmapFromUri.getBitmapFormUri1(this, list_uri.get(i));
                            Log.e("图片大小---续约---展示", "onActivityResult: " + bitmapsize.getBitmapSize(bitmapFormUri1));
                            list_bitmap.add(bitmapFormUri1);
                            list_bitmap_uri.add(list_uri.get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The adapter is attached after the loop, so the grid reads the complete list
                    // on its first layout.
                    gridview_reply.setAdapter(gridapter);
                }

            } else {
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


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.view_datsa:
                break;
            case R.id.text_tog:
                finish();
                break;
            case R.id.commit_btv:
                try {
                    if (!mboolean) {//判断只能点击一次
                        // The flag is set before the request starts and cleared in success, in
                        // fail and in the catch below. Taps while a commit is in flight are
                        // ignored, and a failed attempt can be retried.
                        mboolean = true;
                        progress(Activty_xuyue.this);
                        // keyString and keyName come from handler message 1, and modle_datass and
                        // assignment_model come from sticky events. If either object has not
                        // arrived, the NullPointerException is caught below, which calls
                        // progressCancel and clears the flag.
                        map.put("PACKID", keyString);//套餐Id
                        map.put("SIGNDR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                        map.put("TYPE", 0);
                        map.put("PATID", "");
                        map.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
                        map.put("PCID", assignment_model.getSign_idcar());
                        //身份证
                        map.put("PACKNM", keyName);
                        map.put("PATNM", assignment_model.getSign_name());
                        map.put("SIGNDATE", modle_datass.getTime());

                        //个人
                        map2.put("PATID", "");
                        map2.put("NAME", assignment_model.getSign_name());
                        map2.put("PCID", assignment_model.getSign_idcar());
                        map2.put("CONN", "his");
                        // Any sex text other than 男, including an empty one, is sent as F. A null
                        // sex text throws and abandons the commit through the catch.
                        if (assignment_model.getSex_text().equals("男")) {
                            map3.put("PSEX", "M");
                        } else {
                            map3.put("PSEX", "F");
                        }
                        String age = assignment_model.getSign_age();
                        String SUBSTRING;
                        // Ages given in months carry the 月 suffix. For example, 6月 is sent as PAGE
                        // 6 with AGEUNIT M, while 35 is sent as 35 with AGEUNIT Y.
                        if (age.contains("月")) {
                            age = age.replace("月", "");
                            SUBSTRING = "M";
                        } else {
                            SUBSTRING = "Y";
                        }
                        map3.put("PAGE", age);
                        map3.put("AGEUNIT", SUBSTRING);
                        map3.put("PHONE", assignment_model.getSign_phone_num());
                        map3.put("PADDRESS", assignment_model.getSign_path());
                        map3.put("LINKPHONE", modle_datass.getPhone());//紧急联系人电话
                        // PATINFO also carries USERID if getassaingnment_user has received a
                        // sticky String.
                        map2.put("INFO", map3);

                        map4.put("SIGNINFO", map);
                        map4.put("PATINFO", map2);

                        //图片
                        List<Map<String, Object>> list_bits = new ArrayList<>();
                        if (list_uri != null && list_uri.size() > 0) {
                            for (int i = 0; i < list_uri.size(); i++) {
                                // This local map shadows the field map inside the loop. Each image
                                // gets its own VALUE entry, and SIGNINFO is left untouched.
                                Map<String, Object> map = new HashMap<String, Object>();
                                // Images are decoded again from list_uri rather than taken from
                                // list_bitmap. A URI that fails here throws to the outer catch and
                                // abandons the whole commit, whereas the display path just skips
                                // it.
                                bitmapFormUri1 = getBitmapFromUri.getBitmapFormUri1(this, list_uri.get(i));
                                Log.e("图片大小---续约---展示---后台数据", "onActivityResult: " + bitmapsize.getBitmapSize(bitmapFormUri1));
                                map.put("VALUE", Bitmap2StrByBase64(bitmapFormUri1));
                                list_bits.add(map);
                            }

                        }
                        Log.e("tuuhud", list_bits.size() + "次");

                        map4.put("IMAGES", list_bits);
                        //签约类型
                        Map<String, Object> maps = new HashMap<String, Object>();
                        maps.put("TYPEID", modle_datass.getType());

                        map4.put("SIGNTYPE", maps);
                        HttpUtils.post(map4, "APP_SIGN_COMMIT", new SimpleCallback(this, true) {
                            @Override
                            public void success(JSONObject response) {

                                // The flag is cleared before the response is parsed. A reply
                                // without bizcode ends in the JSONException catch with the button
                                // usable again.
                                mboolean = false;
                                progressCancel();
                                try {
                                    int bizcode = response.getInt("bizcode");
                                    // The bizcode 6100 counts as success. Any other code shows a
                                    // short toast and leaves this screen open.
                                    if (bizcode == 6100) {
                                        // Because the String event is sticky, it stays with
                                        // EventBus for subscribers that register later.
                                        // Activty_fin is opened with class_ss set to 1.
                                        EventBus.getDefault().postSticky("可以");
                                        Intent ii = new Intent(Activty_xuyue.this, Activty_fin.class);
                                        ii.putExtra("class_ss", 1);
                                        startActivity(ii);
                                        finish();
                                    } else {
                                        ToastUtils.showShortToast("该患者已签约，请勿重复签约", Activty_xuyue.this);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void fail() {
                                progressCancel();
                                mboolean = false;
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressCancel();
                    mboolean = false;
                }
                break;
        }
    }

    private boolean mboolean = false;
    /**
     * All updates to the detail views pass through this Handler. Message 1 renders packages from
     * listObj, message 2 fills patient fields from assignment_model, and message 3 fills them from
     * databen1. It is created with the activity on the main thread, so messages run there after
     * the current callback returns.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2://人员标签信息和联系方式更新
                    Log.e("shiwo", assignment_model.getSex_text().toString());
                    // Only 男 sets the man icon. Any other value leaves sex_icon as it was, and the
                    // photo is loaded with F.
                    if (assignment_model.getSex_text().equals("男")) {
                        sex_icon.setImageResource(R.mipmap.man_icon);
                        Http_wis.getImge(assignment_model.getPHOTO(), xuyuan_icon, 50, 50, Activty_xuyue.this, "M");
                    } else {
                        Http_wis.getImge(assignment_model.getPHOTO(), xuyuan_icon, 50, 50, Activty_xuyue.this, "F");
                    }

                    xuyue_name.setText(assignment_model.getSign_name() + "   ");
                    yuyue_phone_num.setText(assignment_model.getSign_phone_num());
                    yuyue_idcar.setText(assignment_model.getSign_idcar());
                    yuyue_path.setText(assignment_model.getSign_path());
                    String age = assignment_model.getSign_age();
                    String SUBSTRING;
                    // The displayed age keeps its unit as text: 6月 shows as 6月, while 35 shows as
                    // 35岁.
                    if (age.contains("月")) {
                        age = age.replace("月", "");
                        SUBSTRING = "月";
                    } else {
                        SUBSTRING = "岁";
                    }
                    yuyue_age.setText(age + SUBSTRING);
                    break;
                case 1://套餐内容（签约默认）
                    // The container is cleared, so it shows only the packages from this pass.
                    sericverLL.removeAllViews();
                    if (listObj != null && listObj.size() > 0) {
                        for (int i = 0; i < listObj.size(); i++) {
                            Model_service_list.DataBean dataBeans = listObj.get(i);
                            View view = LayoutInflater.from(Activty_xuyue.this).inflate(R.layout.service_item, null);
                            ImageView imageView = (ImageView) view.findViewById(R.id.icon_service);
                            imageView.setVisibility(View.GONE);
                            //套餐名称
                            TextView meal_tao = (TextView) view.findViewById(R.id.meal_tao);
                            //套餐类型
                            TextView tpey_tao = (TextView) view.findViewById(R.id.tpey_tao);
                            //套餐价格
                            TextView moeny_mun = (TextView) view.findViewById(R.id.moeny_mun);
                            //服务内容
                            final LinearLayout sericverm_LL = (LinearLayout) view.findViewById(R.id.sericver_item_view);
                            //更新数据
                            if (dataBeans.getPACKNAME() != null) {
                                meal_tao.setText(dataBeans.getPACKNAME());
                                // Name and ID are appended together only when a name exists. This
                                // keeps listPackName and listPackid the same length and order; a
                                // package without a name adds neither.
                                listPackName.add(dataBeans.getPACKNAME());
                                listPackid.add(dataBeans.getID());
                            }
                            if (dataBeans.getPACKTYPE() != null) {
                                tpey_tao.setText(dataBeans.getTYPENM());
                            }
                            if (dataBeans.getPACKPRICE() != null) {
                                moeny_mun.setText("¥ " + dataBeans.getPACKPRICE());
                            }
                            sericverm_LL.removeAllViews();
                            //服务数据
                            for (int j = 0; j < dataBeans.getINFO().size(); j++) {
                                SelectserviceLL selectserviceLL = new SelectserviceLL(Activty_xuyue.this);
                                TextView serverice_LL = (TextView) selectserviceLL.findViewById(R.id.text_service_item);
                                serverice_LL.setText(j + 1 + "." + dataBeans.getINFO().get(j).getSERVICENAME());
                                sericverm_LL.addView(selectserviceLL);
                            }
                            sericverLL.addView(view);
                        }
                    }
                    if (listPackName.size() > 0) {
                        for (int i = 0; i < listPackName.size(); i++) {
                            String s = listPackName.get(i);
                            sb.append(s + ",");
                        }
                    }
                    if (sb.length() > 0) {
                        // Drops the trailing comma. For names A and B the buffer holds A,B, and
                        // keyName becomes A,B.
                        keyName = sb.substring(0, sb.length() - 1);
                    }
                    if (listPackid.size() > 0) {
                        for (int i = 0; i < listPackid.size(); i++) {
                            String s = listPackid.get(i);
                            sb2.append(s + ",");
                        }
                    }
                    if (sb2.length() > 0) {
                        // IDs are joined the same way, so 7 and 9 give keyString 7,9 for PACKID.
                        keyString = sb2.substring(0, sb2.length() - 1);
                    }
                    break;
                case 3://人员标签信息和联系方式更新
                    if (databen1.getPSEX().equals("M")) {
                        sex_icon.setImageResource(R.mipmap.man_icon);
                    }
                    // xuyue_mun is made visible only on this path.
                    xuyue_mun.setVisibility(View.VISIBLE);
                    xuyue_name.setText(databen1.getNAME() + "   ");
                    yuyue_data.setText(databen1.getPATID());
                    Http_wis.getImge(databen1.getPHOTO(), xuyuan_icon, 50, 50, Activty_xuyue.this, databen1.getPSEX());//头像
                    yuyue_phone_num.setText(databen1.getPHONE());
                    yuyue_path.setText(databen1.getPADDRESS());
                    // age and SUBSTRING are the locals declared under case 2. A switch body is one
                    // scope, and both are assigned here before use. The age still comes from
                    // assignment_model, so case 3 also needs that object set.
                    age = assignment_model.getSign_age();

                    if (age.contains("月")) {
                        age = age.replace("月", "");
                        SUBSTRING = "月";
                    } else {
                        SUBSTRING = "岁";
                    }
                    yuyue_age.setText(age + SUBSTRING);
                    yuyue_idcar.setText(databen1.getPCID());
                    // Service lines are appended to xuyue_view_s without clearing it first.
                    for (int i = 0; i < databen1.getList_is().size(); i++) {
                        View view = LayoutInflater.from(Activty_xuyue.this).inflate(R.layout.service_item_item, null);
                        TextView serverice_LL = (TextView) view.findViewById(R.id.text_service_item);
                        serverice_LL.setText(i + 1 + "." + databen1.getList_is().get(i).getSERVICENAME());
                        xuyue_view_s.addView(view);
                    }
                    //标题
                    qianyue_icn.setText(databen1.getPACKNM());
                    xuyue_money.setText("¥  " + databen1.getPACKPRICE());
                    //标题2
                    qianyue_icn2.setText(databen1.getPACKTYPE());
                    break;

            }

        }
    };

    /**
     * Read-only thumbnail adapter over list_bitmap. Each call inflates a fresh text_p view, hides
     * its delete icon and shows the bitmap at that position. After list_bitmap changes,
     * notifyDataSetChanged must be called for the grid to follow.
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
        public View getView(final int position, View convertView, ViewGroup parent) {


            View inflate = LayoutInflater.from(Activty_xuyue.this).inflate(R.layout.text_p, null);
            inflate.setBackground(null);
            ImageView add_pothop = (ImageView) inflate.findViewById(R.id.add_pothop);
            ImageView shan_icon = (ImageView) inflate.findViewById(R.id.shan_icon);
            shan_icon.setVisibility(View.GONE);

            add_pothop.setImageBitmap(list_bitmap.get(position));
            return inflate;
        }
    }


    /**
     * Backing list for list_uri. It is initialized when the activity is constructed, so it is
     * ready before onCreate calls initdataiange.
     */
    private ArrayList<Uri> uris = new ArrayList<>();

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getlist_uri(List<Uri> list_uri) {
    }


    /**
     * Any sticky String event is stored as USERID in the PATINFO map for the next commit.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getassaingnment_user(String stinf) {
        map2.put("USERID", stinf);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss1(Assignment_model assignment_model) {
        // Keeps the patient model and queues message 2, which fills the views from it.
        this.assignment_model = assignment_model;
        handler.sendEmptyMessage(2);

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getman(Model_cher_report dataBeanList) {
        // Keeps the record for message 3, then adds one white-text tag chip to text_sview for each
        // important entry. Inflating with text_sview as parent and attachToRoot false gives each
        // chip that parent's layout params before addView.
        this.databen1 = dataBeanList;
        handler.sendEmptyMessage(3);
        for (int i = 0; i < dataBeanList.getList_important().size(); i++) {
            Log.e("etog", dataBeanList.getList_important().get(i).getNAME_im());
            View inflate = LayoutInflater.from(Activty_xuyue.this).inflate(R.layout.item_xuyue, text_sview, false);
            View item_man_bg = inflate.findViewById(R.id.item_man_bg);
            TextView mantyppe_text = (TextView) inflate.findViewById(R.id.mantyppe_text);
            item_man_bg.setBackgroundResource(R.drawable.lanyuan15);
            mantyppe_text.setText(dataBeanList.getList_important().get(i).getNAME_im());
            mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
            text_sview.addView(inflate);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//续约类型信息
    public void getmantype(Modle_datas modle_datass) {
        this.modle_datass = modle_datass;
        if (modle_datass.getName_modle() != null) {
            // Empty pieces are skipped: A,,B yields chips for A and B only. Trailing commas yield
            // nothing, because split drops trailing empty strings.
            String[] str = modle_datass.getName_modle().split(",");
            for (int i = 0; i < str.length; i++) {
                Log.e("etog", str[i]);
                if (!str[i].equals("")) {
                    View inflate = LayoutInflater.from(Activty_xuyue.this).inflate(R.layout.item_xuyue, text_sview, false);
                    View item_man_bg = inflate.findViewById(R.id.item_man_bg);
                    TextView mantyppe_text = (TextView) inflate.findViewById(R.id.mantyppe_text);
                    item_man_bg.setBackgroundResource(R.drawable.lanyuan15);
                    mantyppe_text.setText(str[i]);
                    mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
                    text_sview.addView(inflate);
                }

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering further events to this destroyed activity.
        EventBus.getDefault().unregister(this);
        finish();
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 and returns the bytes as Base64. The DEFAULT
     * flag wraps the output with line breaks. A null bitmap throws here, which the commit path
     * catches.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Override
    public void onBackPressed() {
        // Clears the thumbnails and refreshes the grid, then finishes without calling
        // super.onBackPressed.
        if (list_bitmap != null && list_bitmap.size() > 0) {
            list_bitmap.clear();
            gridapter.notifyDataSetChanged();
        }
        finish();
    }
}
