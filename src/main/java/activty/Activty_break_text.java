/*
 * Shows one patient's contract details and submits the request to end that contract. The patient
 * arrives as a sticky EventBus event in `getclsss1`, which stores it, queues message 1 for
 * `handler` to fill the profile and service packages, and adds tag chips and the image grid.
 * `onResume` loads the cancel reasons into `model_break_text` and `caer_string`. The type and
 * reason rows open a bottom wheel popup: the wheel writes `postion`, and commit copies it to the
 * screen according to `TAG`. The submit button posts the chosen reason, the remark and the patient
 * ids.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_break_text;
import model.Urse_login;
import model.recentContractBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.ToastUtils;

public class Activty_break_text extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.tepy_leix)
    View                      tepy_leix;
    @Bind(R.id.view_cause)
    View view_cause;
    @Bind(R.id.view_explain)
    View view_explain;
    @Bind(R.id.textView3)
    TextView   textView3;
    @Bind(R.id.break_idcar)
    TextView   break_idcar; //身份证号码
    @Bind(R.id.break_dangan)
    TextView   break_dangan; //档案号;
    @Bind(R.id.break_path)
    TextView   break_path;  //居住地址
    @Bind(R.id.break_name)
    TextView   break_name; //姓名
    @Bind(R.id.break_age)
    TextView   break_age; //年龄
    @Bind(R.id.sex_icon_entrust)
    ImageView  sex_icon_entrust;
    @Bind(R.id.wei_dao_text)
    TextView   wei_dao_text;
    @Bind(R.id.break_btv)
    Button     break_btv;
    @Bind(R.id.break_yuyuan)
    TextView   break_yuyuan;
    @Bind(R.id.break_into)
    EditText   break_into;
    @Bind(R.id.deliver_view)
    LinearLayout deliver_view;
    @Bind(R.id.qianyue_icn2)
    TextView     qianyue_icn2;
    @Bind(R.id.break_fee)
    TextView     break_fee;
    @Bind(R.id.break_age_text)
    TextView     break_age_text;
    PopupWindow popupWindow;
    @Bind(R.id.img_arr_s)
    ImageView img_arr_s;
    /**
     * Options for the type wheel; onCreate adds only one entry, so index 0 is the only possible
     * pick.
     */
    List<String> nian_2 = new ArrayList<>();
    /**
     * Reason names filled in onResume in the same order as `model_break_text.getData()`, so an
     * index into this list also indexes the reason data.
     */
    List<String> caer_string = new ArrayList<>();
    WheelView wheelView;
    /**
     * Index picked on the wheel that is currently open; reset to 0 each time a popup opens and
     * changed only by `endSelect`.
     */
    int postion = 0;
    /**
     * Last committed reason index, used at submit time to pick the reason code; stays 0 until a
     * reason is committed.
     */
    int reason_postion = 0;
    @Bind(R.id.text_sview)
    FlowLayout           text_sview;
    /**
     * Null until the sticky patient event arrives; `handler` and the submit branch both
     * dereference it.
     */
    recentContractBean.DataBean model_cher_report1;
    @Bind(R.id.gridview_reply)
    GridView     gridview_reply;
    @Bind(R.id.text_tog)
    TextView     text_tog;
    @Bind(R.id.LL_service)
    LinearLayout LLService;
    /**
     * 0 while the type popup is open, 1 while the reason popup is open; tells the commit branch
     * which row to update.
     */
    int TAG = 0;
    Model_break_text model_break_text;
    /**
     * Reused on every submit, so each `put` overwrites the previous value for the same key.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Pieces of the patient's IMGURL split on ';', indexed by both the grid adapter and the grid
     * item click.
     */
    String[] imgurl_list;

    @Bind(R.id.into_view)
    RelativeLayout intoView;
    @Bind(R.id.break_texxt)
    LinearLayout breakTexxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.break_text,false);
        // Must follow `setContentView`, because the bound ids exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        setTitle("解约患者");
        tepy_leix.setOnClickListener(this);
        view_cause.setOnClickListener(this);
        nian_2.add("未到期解约");
        break_btv.setOnClickListener(this);
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item index i matches the index into `imgurl_list`, because the adapter's
                // count is that array's length.
                Intent intent = new Intent(Activty_break_text.this, Activty_img.class);
                intent.putExtra("icom_url", imgurl_list[i]);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One listener serves the screen's rows and also the popup's cancel and commit buttons,
        // which `initPopuptWindow` registers with `this`.
        switch (view.getId()) {
            case R.id.tepy_leix:
                TAG = 0;
                postion = 0;
                initPopuptWindow(view, nian_2);
                break;
            case R.id.view_cause:
                TAG = 1;
                postion = 0;
                // The reason popup opens only after onResume has loaded reasons; before that, the
                // click does nothing.
                if (caer_string.size() != 0) {
                    initPopuptWindow(view, caer_string);

                }
                break;
            case R.id.tv_cancels:
                // Refers to the popup made by the most recent `initPopuptWindow` call.
                popupWindow.dismiss();
                break;
            case R.id.tv_commit:
                if (TAG == 0) {
                    wei_dao_text.setText(nian_2.get(postion));
                    // Index 0 ("未到期解约") shows the reason and explanation rows; any other index
                    // hides them.
                    if (postion == 0) {
                        view_cause.setVisibility(View.VISIBLE);
                        view_explain.setVisibility(View.VISIBLE);
                    }else {
                        view_cause.setVisibility(View.GONE);
                        view_explain.setVisibility(View.GONE);
                    }

                } else {
                    // Example: the wheel stopped on the third reason, so `postion` is 2; the label
                    // shows `caer_string[2]` and `reason_postion` becomes 2.
                    break_yuyuan.setText(caer_string.get(postion));
                    reason_postion = postion;
                }
                popupWindow.dismiss();
                break;
            case R.id.break_btv:
                // Without the loaded reason data there is no `DICT_CDE` to send, so the submit
                // stops here with a toast.
                if (model_break_text == null) {
                    ToastUtils.showShortToast("解约原因未加载", Activty_break_text.this);
                    break;
                }
                if (TAG == 0) {
                    map.put("USEFLAG",2);
                    // reason_postion is the last committed index into caer_string, which onResume
                    // fills from model_break_text.getData() in the same order, so the same index
                    // picks the matching DICT_CDE. This needs the reason list and the sticky
                    // patient bean to have arrived first.
                    map.put("REASON", model_break_text.getData().get(reason_postion).getDICT_CDE());
                    map.put("REMARK", break_into.getText().toString());
                    map.put("ID", model_cher_report1.getID());
                } else {
                    map.put("USEFLAG",2);
                    map.put("REASON", model_break_text.getData().get(reason_postion).getDICT_CDE());
                    map.put("REMARK", break_into.getText().toString());
                    map.put("ID", model_cher_report1.getID());
                }
                // The hospital id comes from the static logged-in user model, not from the patient
                // bean.
                map.put("HOSPID",Urse_login.urse_login.getData().getRESULT().getHOSPID());
                map.put("PATID",model_cher_report1.getPATID());
                map.put("PCID",model_cher_report1.getPCID());
                HttpUtils.post(map, "APP_SIGN_CANCEL_COMMIT", new SimpleCallback(this, true) {
                    @Override
                    public void success(JSONObject jsonObject) {
                        try {
                            // Only bizcode 6100 counts as success and opens `Activty_fin` with
                            // `class_ss` 5; any other code shows a failure toast.
                            if (jsonObject.getInt("bizcode") == 6100) {
                                Intent intent = new Intent(Activty_break_text.this, Activty_fin.class);
                                intent.putExtra("class_ss", 5);
                                startActivity(intent);
                            }else {
                                ToastUtils.showShortToast("解约失败",Activty_break_text.this);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void fail() {

                    }
                });
                break;
        }

    }

    /**
     * Dims the activity window to alpha 0.5 while the popup shows; the dismiss listener restores
     * alpha 1.
     */
    protected void initPopuptWindow(final View v, List<String> cacher_string) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        LayoutInflater inflater = getLayoutInflater();
        View vvv = inflater.inflate(R.layout.wheel_ont, null, false);
        // The last argument makes the popup focusable, so it receives input ahead of the activity.
        popupWindow = new PopupWindow(vvv, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(false);
        // The wheel is filled before the buttons are wired, and it resets the selection to index 0
        // to match the reset of `postion`.
        initWheelView(vvv, cacher_string);
        TextView cancels = (TextView) vvv.findViewById(R.id.tv_cancels);
        TextView commit = (TextView) vvv.findViewById(R.id.tv_commit);
        cancels.setOnClickListener(this);
        commit.setOnClickListener(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void initWheelView(final View views, List<String> ssss) {
        wheelView = (WheelView) views.findViewById(R.id.wheelview);
        // The cast holds because both callers pass `ArrayList` fields.
        wheelView.setData((ArrayList) ssss);
        wheelView.setDefault(0);
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                Log.i("time", "id:" + id + "text:" + text);
                // Fires when scrolling stops; if the user commits without scrolling, `postion`
                // keeps the 0 set when the popup opened.
                postion = id;
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    /**
     * Created during field setup on the UI thread, so its messages are handled on the main looper
     * and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("Name", "handleMessage: " + model_cher_report1.getNAME());
                    // Only "M" changes the icon; any other value keeps the layout's default image.
                    if (model_cher_report1.getPSEX().equals("M")) {
                        sex_icon_entrust.setImageResource(R.mipmap.man_icon);
                    }
                    Http_wis.getImge(model_cher_report1.getPHOTO(), img_arr_s, 50, 50, Activty_break_text.this, model_cher_report1.getPSEX());
                    textView3.setText(model_cher_report1.getPHONE());
                    break_idcar.setText(model_cher_report1.getPCID());
                    break_dangan.setText(model_cher_report1.getPATID());
                    break_path.setText(model_cher_report1.getPADDRESS());
                    break_name.setText(model_cher_report1.getNAME() + "   ");
                    // Age and its unit are joined with no separator, for example 45 plus "岁" gives
                    // "45岁".
                    break_age.setText(model_cher_report1.getPAGE() + model_cher_report1.getAGEUNITCN());
                    // Cleared first so that handling message 1 again does not add duplicate
                    // package rows.
                    LLService.removeAllViews();
                    for (int i = 0; i < model_cher_report1.getPACK().size(); i++) {
                        recentContractBean.DataBean.PACKBean packBeen = model_cher_report1.getPACK().get(i);
                        View vvvI_server = LayoutInflater.from(Activty_break_text.this).inflate(R.layout.service_item, null);
                        ImageView iconSevice = (ImageView) vvvI_server.findViewById(R.id.icon_service);
                        iconSevice.setVisibility(View.GONE);
                        TextView mLItem1 = (TextView) vvvI_server.findViewById(R.id.meal_tao);
                        TextView mLItem2 = (TextView) vvvI_server.findViewById(R.id.tpey_tao);
                        TextView mLItem_moeny = (TextView) vvvI_server.findViewById(R.id.moeny_mun);
                        LinearLayout LL_service = (LinearLayout) vvvI_server.findViewById(R.id.sericver_item_view);
                        // Each null field leaves that layout text as inflated instead of showing
                        // "null".
                        if (packBeen.getPACKNAME() != null) {
                            mLItem1.setText(packBeen.getPACKNAME());

                        }
                        if (packBeen.getPACKTYPE() != null) {
                            mLItem2.setText(packBeen.getPACKTYPE());

                        }
                        if (packBeen.getPACKPRICE() != null) {
                            mLItem_moeny.setText("¥ " + packBeen.getPACKPRICE());
                        }
                        LL_service.removeAllViews();
                        for (int z = 0; z < packBeen.getPACKINFO().size(); z++) {
                            SelectserviceLL ll = new SelectserviceLL(Activty_break_text.this);
                            TextView text_whole = (TextView) ll.findViewById(R.id.text_service_item);

                            // Numbers services from 1: z = 0 with name "A" shows "1.A".
                            text_whole.setText(z + 1 + "." + packBeen.getPACKINFO().get(z).getSERVICENAME());
                            LL_service.addView(ll);


                        }
                        LLService.addView(vvvI_server);
                    }
                    break;

            }
        }
    };

    /**
     * Sticky delivery hands over a bean posted before this screen subscribed, and MAIN mode runs
     * it on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss1(recentContractBean.DataBean temp) {
        text_tog.setVisibility(View.GONE);
        model_cher_report1 = temp;
        // Only queues the profile fill, so the tag and image work below runs before the handler
        // fills the fields.
        handler.sendEmptyMessage(1);
        for (int z = 0; z < temp.getIMPORTANT().size(); z++) {
            Log.e("etog", temp.getIMPORTANT().get(z).getNAME());
            View view = LayoutInflater.from(this).inflate(R.layout.item_xuyue, text_sview, false);
            View item_bg = view.findViewById(R.id.item_man_bg);
            TextView mantyppe_text = (TextView) view.findViewById(R.id.mantyppe_text);
            item_bg.setBackgroundResource(R.drawable.lanyuan15);
            mantyppe_text.setText(temp.getIMPORTANT().get(z).getNAME());
            mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
            text_sview.addView(view);
        }
        if (temp.getIMGURL() != null) {
            gridview_reply.setVisibility(View.VISIBLE);
             imgurl_list = temp.getIMGURL().split(";");
            // Chooses the layout from the first entry's length: "a.jpg;b.jpg" gives "a.jpg", whose
            // 5 characters are not more than 5, so `intoView` is shown.
            if (imgurl_list[0].length()>5){
                intoView.setVisibility(View.GONE);
                breakTexxt.setVisibility(View.VISIBLE);
            }else {
                intoView.setVisibility(View.VISIBLE);
                breakTexxt.setVisibility(View.GONE);
            }
            gridview_reply.setAdapter(new Gridapter());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only while no reasons are held; an empty `data` array leaves the model null, so
        // the next resume asks again.
        if (model_break_text == null) {
            HttpUtils.post(new HashMap(), "APP_RESCIND_GET", new SimpleCallback(this) {
                @Override
                public void success(JSONObject jsonObject) {
                    try {
                        if (jsonObject.getJSONArray("data").length() > 0) {
                            // Parses the whole response; its list must follow the same order as
                            // `caer_string`, because submit reads the code by index.
                            model_break_text = GsonUtils.getBean(jsonObject.toString(), Model_break_text.class);
                            for (int z = 0; z < model_break_text.getData().size(); z++) {
                                caer_string.add(model_break_text.getData().get(z).getNAME());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!caer_string.isEmpty()) {
                        // Shows the first reason by default, matching reason_postion 0.
                        break_yuyuan.setText(caer_string.get(0));
                    }
                }

                @Override
                public void fail() {

                }
            });

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Shows one cell per `imgurl_list` entry and inflates a fresh view on every call, ignoring the
     * recycled view.
     */
    class Gridapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imgurl_list.length;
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
            View vv = LayoutInflater.from(Activty_break_text.this).inflate(R.layout.text_p, null);
            vv.setBackground(null);
            ImageView add_img = (ImageView) vv.findViewById(R.id.add_pothop);
            ImageView shan_img = (ImageView) vv.findViewById(R.id.shan_icon);
            shan_img.setVisibility(View.GONE);
            // Entries longer than 3 characters are loaded as images at 50 by 50; shorter ones hide
            // the image.
            if (imgurl_list[i].length() > 3) {
                Http_wis.getImgeyiyuan(imgurl_list[i], add_img, 50, 50, Activty_break_text.this);
            } else {
                add_img.setVisibility(View.GONE);
            }
            return vv;
        }
    }

}
