/*
 * Shows one signed patient's details and a list of that patient's health timeline entries. A
 * sticky EventBus event carries the patient record; registering in onCreate delivers it at once,
 * and a Handler message then fills the header, tag chips, photo grid and service package rows on
 * the main thread. initData then posts the record's USERID to the APP_PATHEALTHTIME_GET service
 * and, on success, parses the reply into model_huan for the Personalapater list adapter. Tapping a
 * grid photo opens Activty_img with that photo's path.
 */
package activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;
import custom.MyListView;
import custom.ObservableScrollView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Model_huan;
import model.ServiceItemView;
import model.签约患者bean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

/**
 * Handles its own back button and list taps; the list tap handler is empty.
 */
public class Activty_huan extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.personal_sview)
    ObservableScrollView personal_sview;
    @Bind(R.id.ph_actionbar)
    View ph_actionbar;
    @Bind(R.id.list_personal)
    MyListView list_personal;
    @Bind(R.id.huan_phone)
    TextView huan_phone;
    @Bind(R.id.huan_idcar)
    TextView huan_idcar;
    @Bind(R.id.huan_patid)
    TextView huan_patid;
    @Bind(R.id.huan_patid2)
    TextView huan_patid2;
    @Bind(R.id.huan_path)
    TextView huan_path;
    @Bind(R.id.entrust_name)
    TextView huan_name_s;
    @Bind(R.id.huan_age)
    TextView huan_age;
    @Bind(R.id.huan_num)
    LinearLayout huan_num;
    @Bind(R.id.huan_sos)
    TextView huan_sos;
    @Bind(R.id.huan_biem)
    TextView huan_biem;
    @Bind(R.id.huan_tpey)
    TextView huan_tpey;
    @Bind(R.id.huan_money)
    TextView huan_money;
    @Bind(R.id.huan_icon)
    ImageView huan_icon;
    @Bind(R.id.tv_center_title)
    TextView tv_center_title;
    @Bind(R.id.sex_icon_entrust)
    ImageView sex_icon_entrust;
    @Bind(R.id.ib_left)
    ImageView ib_left;
    /**
     * Set only by the sticky event handler; initData and handleMessage both read it.
     */
    签约患者bean.DataBean databen;
    String ITEMID;
    @Bind(R.id.text_sview)
    FlowLayout text_sview;
    @Bind(R.id.gridview_reply_as)
    GridView huan_detailspak;
    /**
     * Photo paths split from the record's IMGURL; GridApter reads it and the grid click handler
     * indexes it by position.
     */
    String[] huan_img;
    @Bind(R.id.into_view)
    RelativeLayout into_view;
    @Bind(R.id.into_viewsa)
    LinearLayout into_viewsa;
    private LinearLayout linear;
    private LinearLayout sericver_LL;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huan_details);
        ButterKnife.bind(this);
        linear = (LinearLayout) findViewById(R.id.linear);
        sericver_LL = (LinearLayout) findViewById(R.id.sericver_LL);
        // With a sticky POSTING subscriber, a pending patient event is delivered synchronously
        // during register, so databen is already set when initData runs below.
        EventBus.getDefault().register(this);
        // The inherited action bar placeholder is hidden on this screen.
        ph_actionbar.setVisibility(View.GONE);
        ib_left.setOnClickListener(this);
        list_personal.setOnItemClickListener(this);
        // The clicked position indexes huan_img directly, and no "load" extra is sent, so
        // Activty_img loads the path from the server.
        huan_detailspak.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(Activty_huan.this, Activty_img.class);
                intent.putExtra("icom_url", huan_img[i]);
                startActivity(intent);
            }
        });
        // Must stay after register, since the request body reads the USERID of databen.
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the event bus stops delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Assigned in the request's success callback; Personalapater reads it on every call, so the
     * adapter is attached only after it is set.
     */
    Model_huan model_huan;

    /**
     * Requests page 1, ten entries, of the patient's health timeline.
     */
    private void initData() {
        Map<String, Object> mpa = new HashMap();
        mpa.put("USERID", databen.getUSERID());
        mpa.put("PAGEINDEX", 1);
        mpa.put("PAGESIZE", 10);
        HttpUtils.post(mpa, "APP_PATHEALTHTIME_GET", new SimpleCallback(Activty_huan.this) {
            @Override
            public void success(JSONObject response) {
                Log.e("kasss", response.toString());
                try {
                    // getJSONObject throws JSONException when "data" is missing or not an object;
                    // the catch then only logs it, and the list gets no adapter.
                    if (response.getJSONObject("data") != null) {
                        model_huan = (Model_huan) GsonUtils.getBean(response.toString(), Model_huan.class);
                        // A new adapter is attached on each success and reads the freshly parsed
                        // model_huan.
                        list_personal.setAdapter(new Personalapater());
                        // Setting the adapter can change the content height, so the scroll view is
                        // moved back to the top.
                        personal_sview.smoothScrollTo(0, 0);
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

    /**
     * Sticky, so an event posted before this activity registered is still delivered on register;
     * POSTING runs it on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEventMainThread(签约患者bean.DataBean messageEvent) {
        databen = messageEvent;
        if (databen != null) {
            // UI work is handed to the handler so it runs on the handler's looper and not on
            // whichever thread posted the event.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Built during field initialisation on the thread creating the activity, so messages are
     * handled on that thread's looper; the message code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing first keeps a second event from adding duplicate tag chips.
            text_sview.removeAllViews();
            // One chip per IMPORTANT entry, each showing its NAME in white on the lanyuan15
            // background; the linear container is shown only when the list has at least one entry.
            if (databen.getIMPORTANT().size() > 0) {
                linear.setVisibility(View.VISIBLE);
                for (int i = 0; i < databen.getIMPORTANT().size(); i++) {
                    View views = LayoutInflater.from(Activty_huan.this).inflate(R.layout.item_xuyue, text_sview, false);
                    View item_man_bg = views.findViewById(R.id.item_man_bg);
                    TextView mantyppe_text = (TextView) views.findViewById(R.id.mantyppe_text);
                    item_man_bg.setBackgroundResource(R.drawable.lanyuan15);
                    mantyppe_text.setText(databen.getIMPORTANT().get(i).getNAME());
                    mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
                    text_sview.addView(views);
                }
            }
            Http_wis.getImge(databen.getPHOTO(), huan_icon, 50, 50, Activty_huan.this, databen.getPSEX());
            huan_phone.setText(databen.getPHONE());
            huan_idcar.setText(databen.getPCID());
            huan_path.setText(databen.getPADDRESS());
            // The trailing spaces keep a gap after the name in the header.
            huan_name_s.setText(databen.getNAME() + "   ");
            // The photo grid is shown only when IMGURL is longer than five characters; otherwise
            // into_view stays visible and the grid keeps its layout default.
            if (databen.getIMGURL().length() > 5) {
                huan_detailspak.setVisibility(View.VISIBLE);
                into_viewsa.setVisibility(View.VISIBLE);
                into_view.setVisibility(View.GONE);
                // For example "a.jpg;;b.jpg" gives three entries, the middle one empty;
                // String.split drops trailing empty entries, so "a.jpg;" gives one.
                huan_img = databen.getIMGURL().split(";");
                huan_detailspak.setAdapter(new GridApter());
            }
            tv_center_title.setText(databen.getNAME());
            huan_biem.setText(databen.getPACKTYPE());
            // Age and its unit are joined with no space, such as 45 plus its unit text.
            huan_age.setText(databen.getPAGE() + databen.getAGEUNITCN());
            huan_tpey.setText(databen.getPACKNM());
            // Price text is the yuan sign followed by PACKPRICE unchanged.
            huan_money.setText("¥" + databen.getPACKPRICE());
            // Only "F" changes the sex icon; any other value keeps the icon set in the layout.
            if (databen.getPSEX().equals("F")) {
                sex_icon_entrust.setImageResource(R.mipmap.data_wuman_icon);
            }
            // Cleared first, then one ServiceItemView per PACK entry, filled by getData with that
            // entry.
            sericver_LL.removeAllViews();
            for (int i = 0; i < databen.getPACK().size(); i++) {
                ServiceItemView ucv = new ServiceItemView(Activty_huan.this);
                ucv.getData(databen.getPACK().get(i));
                sericver_LL.addView(ucv);
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    class Personalapater extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count is the size of the parsed list, so model_huan must already be set.
            return model_huan.getData().getList().size();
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
            // A fresh row is inflated on every call, and the passed-in view is not reused.
            view = LayoutInflater.from(Activty_huan.this).inflate(R.layout.prescile_list_item, null);
            View text_lien = view.findViewById(R.id.text_lien);
            TextView items_time = (TextView) view.findViewById(R.id.huan_time);
            TextView name_s = (TextView) view.findViewById(R.id.huan_sname);
            TextView item_type_1 = (TextView) view.findViewById(R.id.huan_ks);
            // Shows the first ten characters of INDATE; a shorter value makes substring throw.
            items_time.setText(model_huan.getData().getList().get(i).getINDATE().substring(0, 10));
            name_s.setText(model_huan.getData().getList().get(i).getNAME());

            // TYPE "1" shows REMARK1 alone; any other type shows REMARK1 and REMARK2 joined, then
            // a space and REMARK3.
            if (model_huan.getData().getList().get(i).getTYPE().equals("1")) {
                item_type_1.setText(model_huan.getData().getList().get(i).getREMARK1());
            } else {
                item_type_1.setText(model_huan.getData().getList().get(i).getREMARK1() + model_huan.getData().getList().get(i).getREMARK2() + " " + model_huan.getData().getList().get(i).getREMARK3());
            }
            // hide the divider line on the last item
            if (i == model_huan.getData().getList().size() - 1) {
                text_lien.setVisibility(View.GONE);
            }
            return view;
        }
    }

    class GridApter extends BaseAdapter {

        @Override
        public int getCount() {
            // One cell per entry of huan_img, including empty ones.
            return huan_img.length;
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
            view = LayoutInflater.from(Activty_huan.this).inflate(R.layout.text_p, null);
            view.setBackground(null);
            ImageView add_reply_image = (ImageView) view.findViewById(R.id.add_pothop);
            ImageView delete_imga = (ImageView) view.findViewById(R.id.shan_icon);
            // The delete icon of the shared cell layout is hidden because this grid only displays
            // photos.
            delete_imga.setVisibility(View.GONE);
            // Paths of three characters or fewer, such as the empty entry from "a.jpg;;b.jpg",
            // hide the image and leave a blank cell.
            if (huan_img[i].length() > 3) {
                Log.e("imgsa", huan_img[i]);
                Http_wis.getImgeyiyuan(huan_img[i], add_reply_image, 50, 50, Activty_huan.this);
            } else {
                add_reply_image.setVisibility(View.GONE);
            }
            return view;
        }
    }
}
