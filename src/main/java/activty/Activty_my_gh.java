/*
 * Shows the logged-in user's appointment records (ORDERTYPE 2) as a paged list of 10 rows per
 * request. onCreate connects the adapter, the pull-down refresh (reload page 1 and replace the
 * list), the pull-up load (request the next page and append it), and item clicks that open
 * Activty_gh_data. initData posts the request and merges the result into datalist, which the inner
 * adapter My_gh reads. Each row shows its status from USEFLAG and has a cancel control; a
 * successful cancel reloads page 1. The page counter is shared by the refresh listeners and
 * initData's failure handler.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.MyDialog;
import custom.PullToRefreshView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_my;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

/**
 * @function:预约挂号
 */
public class Activty_my_gh extends ToolBarActivity {
    /**
     * Both views are filled in by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.smar_layout)
    PullToRefreshView smar_layout;
    @Bind(R.id.message_list)
    ListView message_list;
    /**
     * Index of the last page requested. Refresh resets it to 1, load-more adds 1, and a failed
     * load-more in initData moves it back by one, so the next pull asks for the same page again.
     */
    private int page = 1;
    /**
     * Rows behind My_gh and the item-click handler. A ListView position indexes straight into this
     * list.
     */
    private ArrayList<Model_my.DataBean> datalist = new ArrayList<>();
    /**
     * True when the next result should replace the list and false when it should be appended.
     * initData reads its own parameter of the same name, not this field.
     */
    private Boolean mboolean = false;
    My_gh my_gh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_message, false);
        // Must come after setContentView, because the binder looks the views up in the layout that
        // is already set.
        ButterKnife.bind(this);
        setTitle("代预约详情");
        my_gh = new My_gh();
        message_list.setAdapter(my_gh);
        //刷新
        smar_layout.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(final PullToRefreshView view) {
                // The header indicator closes after 2000 ms, just before the reload starts, not
                // when the response arrives.
                smar_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smar_layout.onHeaderRefreshComplete();
                        // Page 1 with replace mode, so the old rows are cleared once new data
                        // arrives.
                        page = 1;
                        mboolean = true;
                        initData(page, mboolean);
                    }
                }, 2000);
            }
        });
        //加载
        smar_layout.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                smar_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smar_layout.onFooterRefreshComplete();
                        // For example, after page 2 has loaded, a pull-up requests page 3 in
                        // append mode. If that request fails, page drops back to 2.
                        page = page + 1;
                        mboolean = false;
                        initData(page, mboolean);
                    }
                }, 2000);
            }
        });
        smar_layout.setLastUpdated(new Date().toLocaleString());
        message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position selects the row directly. Its id, REGTYPENM (sent as
                // ORDERTYPE1) and ORDERTYPE go to the detail screen.
                Model_my.DataBean dataBean = datalist.get(position);
                Intent intent = new Intent(Activty_my_gh.this, Activty_gh_data.class);
                intent.putExtra("id", dataBean.getID());
                intent.putExtra("ORDERTYPE1", dataBean.getREGTYPENM());
                intent.putExtra("ORDERTYPE", dataBean.getORDERTYPE());
                startActivity(intent);
            }
        });
        // First load: page 1 in replace mode. This matches the field's starting value of 1.
        initData(1, true);
    }

    private void initData(final int PAGEINDEX, final Boolean mboolean) {
        // The progress indicator is dismissed in success, in the JSON error path and in fail.
        progress(this);
        Map<String, Object> map = new HashMap<>();
        // Reads the user id from the static login record, so that record and its nested data must
        // already be set when this runs.
        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        map.put("PAGEINDEX", PAGEINDEX);
        map.put("PAGESIZE", 10);
        map.put("ORDERTYPE", 2);
        HttpUtils.post(map, "APP_Y_APPOINTMENT_GET", new SimpleCallback(this, true) {
            @Override
            public void success(JSONObject object) {
                try {
                    Activty_my_gh.this.progressCancel();
                    // An empty data array leaves datalist and the adapter unchanged. A refresh
                    // that returns no rows keeps the old rows, and page keeps its advanced value
                    // after an empty load-more.
                    if (object.getJSONArray("data").length() > 0) {
                        Model_my model_my = GsonUtils.getBean(object.toString(), Model_my.class);
                        List<Model_my.DataBean> data = model_my.getData();
                        // Replace mode clears the list before copying the new rows in. Append mode
                        // adds them after the existing rows. Both paths notify the adapter
                        // afterwards.
                        if (mboolean) {
                            datalist.clear();
                            for (int i = 0; i < data.size(); i++) {
                                datalist.add(model_my.getData().get(i));
                            }
                            my_gh.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                datalist.add(model_my.getData().get(i));
                            }
                            my_gh.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // Also reached when "data" is missing or is not an array, so the indicator
                    // still closes.
                    Activty_my_gh.this.progressCancel();
                }
            }

            @Override
            public void fail() {
                Activty_my_gh.this.progressCancel();
                // Only a failed load-more is rolled back, and only while page still equals the
                // index that failed. A refresh that has meanwhile reset page to 1 is therefore not
                // undone. A failed refresh leaves page at 1.
                if (!mboolean && page == PAGEINDEX) {
                    page = PAGEINDEX - 1;
                }
            }
        });
    }

    /**
     * @function:adapter
     */
    class My_gh extends BaseAdapter {

        @Override
        public int getCount() {
            return datalist.size() > 0 ? datalist.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return datalist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            myHodler myHodler;
            // Holder pattern: a new row is inflated once and its child views are cached in the
            // tag. A recycled row reuses the cached references.
            if (convertView == null) {
                convertView = LayoutInflater.from(Activty_my_gh.this).inflate(R.layout.item_my_gh, null);
                myHodler = new myHodler();
                myHodler.dismiss_view= (RelativeLayout) convertView.findViewById(R.id.dismiss_view);
                myHodler.hm_name = (TextView) convertView.findViewById(R.id.hm_name);
                myHodler.men_tety = (TextView) convertView.findViewById(R.id.men_tety);
                myHodler.men_time = (TextView) convertView.findViewById(R.id.men_time);
                myHodler.my_icon = (ImageView) convertView.findViewById(R.id.my_icon);
                myHodler.h_name = (TextView) convertView.findViewById(R.id.h_name);
                myHodler.men_staut = (TextView) convertView.findViewById(R.id.men_staut);
                myHodler.h_icon = (ImageView) convertView.findViewById(R.id.h_icon);
                myHodler.text_quxiao= (TextView) convertView.findViewById(R.id.text_quxiao);
                convertView.setTag(myHodler);
            } else {
                myHodler = (myHodler) convertView.getTag();
            }
            // Only USEFLAG values "0", "1" and "2" update the status text and visibility. Any
            // other value leaves whatever the recycled row showed before.
            Model_my.DataBean dataBean = datalist.get(position);
            // USEFLAG "0" means cancelled and "2" means number taken. Both hide the cancel control
            // and show text_quxiao. "1" means booked and shows the cancel control alone. USEFLAG
            // must not be null.
            String useflag = dataBean.getUSEFLAG();
            if (useflag.equals("0")) {
                myHodler.men_staut.setText("已取消");
                myHodler.men_staut.setTextColor(0xffd6d6d6);
                myHodler.dismiss_view.setVisibility(View.GONE);
                myHodler.text_quxiao.setText("预约已取消");
                myHodler.text_quxiao.setVisibility(View.VISIBLE);
            } else if (useflag.equals("1")) {
                myHodler.men_staut.setText("已预约");
                myHodler.men_staut.setTextColor(0xffff9024);
                myHodler.dismiss_view.setVisibility(View.VISIBLE);
                myHodler.text_quxiao.setVisibility(View.GONE);
            } else if (useflag.equals("2")) {
                myHodler.men_staut.setText("已取号");
                myHodler.men_staut.setTextColor(0xff5491ff);
                myHodler.dismiss_view.setVisibility(View.GONE);
                myHodler.text_quxiao.setText("预约挂号完成");
                myHodler.text_quxiao.setVisibility(View.VISIBLE);
            }
            myHodler.hm_name.setText(dataBean.getHOSPNM());
            // Without an employee name the line shows only department and registration type;
            // otherwise the name sits between them.
            if ((dataBean.getEMPNM()) == null) {
                myHodler.men_tety.setText(dataBean.getDEPTNM() + "    " + dataBean.getREGTYPENM());
            } else {
                myHodler.men_tety.setText(dataBean.getDEPTNM() + "   " + dataBean.getEMPNM() + "   " + dataBean.getREGTYPENM());
            }
            if (dataBean.getSCHEL_DT() != null) {
                // Keeps only the first 10 characters of AMDT, so AMDT must be at least 10
                // characters long or substring throws. SCHEL_DT is inserted only when present.
                myHodler.men_time.setText(dataBean.getAMDT().substring(0, 10) + "   " + dataBean.getSCHEL_DT() + "   " + dataBean.getREGNO() + "号");
            } else {
                myHodler.men_time.setText(dataBean.getAMDT().substring(0, 10) + "  " + dataBean.getREGNO() + "号");
            }
            myHodler.h_name.setText(dataBean.getYNAME());
            // The listener is set again on every bind and captures the current position, so a
            // recycled row cancels the row it now shows.
            myHodler.dismiss_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog("您确定要取消该患者的预约挂号", new MyDialog.OptionListener() {
                        @Override
                        public void onConfirm() {
                            // Looks the row up by position when the dialog is confirmed, not when
                            // the row was bound.
                            final Model_my.DataBean dataBean = datalist.get(position);
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("ID", dataBean.getID());
                            map.put("HOSPID", dataBean.getHOSPID());
                            map.put("ORDERTYPE",2);
                            HttpUtils.post(map, "APP_Y_APPOINTMENT_CANCEL", new SimpleCallback(Activty_my_gh.this, true) {
                                @Override
                                public void success(JSONObject object) {
                                    try {
                                        int bizcode = object.getInt("bizcode");
                                        // Only bizcode 6100 reloads page 1 in replace mode. Any
                                        // other code shows the server's msg in a dialog.
                                        if (bizcode == 6100) {
                                            Activty_my_gh.this.initData(1, true);
                                        } else {
                                            Activty_my_gh.this.showDialog(object.getString("msg"), new MyDialog.OptionListener() {
                                                @Override
                                                public void onConfirm() {
                                                }
                                            });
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
                    });
                }
            });
            // Loads the hospital image into h_icon on every bind, with the size arguments 60 and
            // 50.
            Http_wis.getImgeyiyuan(dataBean.getHOSPIMG(), myHodler.h_icon, 60, 50, Activty_my_gh.this);
            return convertView;
        }

        /**
         * Caches the row's child views so getView does not look them up again for recycled rows.
         */
        private class myHodler {
            private TextView hm_name;
            private TextView men_tety;
            private TextView men_time;
            private ImageView my_icon;
            private TextView h_name;
            private TextView men_staut;
            private ImageView h_icon;
            private RelativeLayout dismiss_view;
            private TextView text_quxiao;
        }
    }
}
