/*
 * Shows one health consultation thread: a header with the patient's name, age, sex icon and photo,
 * and below it a list of messages fetched with the APP_CONSULT_DETAIL_GET request. The
 * consultation record arrives as the "class_isd" intent extra and supplies the RELATEID for that
 * request, while the patient details come in through a sticky EventBus event and are kept for
 * drawing the patient's rows. Each successful non-empty response replaces model_consults and
 * installs a fresh adapter. Pulling the header down, or coming back from the reply screen, repeats
 * the request.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.PullToRefreshView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_consults;
import model.ModleConsultMan;
import model.Modle_consult;
import model.Position_num;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Activty_consult_xian extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.consult_lists)
    ListView consult_lists;
    @Bind(R.id.consult_go)
    Button consult_go;
    @Bind(R.id.acitv_icon)
    ImageView acitv_icon;
    @Bind(R.id.consult_name)
    TextView consult_name;
    @Bind(R.id.xian_sex)
    ImageView xian_sex;
    @Bind(R.id.xian_age)
    TextView xian_age;
    @Bind(R.id.smar_layout)
    PullToRefreshView smar_layou;
    /**
     * Request code for the reply screen; onActivityResult reloads the thread when a result comes
     * back under this code, whatever the result code is.
     */
    private static int REQUEST_GET_TIME = 1;
    List<ImageView> list = new ArrayList<>();
    List<String> list_string = new ArrayList<>();
    /**
     * Parsed detail response; it is assigned just before an adapter is created, so the adapter can
     * always read it.
     */
    Model_consults model_consults;
    /**
     * Consultation record read from the "class_isd" extra on the first initData call and kept for
     * later reloads; its ID keys every detail request and it is the object posted to the reply
     * screen.
     */
    ModleConsultMan.DataBean dataBean;
    String[] as;
    /**
     * Patient details delivered by the sticky event in getString; the header refresh and
     * patient-role rows read its photo and sex, so they need that event to have arrived first.
     */
    Modle_consult.DataBean dataBean1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_consult_xian, false);
        ButterKnife.bind(this);
        setTitle("健康咨询详情");
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        smar_layou.setLastUpdated("更新于 ：" + format.format(new Date()));
        consult_go.setOnClickListener(this);
        // Pulling up only ends the footer animation; the thread is loaded whole, with no further
        // pages to fetch.
        smar_layou.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                smar_layou.onFooterRefreshComplete();
            }
        });
        // Pulling down stamps a new update time, repeats the same detail request as initData and
        // reloads the patient photo.
        smar_layou.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                smar_layou.setLastUpdated("更新于 ：" + format.format(new Date()));
                list_string.clear();
                Map<String, Object> maps = new HashMap<>();
                maps.put("RELATEID", dataBean.getID());
                maps.put("ROLEFLAG", "1");
                HttpUtils.post(maps, "APP_CONSULT_DETAIL_GET", new SimpleCallback(Activty_consult_xian.this) {
                    @Override
                    public void success(JSONObject obj) {
                        try {
                            if (obj.getJSONArray("data").length() != 0) {
                                model_consults = GsonUtils.getBean(obj.toString(), Model_consults.class);
                                consult_lists.setAdapter(new Activty_consult_xian_da());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail() {
                    }
                });
                Http_wis.getImge(dataBean1.getPHOTO(), acitv_icon, 50, 50, Activty_consult_xian.this, dataBean1.getPSEX());
                // Ends the header animation as soon as the request is sent, not when the response
                // arrives.
                smar_layou.onHeaderRefreshComplete();
            }
        });
        initData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.consult_go) {
            Intent intent = new Intent(Activty_consult_xian.this, Activty_consult_reply.class);
            intent.putExtra("ID", dataBean.getID());
            // the reply screen takes the question's USEFLAG from this sticky event
            EventBus.getDefault().postSticky(dataBean);
            // Started for a result so that returning from the reply screen reaches
            // onActivityResult and reloads the list.
            startActivityForResult(intent, REQUEST_GET_TIME);
        }
    }

    /**
     * Receives the patient details posted as a sticky event on the main thread, so they are
     * delivered even if they were posted before this screen subscribed; PAGEUNIT and PSEX must be
     * non-null since equals is called on them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getString(Modle_consult.DataBean dataBean) {
        dataBean1 = dataBean;
        consult_name.setText(dataBean.getREALNAME());
        // The age suffix follows PAGEUNIT: "Y" gives years, "M" months and anything else days, so
        // PAGE 3 with unit "M" shows "3月".
        if (dataBean.getPAGEUNIT().equals("Y")) {
            xian_age.setText(dataBean.getPAGE() + "岁");
        } else if (dataBean.getPAGEUNIT().equals("M")) {
            xian_age.setText(dataBean.getPAGE() + "月");
        } else {
            xian_age.setText(dataBean.getPAGE() + "天");
        }
        // Only "M" changes the sex icon; any other value leaves the image that the layout set.
        if (dataBean.getPSEX().equals("M")) {
            xian_sex.setImageResource(R.mipmap.man_icon);
        }
        Http_wis.getImge(dataBean.getPHOTO(), acitv_icon, 50, 50, Activty_consult_xian.this, dataBean.getPSEX());
    }

    private void initData() {
        if (dataBean == null) {
            dataBean = (ModleConsultMan.DataBean) getIntent().getSerializableExtra("class_isd");
        }
        list_string.clear();
        Map<String, Object> maps = new HashMap<>();
        maps.put("RELATEID", dataBean.getID());
        maps.put("ROLEFLAG", "1");
        HttpUtils.post(maps, "APP_CONSULT_DETAIL_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject obj) {
                try {
                    // An empty data array leaves the current adapter and its rows on screen; a
                    // missing data key throws JSONException, which is only printed.
                    if (obj.getJSONArray("data").length() != 0) {
                        model_consults = GsonUtils.getBean(obj.toString(), Model_consults.class);
                        consult_lists.setAdapter(new Activty_consult_xian_da());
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GET_TIME) {
            initData();
        }
    }

    /**
     * Adapter over model_consults.getData() with no state of its own; a new one is built after
     * each successful load.
     */
    class Activty_consult_xian_da extends BaseAdapter implements View.OnClickListener {

        @Override
        public int getCount() {
            return model_consults.getData().size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {

            return 0;
        }

        /**
         * Inflates a new row on every call without reusing the recycled view; USEROLE "0" picks
         * the patient layout with title, content, time and the patient photo, and any other value
         * picks the reply layout with its own picture.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            View inflate;
            List<ImageView> list1 = new ArrayList<>();
            if (model_consults.getData().get(i).getUSEROLE().equals("0")) {
                inflate = LayoutInflater.from(Activty_consult_xian.this).inflate(R.layout.item_consult2, null);
                TextView textView1 = (TextView) inflate.findViewById(R.id.textView5);
                ImageView consult_icon = (ImageView) inflate.findViewById(R.id.consult_icon1);
                ImageView consunlt_icon = (ImageView) inflate.findViewById(R.id.consunlt_icon);
                ImageView consunlt_icon1 = (ImageView) inflate.findViewById(R.id.consunlt_icon1);
                ImageView consunlt_icon2 = (ImageView) inflate.findViewById(R.id.consunlt_icon2);
                TextView con_sult_text = (TextView) inflate.findViewById(R.id.con_sult_text);
                TextView consult2_data = (TextView) inflate.findViewById(R.id.consult2_data);
                list1.add(consunlt_icon);
                list1.add(consunlt_icon1);
                list1.add(consunlt_icon2);
                textView1.setText(model_consults.getData().get(i).getTITLE());
                con_sult_text.setText(model_consults.getData().get(i).getCONTENT());
                consult2_data.setText(model_consults.getData().get(i).getDATETIME());
                // SMALLIMAGES is a ";"-separated list and Java's split drops trailing empty
                // entries, so "a.jpg;b.jpg;" gives two entries and fills thumbnail slots 0 and 1.
                String[] as_string = model_consults.getData().get(i).getSMALLIMAGES().split(";");
                Http_wis.getImge(dataBean1.getPHOTO(), consult_icon, 100, 100, Activty_consult_xian.this, dataBean1.getPSEX());
                for (int j = 0; j < as_string.length; j++) {
                    Log.e("as_string", as_string.length + "ci" + as_string[j]);
                    // j < 3 keeps the index inside list1's three slots; entries of two characters
                    // or fewer are skipped and their slot is left untouched.
                    if (j < 3 && as_string[j].length() > 2) {
                        list1.get(j).setVisibility(View.VISIBLE);
                        Http_wis.getImgeyiyuan(as_string[j], list1.get(j), 100, 100, Activty_consult_xian.this);
                        // The tag records row i and slot j so the shared click listener can find
                        // the full-size image for this thumbnail.
                        Position_num position_num = new Position_num(i, j);
                        list1.get(j).setTag(position_num);
                        list1.get(j).setOnClickListener(Activty_consult_xian_da.this);
                    }
                }
            } else {
                inflate = LayoutInflater.from(Activty_consult_xian.this).inflate(R.layout.item_consult3, null);
                TextView textTime = (TextView) inflate.findViewById(R.id.icon_text_s);
                TextView consunlt_text3 = (TextView) inflate.findViewById(R.id.text_sa);
                consunlt_text3.setText(model_consults.getData().get(i).getCONTENT());
                textTime.setText(model_consults.getData().get(i).getDATETIME());
                ImageView consult_icon = (ImageView) inflate.findViewById(R.id.consult_icon);
                ImageView consunlt_icon = (ImageView) inflate.findViewById(R.id.consult_icosn);
                ImageView consunlt_icon1 = (ImageView) inflate.findViewById(R.id.consult_icosn1);
                ImageView consunlt_icon2 = (ImageView) inflate.findViewById(R.id.consult_icosn2);
                list1.add(consunlt_icon);
                list1.add(consunlt_icon1);
                list1.add(consunlt_icon2);
                // The reply avatar comes from the row's PIC, with the sex taken from the logged-in
                // user held in Urse_login.
                Http_wis.getImge3(model_consults.getData().get(i).getPIC(), consult_icon, 100, 100, Activty_consult_xian.this, Urse_login.urse_login.getData().getRESULT().getSEX());
                String[] as_string = model_consults.getData().get(i).getSMALLIMAGES().split(";");
                // Same thumbnail handling as the patient branch, except that an entry needs more
                // than eight characters to be shown.
                for (int j = 0; j < as_string.length; j++) {
                    Log.e("as_string", as_string.length + "ci" + as_string[j]);
                    // only three image slots exist in the layout
                    if (j < 3 && as_string[j].length() > 8) {
                        list1.get(j).setVisibility(View.VISIBLE);
                        Http_wis.getImgeyiyuan(as_string[j], list1.get(j), 100, 100, Activty_consult_xian.this);
                        Position_num position_num = new Position_num(i, j);
                        list1.get(j).setTag(position_num);
                        list1.get(j).setOnClickListener(Activty_consult_xian_da.this);
                    }
                }
            }

            return inflate;
        }

        @Override
        public void onClick(View view) {
            // Maps the tapped thumbnail to its full-size image: the tag's getView_s() is used as
            // the row index and getPosition() as the index into that row's ";"-separated IMAGES.
            Position_num model = (Position_num) view.getTag();
            String[] as_string1;
            if (model_consults.getData().get(model.getView_s()).getUSEROLE().equals("0")) {
                as_string1 = model_consults.getData().get(model.getView_s()).getIMAGES().split(";");
            } else {
                as_string1 = model_consults.getData().get(model.getView_s()).getIMAGES().split(";");
            }
            // A value made only of separators splits to an empty array, and a first entry of two
            // characters or fewer opens nothing; otherwise tapping slot 1 of row 4 opens IMAGES
            // entry 1 of row 4, so IMAGES must list images in the same order as SMALLIMAGES.
            if (as_string1.length != 0) {
                if (as_string1[0].length() > 2) {
                    Intent intent = new Intent(Activty_consult_xian.this, Activty_img.class);
                    intent.putExtra("icom_url", as_string1[model.getPosition()]);
                    startActivity(intent);
                }

            }
        }

    }

}
