/*
 * Shows a renewal form for a patient's signing and submits it to the server. The patient record
 * arrives as a sticky EventBus event in setBreakAgeText, which fills the header views, builds
 * map_patinfo and map_signinfo, lists the current packs and earlier images, then calls gethttp;
 * the handler's message 3 turns the fetched dictionary into selectable chips in three FlowLayouts.
 * Photos from camera or gallery come back through onActivityResult and handler message 1 into the
 * static list_bit shown by GridviewApadter. Tapping gh_xiangqx_button checks the chip selection
 * and the agreement toggle, and initData then sends everything, pictures as Base64, in one
 * APP_SIGN_COMMIT post.
 */
package activty;

import android.Manifest;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import common.GetImagePathUtil;
import common.bitmapsize;
import common.getBitmapFromUri;

import custom.FlowLayout;
import custom.SelectserviceLL;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Image_model;
import model.Man_type_st;
import model.Model_service_list;
import model.Modle_man_type;
import model.Modle_view;
import model.Urse_login;
import model.recentContractBean;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.PermissionTool;
import utils.SPUtils;
import utils.ToastUtils;

@SuppressWarnings("ALL")
public class ActivtyXuyue3 extends ToolBarActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    @Bind(R.id.img_arr_s)
    ImageView imgArrS;
    @Bind(R.id.break_name)
    TextView breakName;
    @Bind(R.id.sex_icon_entrust)
    ImageView sexIconEntrust;
    @Bind(R.id.entrus_age)
    TextView entrusAge;
    @Bind(R.id.break_age)
    TextView breakAge;
    @Bind(R.id.view_linear)
    LinearLayout viewLinear;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.break_idcar)
    TextView breakIdcar;
    @Bind(R.id.page_car_is)
    TextView pageCarIs;
    @Bind(R.id.break_dangan)
    TextView breakDangan;
    @Bind(R.id.call_man)
    TextView callMan;
    @Bind(R.id.break_path)
    TextView breakPath;
    @Bind(R.id.break_age_text)
    TextView breakAgeText;
    @Bind(R.id.qianyue_icn2)
    TextView qianyueIcn2;
    @Bind(R.id.break_fee)
    TextView breakFee;
    @Bind(R.id.deliver_view)
    LinearLayout deliverView;
    @Bind(R.id.view_datsa)
    LinearLayout viewDatsa;
    @Bind(R.id.no_textview)
    TextView noTextview;
    @Bind(R.id.off_on)
    ImageView offOn;
    @Bind(R.id.text_sview)
    FlowLayout textSview;
    @Bind(R.id.text_sview2)
    FlowLayout textSview2;
    @Bind(R.id.text_sview3)
    FlowLayout textSview3;
    @Bind(R.id.my_type_view)
    LinearLayout myTypeView;
    @Bind(R.id.gridview_reply)
    GridView gridviewReply;
    @Bind(R.id.wokaosss)
    LinearLayout wokaosss;
    @Bind(R.id.gridview_view)
    LinearLayout gridviewView;
    @Bind(R.id.linear_dangan)
    LinearLayout linear_dangan;
    @Bind(R.id.gh_xiangqx_button)
    Button gh_xiangqx_button;
    @Bind(R.id.LL_service)
    LinearLayout LLService;

    @Bind(R.id.btv_icon)
    RelativeLayout btvIcon;
    @Bind(R.id.LL_service2)
    LinearLayout LLService2;
    @Bind(R.id.gridview_reply2)
    GridView gridviewReply2;
    @Bind(R.id.icon_un_in)
    ImageView iconUnIn;
    @Bind(R.id.text_view)
    LinearLayout textView;
    /**
     * Directory for camera output, set in onCreate to external storage plus APP_SD_ROOT_DIR plus
     * Cache; getOutputMediaFileUri creates it on demand.
     */
    private String fileCache;
    private String timeStamp;
    GridviewApadter gridviewApadter;
    GridviewApadter2 gridviewApadter2;
    public static final String APP_SD_ROOT_DIR = "/huoyifk";
    /**
     * Static holder of the bitmap last tapped for preview in GridviewApadter, so it outlives this
     * activity instance.
     */
    public static Bitmap nig;
    /**
     * Cache handed to GetImagePathUtil.insertOnce, keyed by bitmap; handler message 2 removes a
     * deleted picture's key so the map doesn't keep that bitmap.
     */
    private final Map<Bitmap, String> insertedUris = new HashMap<>();
    private String cameraPath;
    private File mediaFile;
    /**
     * Output Uri of the latest camera launch; onActivityResult reads it back, so a second launch
     * before a result replaces the first Uri.
     */
    private Uri imageUri;
    /**
     * 0 while the key-population panel is shown and a selection is required; 1 after offOn hides
     * it, in which case initData sends an empty TYPEID.
     */
    int Agt_xuyue = 0;

    String photopath;

    //管理着图片
    Image_model image_model;
    View view;
    PopupWindow popupWindow;
    Modle_man_type modle_man_type;
    View paishe_img;
    View xiangche_img;
    //这个头文件中存放着传递过来的询问单信息
    recentContractBean.DataBean model_cher_reportsa;

    TextView dismmis_popuwin;
    Bitmap bm;
    /**
     * Cell count GridviewApadter shows while fewer than three pictures exist: the pictures plus
     * the trailing add cell, so it starts at 1 for the add cell alone.
     */
    int grid_mun = 1;
    /**
     * Index of the cell the user last acted on; handler messages 1 and 2 use it to add, replace or
     * delete the picture there.
     */
    int getGrid_mun = 0;
    //重点人群解析对象类
    Man_type_st man_type_st;
    //服务项信息集合
    Model_service_list.DataBean mModel_service_list;
    //保存图片
    List<File> list_file = new ArrayList<>();
    //保存图片集合
    List<String> list_image = new ArrayList<>();
    /**
     * Static, so it is kept across instances; onCreate clears it. Index i here must match index i
     * in list_image, because initData walks list_image's size but reads bitmaps from this list.
     */
    static List<Bitmap> list_bit = new ArrayList<>();
    //保存图片集合
    static List<String> list_bit2 = new ArrayList<>();
    /**
     * Chip views in the same order as modle_man_type.getData(), filled by handler message 3, so a
     * chip's SEZI index addresses both lists.
     */
    List<Modle_view> list_view = new ArrayList<>();
    //患者信息
    Map<String, Object> map_patinfo;
    //项目信息
    Map<String, Object> map_signinfo;
    private List<Model_service_list.DataBean> service_lists = new ArrayList<>();
    private List<Model_service_list.DataBean.INFOBean> service_lists_infob = new ArrayList<>();
    /**
     * Pack names and, in listPackid, pack ids, refilled together by setBreakAgeText and onResume;
     * initData joins each list with commas for SIGNINFO.
     */
    private List<String> listString = new ArrayList<>();
    private List<String> listPackid = new ArrayList<>();
    /**
     * Buffers for the joined pack ids and names. They are fields, so appended text stays until the
     * request's fail path resets them.
     */
    StringBuffer sb = new StringBuffer();
    StringBuffer sbname = new StringBuffer();
    /**
     * Uris of picked or captured pictures in arrival order; the gridviewReply item click previews
     * the one at the tapped position.
     */
    private List<Uri> list_uri = new ArrayList<>();
    /**
     * Created on the main thread without a Looper argument, so messages run there; the dictionary
     * callback and onActivityResult post to it to update the chips and the picture grid.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A tap on the add cell sets getGrid_mun to list_bit.size(), so this appends:
                    // e.g. two pictures, tap on cell 2, size 2 <= 2, bm becomes the third picture
                    // and grid_mun rises from 3 to 4, which getCount caps at 3.
                    if (list_bit.size() <= getGrid_mun) {
                        list_bit.add(bm);
                        grid_mun++;
                    } else {
                        // Otherwise the picture at getGrid_mun is swapped for bm; replaceAll
                        // changes every element equal to the old bitmap, not only that index.
                        Collections.replaceAll(list_bit, list_bit.get(getGrid_mun), bm);
                    }

                    gridviewApadter.notifyDataSetChanged();
                    break;
                case 2:
                    // Removes index getGrid_mun from list_bit and list_image together so the two
                    // stay aligned, and drops that bitmap's entry from insertedUris first, while
                    // it can still be read.
                    insertedUris.remove(list_bit.get(getGrid_mun));
                    list_bit.remove(getGrid_mun);
                    list_image.remove(getGrid_mun);
                    grid_mun--;
                    gridviewApadter.notifyDataSetChanged();
                    break;
                case 3:
                    // Builds one chip per dictionary entry; its tag carries the entry's index as
                    // SEZI and its TYPE, which the click handler uses to find both the entry and
                    // its views in list_view.
                    for (int i = 0; i < modle_man_type.getData().size(); i++) {
                        final View view = LayoutInflater.from(ActivtyXuyue3.this).inflate(R.layout.item_mantype, textSview, false);

                        View view1 = view.findViewById(R.id.item_man_bg);
                        TextView mText = (TextView) view.findViewById(R.id.mantyppe_text);
                        if (modle_man_type.getData().get(i).getNAME() != null) {
                            mText.setText(modle_man_type.getData().get(i).getNAME());
                        }
                        // Entries flagged by gethttp start in the highlighted style: white text on
                        // the lanyuan15 background.
                        if (modle_man_type.getData().get(i).getIboolea()) {
                            mText.setTextColor(getResources().getColor(R.color.hl_color_white));
                            view1.setBackgroundResource(R.drawable.lanyuan15);
                        }
                        Modle_view modle_view = new Modle_view();
                        modle_view.setTextView(mText);
                        modle_view.setView(view1);
                        list_view.add(modle_view);
                        man_type_st = new Man_type_st();
                        man_type_st.setSEZI(i);
                        man_type_st.setType(modle_man_type.getData().get(i).getINFO().getTYPE());
                        view.setTag(man_type_st);
                        // TYPE "1" chips go to textSview, "2" to textSview2, and any other value
                        // to textSview3.
                        if (modle_man_type.getData().get(i).getINFO().getTYPE().equals("1")) {
                            textSview.addView(view);
                        } else if (modle_man_type.getData().get(i).getINFO().getTYPE().equals("2")) {
                            Log.e("tianchanh", "2");
                            textSview2.addView(view);
                        } else {
                            Log.e("tianchanh", "3");
                            textSview3.addView(view);
                        }

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Man_type_st man_type_st = new Man_type_st();
                                man_type_st = (Man_type_st) view.getTag();

                                // TYPE "1" chips act as one-of: choosing one first clears every
                                // TYPE "1" chip, then highlights this one; tapping a selected one
                                // only deselects it. Chips of other types toggle on their own.
                                if (modle_man_type.getData().get(man_type_st.getSEZI()).getINFO().getTYPE().equals("1")) {
                                    if (modle_man_type.getData().get(man_type_st.getSEZI()).getIboolea() == true) {
                                        list_view.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                        list_view.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.baiyuan15);
                                        modle_man_type.getData().get(man_type_st.getSEZI()).setIboolea(false);
                                    } else {
                                        for (int m = 0; m < modle_man_type.getData().size(); m++) {
                                            if (modle_man_type.getData().get(m).getINFO().getTYPE().equals("1")) {
                                                Log.e("wudishiduo", man_type_st.getSEZI() + "-------" + m);
                                                list_view.get(m).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                                list_view.get(m).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                modle_man_type.getData().get(m).setIboolea(false);
                                            }
                                        }
                                        list_view.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                        list_view.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                        modle_man_type.getData().get(man_type_st.getSEZI()).setIboolea(true);
                                    }
                                } else {
                                    if (modle_man_type.getData().get(man_type_st.getSEZI()).getIboolea() == true) {
                                        list_view.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                        list_view.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.baiyuan15);
                                        modle_man_type.getData().get(man_type_st.getSEZI()).setIboolea(false);
                                    } else {
                                        list_view.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                        list_view.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                        modle_man_type.getData().get(man_type_st.getSEZI()).setIboolea(true);
                                    }
                                }
                            }
                        });
                    }
                    break;
                case 4:
                    // Redraws the grid of earlier server images after setBreakAgeText has refilled
                    // list_bit2.
                    gridviewApadter2.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_xuyue3, false);
        // Every @Bind field is null until this call, so the listener setup below must come after
        // it.
        ButterKnife.bind(this);
        setTitle("续约");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivtyXuyue3.this, Activty_web.class);
                intent.putExtra("wed_class", 3);
                startActivity(intent);
            }
        });
        // Flips icon_un, the agreement flag that submission needs, and swaps the icon to match its
        // new state.
        iconUnIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (icon_un) {
                    icon_un = false;
                    iconUnIn.setImageResource(R.mipmap.x_iconuanz);
                } else {
                    iconUnIn.setImageResource(R.mipmap.yes_btv);
                    icon_un = true;
                }
            }
        });
        gh_xiangqx_button.setOnClickListener(this);
        // list_bit and list_bit2 are static and survive the previous instance.
        list_bit.clear();
        list_bit2.clear();
        image_model = Image_model.getImage_model();
        // Camera files go under this path; see getOutputMediaFileUri.
        fileCache = Environment.getExternalStorageDirectory() + APP_SD_ROOT_DIR + File.separator + "Cache";

        gridviewApadter = new GridviewApadter();
        gridviewReply.setAdapter(gridviewApadter);

        gridviewApadter2 = new GridviewApadter2();
        gridviewReply2.setAdapter(gridviewApadter2);
        // This back handler is replaced by the one set below, since a view keeps only its last
        // OnClickListener.
        getIb_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list_bit != null && list_bit.size() > 0) {
                    list_bit.clear();
                    list_image.clear();
                }
                finish();
            }
        });
        gridviewReply2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivtyXuyue3.this, Activty_img.class);
                // list_bit2 holds server-relative paths, passed unchanged to Activty_img.
                intent.putExtra("icom_url", list_bit2.get(position));
                startActivity(intent);
            }
        });

        gridviewReply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tapped position, then previews list_uri's picture there only if one
                // exists.
                getGrid_mun = position;
                if (list_uri.size() > position) {
                    Uri uri = list_uri.get(position);
                    String realfileu = GetImagePathUtil.getRealFilePath(ActivtyXuyue3.this, uri);
                    Intent intent = new Intent(ActivtyXuyue3.this, Activty_img.class);
                    intent.putExtra("load", "load");
                    intent.putExtra("icom_url", realfileu);
                    startActivity(intent);
                }

            }
        });
        // Flips Agt_xuyue between 0 and 1 and hides the key-population panel while it is 1, which
        // also lifts the selection check on submit.
        offOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Agt_xuyue == 0) {
                    Agt_xuyue = 1;
                    offOn.setImageResource(R.mipmap.clericon);
                    myTypeView.setVisibility(View.GONE);
                } else {
                    Agt_xuyue = 0;
                    offOn.setImageResource(R.mipmap.iconsopen);
                    myTypeView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Request code 3 returns to onActivityResult, which reads the wokoa extra from this
        // activity's own intent, not from the result.
        deliverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivtyXuyue3.this, Activty_service_list.class);
                intent.putExtra("TAG_MUN", 3);
                startActivityForResult(intent, 3);
            }
        });
        // The back handler in effect: clears the chosen pack's ID before finishing, so a later
        // setList_bit call with this same object skips the pack fields.
        getIb_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mModel_service_list != null) {
                    mModel_service_list.setID(null);
                }
                ActivtyXuyue3.this.finish();
            }
        });

    }

    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.consult_go:
                ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
                // Posts list_image sticky before starting Activty_xuyue and passes on TAG_MUN from
                // this activity's own intent, defaulting to 0.
                EventBus.getDefault().postSticky(list_image);
                Intent intent = new Intent(ActivtyXuyue3.this, Activty_xuyue.class);
                intent.putExtra("TAG_MUN", getIntent().getIntExtra("TAG_MUN", 0));
                startActivity(intent);
                break;
            case R.id.gh_xiangqx_button:
                // modle_man_type stays null until gethttp succeeds, so submission waits for the
                // dictionary.
                if (modle_man_type == null) {
                    ToastUtils.showShortToast("数据加载失败", this);
                    break;
                }
                String mText = "";
                // mText serves only to tell whether any chip is selected; the codes actually sent
                // are collected again in initData.
                for (int i = 0; i < modle_man_type.getData().size(); i++) {
                    if (modle_man_type.getData().get(i).getIboolea()) {
                        if (mText == "") {
                            mText = modle_man_type.getData().get(i).getDICT_CDE();
                            Log.e("---true-------", "onClick: " + modle_man_type.getData().get(i).getDICT_CDE());
                        } else {
                            mText = "," + modle_man_type.getData().get(i).getDICT_CDE();
                            Log.e("---truedales--------", "onClick: " + modle_man_type.getData().get(i).getDICT_CDE());
                        }
                    }
                }
                // With the panel open (Agt_xuyue 0) a chip must be selected and the agreement
                // ticked; with it closed only the agreement is checked.
                if (Agt_xuyue == 0) {
                    if (Agt_xuyue == 0 && mText == "") {
                        ToastUtils.showShortToast("请选择重点人群",this);
                    } else {
                        if (icon_un) {
                            initData(Agt_xuyue);
                        } else {
                            ToastUtils.showShortToast("请同意服务协议",this);
                        }

                    }
                } else {
                    if (icon_un) {
                        initData(Agt_xuyue);
                    } else {
                        ToastUtils.showShortToast("请同意服务协议",this);
                    }

                }

                break;
            case R.id.paishe_img:
                // The camera opens only when camera and both storage permissions are already held.
                // Otherwise all three are requested with code 1, and onRequestPermissionsResult
                // relaunches the camera once all are granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intents = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= 23) {
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // getOutputMediaFileUri also stores imageUri, which onActivityResult reads for
                    // this request code 1; if the directory can't be made it returns null and the
                    // camera gets no output Uri.
                    intents.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(fileCache));
                    startActivityForResult(intents, 1);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }

                break;
            case R.id.xiangche_img:
                // The gallery needs only write storage; request code 2 here and the granted path
                // in onRequestPermissionsResult both launch ACTION_PICK under result code 2.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intentx = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentx, 2);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                }

                break;
            case R.id.dismmis_popuwin:
                popupWindow.dismiss();
                break;
            // Opens the source popup and records the cell index from the tag in image_model; the
            // tag is an Integer, made a String and parsed back.
            case R.id.add_pothop:
                hintKbTwo();
                init(v);
                image_model.setIs_image(Integer.parseInt(v.getTag() + ""));

                break;
            case R.id.shan_icon:
                wokaosss.getChildCount();
                break;
        }
    }

    /**
     * Agreement flag flipped by iconUnIn; onClick lets submission go ahead only while it is true.
     */
    Boolean icon_un = false;
    /**
     * Collects selected dictionary codes as "a,b,"; like sb, only the fail path resets it.
     */
    StringBuffer sbkeypeple = new StringBuffer();
    /**
     * Receives each earlier image as its download in setBreakAgeText finishes.
     */
    private List<Bitmap> loadbitmap = new ArrayList<>();

    /**
     * Builds the APP_SIGN_COMMIT payload: PATINFO and SIGNINFO from setBreakAgeText, pack ids and
     * names joined by commas, selected key-population codes as TYPEID and each picture as Base64
     * JPEG in IMAGES. mag is Agt_xuyue: 0 sends the joined codes, any other value an empty TYPEID.
     */
    private void initData(int mag) {
        // Disabled before the request so a second tap can't submit twice. It is enabled again only
        // when the request fails.
        gh_xiangqx_button.setEnabled(false);
        if ( listPackid.size() > 0) {
            for (int i = 0; i < listPackid.size(); i++) {
                String pId = listPackid.get(i);
                sb.append(pId + ",");
            }
        }

        // substring drops the trailing comma, e.g. "a,b," becomes "a,b". An empty buffer sends "",
        // and the renewal keeps the old packs.
        String packid = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        if ( listString.size() > 0) {
            for (int i = 0; i < listString.size(); i++) {
                String pM = listString.get(i);
                sbname.append(pM + ",");
            }
        }
        String packname = sbname.length() > 0 ? sbname.substring(0, sbname.length() - 1) : "";
        // PACKID and PACKNM set here overwrite whatever setList_bit put into map_signinfo.
        map_signinfo.put("PACKID", packid);
        map_signinfo.put("PACKNM", packname);
        Map<String, Object> iminfo = new HashMap<>();
        for (int i = 0; i < modle_man_type.getData().size(); i++) {
            if (modle_man_type.getData().get(i).getIboolea()) {
                //   类别
                String mType = modle_man_type.getData().get(i).getDICT_CDE();
                sbkeypeple.append(mType + ",");
            }
        }
        String typeid = null;
        // With mag 0 and no code collected typeid stays null, but onClick already stops that case
        // before calling here.
        switch (mag) {
            case 0:
                if (sbkeypeple.length() > 0) {
                    typeid = sbkeypeple.substring(0, sbkeypeple.length() - 1);
                }
                break;
            default:
                typeid = "";
                break;
        }

        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("TYPEID", typeid);
        iminfo.put("SIGNTYPE", jsonObject);
        iminfo.put("PREID", "");
        iminfo.put("PATINFO", map_patinfo);
        iminfo.put("SIGNINFO", map_signinfo);
        List<Map<String, Object>> list_p = new ArrayList<>();
        // The loop runs over list_image's size while the bytes come from list_bit, so both lists
        // must hold the same pictures in the same order.
        if (list_image.size() > 0) {
            for (int i = 0; i < list_image.size(); i++) {
                Map<String, Object> image = new HashMap<>();
                Log.e("图片大小---选择图片", "onActivityResult: " + bitmapsize.getBitmapSize(list_bit.get(i)));
                image.put("VALUE", Bitmap2StrByBase64(list_bit.get(i)));
                list_p.add(image);
            }
        }
        iminfo.put("IMAGES", list_p);
        HttpUtils.post(iminfo, "APP_SIGN_COMMIT", new SimpleCallback(this, true) {
            @Override
            public void success(JSONObject result) {
                try {
                    // bizcode 6100 counts as success: a sticky String is posted and Activty_fin
                    // opens with class_ss 6. Any other code is shown as an existing renewal, and
                    // the button stays disabled.
                    if (result.getInt("bizcode") == 6100) {
                        EventBus.getDefault().postSticky("可以");
                        Intent intent = new Intent(ActivtyXuyue3.this, Activty_fin.class);
                        intent.putExtra("class_ss", 6);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShortToast("该患者已续约，请勿重复续约",ActivtyXuyue3.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
                sb.setLength(0);
                sbname.setLength(0);
                sbkeypeple.setLength(0);
                gh_xiangqx_button.setEnabled(true);
                ToastUtils.showShortToast("提交失败", ActivtyXuyue3.this);
            }
        });
    }

    /**
     * 弹出选择图片方式的窗口
     *
     * @param view
     */
    public void init(View view) {
        // Dims the window to half opacity while the popup shows; the dismiss listener restores
        // full opacity through the same params object.
        final WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.5f;
        this.getWindow().setAttributes(lp);
        View r = getLayoutInflater().inflate(R.layout.popuwdind_reply, null, false);

        // The last argument makes the popup focusable, so it takes touches and the back key while
        // shown.
        popupWindow = new PopupWindow(r, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dismmis_popuwin = (TextView) r.findViewById(R.id.dismmis_popuwin);
        paishe_img = r.findViewById(R.id.paishe_img);

        xiangche_img = r.findViewById(R.id.xiangche_img);
        // Each popup entry reaches the activity's onClick by id: paishe_img for the camera,
        // xiangche_img for the gallery, dismmis_popuwin to close.
        xiangche_img.setOnClickListener(this);

        dismmis_popuwin.setOnClickListener(this);
        paishe_img.setOnClickListener(this);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //焦点
        popupWindow.setTouchable(true);
        //能否响应外部
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //身影是否能点击
        popupWindow.setOutsideTouchable(true);
        //显示和销毁监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ActivtyXuyue3.this.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Result code 0 (RESULT_CANCELED) returns at once, leaving the lists unchanged. Code 2 is the
     * gallery, code 3 the pack list, and any other request code with RESULT_OK is taken as the
     * camera. Exceptions are caught at the outer level and shown as a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == 0) {
                return;
            }

            if (requestCode == 2) {
                // The DATA column gives the picked image's file path: the path goes to list_image
                // and list_file, the bitmap to bm, and message 1 adds bm to the grid.
                String[] proj = {MediaStore.Images.Media.DATA};
                Uri uri = data.getData();
                list_uri.add(uri);
                //地址
                CursorLoader loader = new CursorLoader(ActivtyXuyue3.this, uri, proj, null, null, null);
                Cursor cursor = loader.loadInBackground();
                String imgPath;
                try {
                    cursor.moveToFirst();
                    imgPath = cursor.getString(cursor.getColumnIndex(proj[0]));
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                photopath = imgPath;
                list_image.add(photopath);
                // bm must be set before message 1 is sent, because the handler reads the field
                // only when it runs.
                bm = getBitmapFromUri.getBitmapFormUri1(ActivtyXuyue3.this, uri);
                handler.sendEmptyMessage(1);
                File file2 = new File(imgPath);
                list_file.add(file2);
                popupWindow.dismiss();
            } else if (requestCode == 3) {
                Model_service_list.DataBean bean = (Model_service_list.DataBean) getIntent().getSerializableExtra("wokoa");

            } else if (resultCode == RESULT_OK) {
                try {
                    // imageUri was stored when the camera launched; here list_image gets the Uri
                    // string rather than a file path.
                    list_uri.add(imageUri);
                    bm = getBitmapFromUri.getBitmapFormUri1(ActivtyXuyue3.this, imageUri);
                    Log.e("图片大小---拍照", "onActivityResult: " + bitmapsize.getBitmapSize(bm));
                    photopath = imageUri.toString();
                    list_image.add(imageUri.toString());
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    Toast.makeText(ActivtyXuyue3.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            Log.e("onActivityResult", "onActivityResult: " + e);
            Toast.makeText(ActivtyXuyue3.this, "图片获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes the cache directory if needed, returning null when that fails, then names a .png by
     * the current second and returns a Uri for it. From N on the Uri comes from FileProvider,
     * since file Uris can't go to another app there. Two launches within one second get the same
     * name.
     */
    protected Uri getOutputMediaFileUri(String fileCache) {

        File mediaStorageDir = new File(fileCache);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        mediaFile = new File(fileCache + File.separator + timeStamp + ".png");
        cameraPath = mediaFile.getAbsolutePath();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上
            //需要通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(ActivtyXuyue3.this, "regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.fileprovider", mediaFile);
        } else {
            imageUri = Uri.fromFile(mediaFile);
        }
        return imageUri;
    }

    /**
     * 动态权限
     * 读物权限  相机权限 获取权限返回
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission asked in a request must be granted. Code 3
        // comes from the grid's add cell and only reports a denial.
        if (requestCode == 2) {
            if (PermissionTool.allGranted(grantResults)) {
                Intent intentx = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intentx, 2);
            } else {
                ToastUtils.showShortToast("添加权限失败",this);
            }
        } else if (requestCode == 1) {
            if (PermissionTool.allGranted(grantResults)) {
                Intent intents = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= 23) {
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                intents.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(fileCache));
                startActivityForResult(intents, 1);
            } else {
                ToastUtils.showShortToast("添加权限失败",this);
            }
        } else {
            if (!PermissionTool.allGranted(grantResults)) {
                ToastUtils.showShortToast("添加权限失败",this);
            }
        }
    }

    /**
     * Shows up to three picture cells from list_bit, plus a trailing add cell while fewer than
     * three exist; each cell's two ImageViews carry their position as tag and send clicks here,
     * not to the grid.
     */
    class GridviewApadter extends BaseAdapter implements View.OnClickListener {

        @Override
        public int getCount() {
            // At three pictures the add cell is gone: size 3 gives 3 picture cells, while size 2
            // gives grid_mun, which is 3 for two pictures plus the add cell.
            if (list_bit.size() == 3)
                return 3;
            else
                return grid_mun;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Always inflates a new cell, ignoring convertView, and stores it in the activity's
            // view field, which the add cell's click hands to init as the popup anchor.
            view = LayoutInflater.from(ActivtyXuyue3.this).inflate(R.layout.text_p, null);
            ImageView add_pothop = (ImageView) view.findViewById(R.id.add_pothop);
            ImageView shanImg = (ImageView) view.findViewById(R.id.shan_icon);
            add_pothop.setOnClickListener(this);
            shanImg.setOnClickListener(this);
            add_pothop.setTag(position);
            shanImg.setTag(position);
            shanImg.setVisibility(position);
            if (list_bit.size() == 3) {
                add_pothop.setImageBitmap(list_bit.get(position));
            } else {
                // The last cell is the add cell: it keeps the layout's default image and hides the
                // delete icon.
                if (position == grid_mun - 1) {
                    shanImg.setVisibility(View.GONE);
                } else {
                    add_pothop.setImageBitmap(list_bit.get(position));
                }

            }
            return view;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_pothop:
                    // A cell that holds a picture opens the preview. The bitmap is first inserted
                    // into MediaStore, once, to get a file path Activty_img can load.
                    if ((int) v.getTag() < list_bit.size()) {
                        nig = list_bit.get((int) v.getTag());
                        String path = GetImagePathUtil.insertOnce(ActivtyXuyue3.this.getContentResolver(), insertedUris, nig);
                        if (path == null) {
                            break;
                        }
                        Uri uri = Uri.parse(path);
                        String realfileu = GetImagePathUtil.getRealFilePath(ActivtyXuyue3.this, uri);
                        Intent intent = new Intent(ActivtyXuyue3.this, Activty_img.class);
                        intent.putExtra("load", "load");
                        intent.putExtra("icom_url", realfileu);
                        startActivity(intent);
                    } else {
                        // Add cell: with storage permission it records its index for message 1 and
                        // opens the source popup; without it, permission is asked under code 3,
                        // and the user must tap again once it is granted.
                        if (ContextCompat.checkSelfPermission(ActivtyXuyue3.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            getGrid_mun = (int) v.getTag();
                            hintKbTwo();
                            init(view);
                        } else {
                            ActivityCompat.requestPermissions(ActivtyXuyue3.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                        }
                    }
                    break;
                case R.id.shan_icon:
                    // Both branches store the tag the same way; message 2 then deletes the picture
                    // at that index.
                    if ((int) v.getTag() == 2 || (int) v.getTag() == 0) {
                        getGrid_mun = (int) v.getTag();
                    } else {
                        getGrid_mun = (int) v.getTag();
                    }
                    handler.sendEmptyMessage(2);
                    break;
            }
        }
    }

    /**
     * Read-only grid of images already on the server: each cell loads Http_wis.IP plus the
     * relative path from list_bit2 with Picasso, neither reading nor writing its memory cache, and
     * hides the delete icon.
     */
    class GridviewApadter2 extends BaseAdapter {


        @Override
        public int getCount() {
            return list_bit2.size();
        }

        @Override
        public Object getItem(int position) {
            return list_bit2.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(ActivtyXuyue3.this).inflate(R.layout.text_p, null);
            view.setBackground(null);
            ImageView add_pothop = (ImageView) view.findViewById(R.id.add_pothop);
            ImageView shanImg = (ImageView) view.findViewById(R.id.shan_icon);
            shanImg.setVisibility(View.GONE);
            Picasso.with(ActivtyXuyue3.this)
                    .load(Http_wis.IP + list_bit2.get(position))
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(add_pothop);

            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    //拿数据
    private void gethttp(final recentContractBean.DataBean model_cher_report) {
        // Fetches the IMPORTPROP dictionary into modle_man_type and flags entries whose NAME
        // matches one of the patient's IMPORTANT entries.
        Map<String, Object> map = new HashMap<>();
        map.put("DICT_TYPE", "IMPORTPROP");
        final List<Integer> list_po = new ArrayList<>();
        HttpUtils.post(map, "APP_BASEDICTIONARIES_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject result) {
                Log.e("tiansd", result.toString());
                modle_man_type = GsonUtils.getBean(result.toString(), Modle_man_type.class);

                // The inner loop clears every flag on each pass over i, so matches are also kept
                // in list_po and set again afterwards; without that second loop only the last
                // IMPORTANT entry's match would stay flagged.
                if (model_cher_report.getIMPORTANT().size() != 0) {
                    for (int i = 0; i < model_cher_report.getIMPORTANT().size(); i++) {
                        for (int j = 0; j < modle_man_type.getData().size(); j++) {
                            modle_man_type.getData().get(j).setIboolea(false);


                            if (modle_man_type.getData().get(j).getNAME().equals(model_cher_report.getIMPORTANT().get(i).getNAME())) {
                                modle_man_type.getData().get(j).setIboolea(true);
                                list_po.add(j);

                            }
                        }
                    }
                    for (int v = 0; v < list_po.size(); v++) {
                        modle_man_type.getData().get(list_po.get(v)).setIboolea(true);
                    }

                    Log.e("sidsadj", modle_man_type.toString());
                    // Both branches end with message 3, which builds the chips on the main thread
                    // from the flags set here.
                    handler.sendEmptyMessage(3);
                } else {
                    for (int x = 0; x < modle_man_type.getData().size(); x++) {
                        modle_man_type.getData().get(x).setIboolea(false);
                    }

                    handler.sendEmptyMessage(3);
                    Log.e("tianchanh", "数组长度为0");
                }
            }

            @Override
            public void fail() {
            }
        });
    }

    //将传递过来的数据设置我的信息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setBreakAgeText(final recentContractBean.DataBean model_cher_reportsa) {
        // Sticky subscriber for the patient record: it fills the maps initData sends, the header
        // and the pack list, then calls gethttp. map_signinfo is created here, so setList_bit and
        // initData need this event first. onResume cancels the progress shown here.
        progress(this);
        qianyueIcn2.setText("");
        map_patinfo = new HashMap<>();
        map_signinfo = new HashMap<>();
        Map<String, Object> info = new HashMap<>();
        map_patinfo.put("PATID", model_cher_reportsa.getPATID());
        map_patinfo.put("NAME", model_cher_reportsa.getNAME());
        map_patinfo.put("PCID", model_cher_reportsa.getPCID());
        map_patinfo.put("USERID", "");
        info.put("PSEX", model_cher_reportsa.getPSEX());
        info.put("PAGE", model_cher_reportsa.getPAGE());
        info.put("AGEUNIT", model_cher_reportsa.getAGEUNIT());
        info.put("PHONE", model_cher_reportsa.getPHONE());
        info.put("LINKPHONE", model_cher_reportsa.getLINKPHONE());
        info.put("PADDRESS", model_cher_reportsa.getPADDRESS());
        map_patinfo.put("INFO", info);

        map_signinfo.put("PATID", model_cher_reportsa.getPATID());
        // SIGNDR and HOSPID come from the static logged-in user in Urse_login, which must be set
        // before this event arrives.
        map_signinfo.put("SIGNDR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        map_signinfo.put("PATNM", model_cher_reportsa.getNAME());
        map_signinfo.put("PCID", model_cher_reportsa.getPCID());
        map_signinfo.put("TYPE", "1");
        map_signinfo.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        // VALIDDATE's first four characters are parsed as a number and raised by one, with the
        // rest appended unchanged; the old value becomes SIGNDATE. It needs at least four leading
        // digits, or parseInt or substring throws.
        int mag = Integer.parseInt(model_cher_reportsa.getVALIDDATE().substring(0, 4)) + 1;
        String date = mag + model_cher_reportsa.getVALIDDATE().substring(4, model_cher_reportsa.getVALIDDATE().length());

        map_signinfo.put("SIGNDATE", model_cher_reportsa.getVALIDDATE());
        map_signinfo.put("VALIDDATE", date);
        map_signinfo.put("RELAID", model_cher_reportsa.getID());
        this.model_cher_reportsa = model_cher_reportsa;
        breakName.setText(model_cher_reportsa.getNAME());
        // Only "M" changes the sex icon; any other value keeps the layout default.
        if (model_cher_reportsa.getPSEX().equals("M")) {
            sexIconEntrust.setImageResource(R.mipmap.man_icon);
        }
        textView3.setText(model_cher_reportsa.getPHONE());
        breakIdcar.setText(model_cher_reportsa.getPCID());
        pageCarIs.setText(model_cher_reportsa.getPATID());
        linear_dangan.setVisibility(View.GONE);
        callMan.setText(model_cher_reportsa.getLINKPHONE());
        breakPath.setText(model_cher_reportsa.getPADDRESS());
        breakAge.setText(model_cher_reportsa.getPAGE() + model_cher_reportsa.getAGEUNITCN());

        Http_wis.getImge(model_cher_reportsa.getPHOTO(), imgArrS, 50, 50, this, model_cher_reportsa.getPSEX());
        model_cher_reportsa.getPACK();
        // Clears the views and both pack lists first, so a repeated event doesn't duplicate them;
        // a pack with null PACKNAME is shown but added to neither list.
        LLService.removeAllViews();
        listString.clear();
        listPackid.clear();
        for (int i = 0; i < model_cher_reportsa.getPACK().size(); i++) {
            final recentContractBean.DataBean.PACKBean info11 = model_cher_reportsa.getPACK().get(i);
            View convertView = LayoutInflater.from(ActivtyXuyue3.this).inflate(R.layout.service_item, null);


            ImageView icon_service = (ImageView) convertView.findViewById(R.id.icon_service);
            icon_service.setVisibility(View.GONE);
            TextView meal_tao = (TextView) convertView.findViewById(R.id.meal_tao);
            TextView tpey_tao = (TextView) convertView.findViewById(R.id.tpey_tao);
            TextView moeny_mun = (TextView) convertView.findViewById(R.id.moeny_mun);
            LinearLayout sericver_item_view = (LinearLayout) convertView.findViewById(R.id.sericver_item_view);
            if (info11.getPACKNAME() != null) {
                meal_tao.setText(info11.getPACKNAME());
                listString.add(info11.getPACKNAME());
                listPackid.add(info11.getPACKID());
            }

            if (info11.getPACKTYPE() != null) {
                tpey_tao.setText(info11.getPACKTYPE());
            }

            if (info11.getPACKPRICE() != null) {
                moeny_mun.setText("¥ " + info11.getPACKPRICE());
            }
            sericver_item_view.removeAllViews();
            for (int j = 0; j < info11.getPACKINFO().size(); j++) {
                SelectserviceLL selectserviceLL = new SelectserviceLL(this);
                TextView service_item = (TextView) selectserviceLL.findViewById(R.id.text_service_item);

                service_item.setText((j + 1) + "." + info11.getPACKINFO().get(j).getSERVICENAME());
                sericver_item_view.addView(selectserviceLL);
            }
            LLService.addView(convertView);
        }
        // Both pack areas post the current pack names sticky and open serviceActivity.
        LLService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(listString);
                Intent intent = new Intent(ActivtyXuyue3.this, serviceActivity.class);
                startActivity(intent);
            }
        });
        LLService2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(listString);
                Intent intent = new Intent(ActivtyXuyue3.this, serviceActivity.class);
                startActivity(intent);
            }
        });
        // IMGURL holds ';'-separated relative paths: each goes into list_bit2 for GridviewApadter2
        // and is also downloaded, with the SPUtils IMG prefix, into loadbitmap.
        if (model_cher_reportsa.getIMGURL() != null) {
            if (model_cher_reportsa.getIMGURL().length() > 0) {
                //获取图片路径
                gridviewReply2.setVisibility(View.VISIBLE);
                String imge = (String) SPUtils.get(this, "IMG", "");
                String[] imgurl = model_cher_reportsa.getIMGURL().split(";");
                list_bit2.clear();
                for (int i = 0; i < imgurl.length; i++) {
                    Log.e("---setBreakAgeText---", "setBreakAgeText: " + imgurl[i]);
                    list_bit2.add(imgurl[i]);
                    OkHttpUtils.get()//
                            .url(imge + imgurl[i])
                            .build()//
                            .execute(new BitmapCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {

                                }

                                @Override
                                public void onResponse(Bitmap response, int i) {
                                    Log.e("图片大小---续约---展示-response", "onActivityResult: " + bitmapsize.getBitmapSize(response));
                                    loadbitmap.add(response);
                                }
                            });
                }
                // Sent right after the downloads start, not after they finish; the grid needs only
                // the paths in list_bit2.
                handler.sendEmptyMessage(4);
            }
        }

        gethttp(model_cher_reportsa);
    }

    //将传进的信息设置
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setList_bit(Model_service_list.DataBean model_service_list) {

        // Sticky subscriber for one chosen pack: with a non-null ID it writes PACKID and PACKNM
        // into map_signinfo, copies name, type and price onto the patient record and shows them.
        // It needs setBreakAgeText to have set map_signinfo and model_cher_reportsa.
        if (model_service_list != null) {
            mModel_service_list = model_service_list;
            if (model_service_list.getID() != null) {

                qianyueIcn2.setText("");
                map_signinfo.put("PACKID", model_service_list.getID());
                map_signinfo.put("PACKNM", model_service_list.getPACKNAME());
                model_cher_reportsa.setPACKNM(model_service_list.getPACKNAME());
                if (model_service_list.getPACKTYPE() != null) {
                    model_cher_reportsa.setPACKTYPE(model_service_list.getTYPENM().toString());
                }
                model_cher_reportsa.setPACKPRICE(model_service_list.getPACKPRICE());
                breakAgeText.setText(model_cher_reportsa.getPACKNM());

                // A PACKTYPE of "0" blanks the record's type right after TYPENM was copied onto
                // it.
                if (model_service_list.getPACKTYPE() != null && model_service_list.getPACKTYPE().toString().equals("0")) {
                    model_cher_reportsa.setPACKTYPE("");
                }
                qianyueIcn2.setText(model_service_list.getTYPENM());
                breakFee.setText("￥" + model_cher_reportsa.getPACKPRICE());
                deliverView.removeAllViews();
            }
        }
    }
    /**
     * Compresses to JPEG at quality 100 and returns Base64 with the DEFAULT flag, which breaks
     * lines every 76 characters.
     */
    public String Bitmap2StrByBase64(Bitmap bit){
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示不压缩
        byte[] bytes=bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
   /**
    * Packs chosen in the service list, set by the sticky getservice event and rendered by
    * onResume.
    */
   private List<Model_service_list.DataBean> mlist;
    //订阅选择服务项

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getservice(List<Model_service_list.DataBean> list){
            mlist =list;

    }
    @Override
    protected void onResume() {
        super.onResume();
       // When a pack list has arrived, LLService2 replaces LLService and listPackid and listString
       // are rebuilt from it, using each pack's ID rather than PACKID; otherwise the original pack
       // area shows. This runs on every resume, so the display follows the latest list.
       if (mlist!=null&&mlist.size()>0){
        LLService2.setVisibility(View.VISIBLE);
        LLService.setVisibility(View.GONE);
        LLService2.removeAllViews();
        listPackid.clear();
        listString.clear();
        for (int i = 0; i < mlist.size(); i++) {
            final Model_service_list.DataBean info11 = mlist.get(i);
            View convertView = LayoutInflater.from(ActivtyXuyue3.this).inflate(R.layout.service_item, null);
            ImageView icon_service = (ImageView) convertView.findViewById(R.id.icon_service);
            icon_service.setVisibility(View.GONE);
            TextView meal_tao = (TextView) convertView.findViewById(R.id.meal_tao);
            TextView tpey_tao = (TextView) convertView.findViewById(R.id.tpey_tao);
            TextView moeny_mun = (TextView) convertView.findViewById(R.id.moeny_mun);
            LinearLayout sericver_item_view = (LinearLayout) convertView.findViewById(R.id.sericver_item_view);
            if (info11.getPACKNAME() != null) {
                meal_tao.setText(info11.getPACKNAME());
                listString.add(info11.getPACKNAME());
                listPackid.add(info11.getID());
            }

            if (info11.getPACKTYPE() != null) {
                tpey_tao.setText(info11.getPACKTYPE() + "");
            }

            if (info11.getPACKPRICE() != null) {
                moeny_mun.setText("¥ " + info11.getPACKPRICE());
            }
            sericver_item_view.removeAllViews();
            for (int j = 0; j < info11.getINFO().size(); j++) {
                SelectserviceLL selectserviceLL = new SelectserviceLL(this);
                TextView service_item = (TextView) selectserviceLL.findViewById(R.id.text_service_item);

                service_item.setText((j + 1) + "." + info11.getINFO().get(j).getSERVICENAME());
                sericver_item_view.addView(selectserviceLL);
            }
            LLService2.addView(convertView);
        }
    }
    else {
           LLService.setVisibility(View.VISIBLE);
           LLService2.setVisibility(View.GONE);
       }
        // Closes the progress shown by setBreakAgeText.
        progressCancel();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlist!=null&&mlist.size()>0){

            mlist.clear();
        }
        // After this none of the three sticky subscribers receives events.
        EventBus.getDefault().unregister(this);
}
}
