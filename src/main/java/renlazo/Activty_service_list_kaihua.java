/*
 * Lets the user pick service packages for signing and go on to the photo step. onCreate posts a
 * request and copies the returned packages into frist_list, which the adapter shows in mode "0". A
 * sticky event can later deliver an edited list into mmdataBean, and handler message 2 rebuilds
 * the adapter over it in mode "1". Tapping the personalised package opens another screen under
 * request 5000, and its 5001 reply sets code_id1. Once code_id1 is set, item taps and the confirm
 * button read mmdataBean instead of model_service_list. The confirm button only moves on once the
 * footer's agreement toggle is on.
 */
package renlazo;

import activty.Activty_web;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import common.userconfig;

import custom.SelectserviceLL;

import http.HttpUtils;
import http.SimpleCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_service_list;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.ToastUtils;

/**
 * 签约选择服务包
 */
public class Activty_service_list_kaihua extends ToolBarActivity implements View.OnClickListener {

    /**
     * The generated ViewBinder assigns these two fields directly, so they must stay non-private
     * and are usable only after ButterKnife.bind in onCreate.
     */
    @Bind(R.id.service_list)
    ListView service_list;
    @Bind(R.id.seviece_list_btv)
    Button seviece_list_btv;
    /**
     * Created in onCreate in mode "0" and replaced by handler message 2 with a mode "1" adapter
     * over the same frist_list.
     */
    Service_adapter service_adapter;
    /**
     * Views from the footer inflated in onCreate. They are null until the footer is built, and
     * handler message 1 relies on text_view.
     */
    private ImageView icon_un_in;
    private LinearLayout text_view;
    private Boolean mboolean = false;

    /**
     * State of the agreement toggle. The confirm button only starts the next screen while this is
     * true.
     */
    Boolean icon_un = false;
    private int code_id;
    List<Model_service_list.DataBean> listxuyue;
    /**
     * Stays null until a request 5000 returns result 5001. While it is null, item taps and confirm
     * use model_service_list.
     */
    private String code_id1;
    /**
     * List received through the sticky event. It is read by item taps and confirm once code_id1 is
     * set.
     */
    Model_service_list mmdataBean;
    /**
     * Message 1 reveals the footer text and confirm button after a non-empty load. Message 2
     * copies mmdataBean's packages into frist_list and rebinds in mode "1".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    text_view.setVisibility(View.VISIBLE);
                    seviece_list_btv.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    // frist_list is cleared and refilled in place rather than replaced, because
                    // the adapters hold this same list object.
                    frist_list.clear();
                    for (int i = 0; i < mmdataBean.getData().size(); i++) {
                        frist_list.add(mmdataBean.getData().get(i));
                    }
                    for (int i = 0; i < frist_list.size(); i++) {
                        for (int j = 0; j < frist_list.get(i).getINFO().size(); j++) {
                        }

                    }
                    // Mode "1" makes the personalised package show only its checked services
                    // instead of the hint row.
                    service_adapter = new Service_adapter(frist_list, "1");
                    service_list.setAdapter(service_adapter);
                    service_adapter.notifyDataSetChanged();
                    break;
                default:
                    break;

            }
        }
    };
    /**
     * Server response. It stays null until a response arrives whose data array is non-empty, which
     * is why the item click and confirm handlers check it first.
     */
    Model_service_list model_service_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_service_list, false);
        // Must run before any use of service_list or seviece_list_btv, which stay null until
        // bound.
        ButterKnife.bind(this);
        setTitle("选择服务包");

        seviece_list_btv.setOnClickListener(this);
        // Starts over an empty frist_list. The request callback fills that same list and calls
        // notifyDataSetChanged.
        service_adapter = new Service_adapter(frist_list, "0");
        service_list.setAdapter(service_adapter);

        // The footer becomes the row after the last package, so its position equals the data size.
        // The size checks in the item click handler keep a tap on it from indexing past the data.
        RelativeLayout selectsignfood = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.selectservicefood, null);

        icon_un_in = (ImageView) selectsignfood.findViewById(R.id.icon_un_in);
        text_view = (LinearLayout) selectsignfood.findViewById(R.id.text_view);
        service_list.addFooterView(selectsignfood);
        text_view.setOnClickListener(this);
        icon_un_in.setOnClickListener(this);

        // The toolbar back arrow clears mboolean the same way onBackPressed does, then closes the
        // screen.
        getIb_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mboolean = false;
                finish();

            }
        });
        service_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Picks the data source: mmdataBean once a result has set code_id1, otherwise
                // model_service_list.
                if (code_id1 != null) {
                    if (mmdataBean.getData().size() > position) {
                        if (mmdataBean.getData().get(position).getPACKNAME().equals("个性化服务包")) {
                            Log.e("点击的位置", "onItemClick: " + position);
                            Intent intent = new Intent(Activty_service_list_kaihua.this, coomActivity_servcepacage.class);
                            intent.putExtra("listobj", mmdataBean);
                            intent.putExtra("code_id", code_id1);
                            intent.putExtra("position", "" + position);
                            // The position is sent as a string. onActivityResult only accepts this
                            // request when the result code is 5001.
                            startActivityForResult(intent, 5000);
                        } else {
                            // A spinner is shown, and updateItem redraws the tapped row in place
                            // and dismisses it.
                            progress(Activty_service_list_kaihua.this);
                            updateItem(position);

                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            }).start();
                        }
                    }
                } else {
                    if (model_service_list == null || position >= model_service_list.getData().size()) {
                        return;
                    }
                    if (model_service_list.getData().get(position).getPACKNAME().equals("个性化服务包")) {
                        Log.e("点击的位置", "onItemClick: " + position);
                        Intent intent = new Intent(Activty_service_list_kaihua.this, coomActivity_servcepacage.class);
                        intent.putExtra("listobj", model_service_list);
                        intent.putExtra("code_id", code_id1);
                        intent.putExtra("position", "" + position);
                        startActivityForResult(intent, 5000);
                    } else {
                        progress(Activty_service_list_kaihua.this);
                        updateItem(position);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }).start();
                    }
                }
            }
        });

        // Asks the "APP_SIGNPACK_GET" action for packages filtered by the CROWDTYPE value held in
        // userconfig.
        progress(this);
        Map<String, Object> params = new HashMap<>();
        params.put("CROWDTYPE", userconfig.SELECT_SERVECE);
        HttpUtils.post(params, "APP_SIGNPACK_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject json) {
                progressCancel();
                Log.e("tiansds", "天长" + json.toString());
                try {
                    // Re-parses the response to test that data has at least one element. An empty
                    // array leaves the list and footer unchanged, and a missing data key lands in
                    // the catch.
                    if (new JSONObject(json.toString()).getJSONArray("data").length() > 0) {
                        model_service_list = GsonUtils.getBean(json.toString(), Model_service_list.class);
                        // Refilling the shared list and notifying lets the adapter from onCreate
                        // show the rows without being rebuilt.
                        frist_list.clear();
                        for (int i = 0; i < model_service_list.getData().size(); i++) {
                            frist_list.add(model_service_list.getData().get(i));

                        }
                        service_adapter.notifyDataSetChanged();
                        // Message 1 makes the footer's text and the confirm button visible only
                        // once packages exist.
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressCancel();
                }
            }

            @Override
            public void fail() {
                progressCancel();
            }
        });

    }

    /**
     * Because it is sticky, the latest posted Model_service_list reaches this subscriber even if
     * it was posted before registration. It is delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getlist_uriadsa(Model_service_list listxuyue) {
        mmdataBean = listxuyue;
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 5000/5001 pair is read. Any other result, including a cancel, leaves code_id1
        // as it was.
        if (requestCode == 5000 && resultCode == 5001) {
            code_id1 = data.getStringExtra("CODE_ID");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The footer text opens the web screen with wed_class 3.
            case R.id.text_view:
                Intent intent2 = new Intent(this, Activty_web.class);
                intent2.putExtra("wed_class", 3);
                startActivity(intent2);
                break;
            case R.id.icon_un_in:
                // Turning the toggle on also enables the button, while turning it off only swaps
                // the icon. The icon_un check under seviece_list_btv still blocks going on.
                if (icon_un) {
                    icon_un = false;
                    icon_un_in.setImageResource(R.mipmap.x_iconuanz);
                } else {
                    icon_un_in.setImageResource(R.mipmap.yes_btv);
                    seviece_list_btv.setEnabled(true);
                    icon_un = true;
                }
                break;

            case R.id.seviece_list_btv:
                // Rebuilt from the server list on every press. Other packages are always kept. The
                // personalised package is kept only if an INFO entry has getMboolean() true, and a
                // null flag counts as unchecked. It is added once, however many entries are
                // checked.
                if (model_service_list == null) {
                    break;
                }
                list.clear();
                for (int i = 0; i < model_service_list.getData().size(); i++) {
                    Model_service_list.DataBean dataBean = model_service_list.getData().get(i);
                    if (dataBean.getPACKNAME().equals("个性化服务包")) {
                        for (int j = 0; j < dataBean.getINFO().size(); j++) {
                            if (dataBean.getINFO().get(j).getMboolean() != null && dataBean.getINFO().get(j).getMboolean()) {
                                list.add(dataBean);
                                break;
                            }

                        }
                    } else {
                        list.add(dataBean);
                    }
                }
                Log.e("=====", "onClick: " + list.size());

                // For example, the server returns three packages including a personalised one with
                // two unchecked services, so list holds 2. If one service were checked, it would
                // hold 3.
                if (icon_un) {

                    // Once code_id1 is set, the whole mmdataBean data list is passed unfiltered
                    // instead of list.
                    if (code_id1 != null) {
                        Intent intent = new Intent(this, Activty_sign_photo_kaihua.class);
                        intent.putExtra("listobj", (Serializable) mmdataBean.getData());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, Activty_sign_photo_kaihua.class);
                        intent.putExtra("listobj", (Serializable) list);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShortToast("请选择同意套餐协议", this);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Redraws a single row by passing its existing child view back through getView, instead of
     * refreshing the whole list.
     */
    private void updateItem(int index) {
        //Get the first visible position of the listview
        int firstVisiblePosition = service_list.getFirstVisiblePosition();
        // Get the last visible position of listview
        int last = service_list.getLastVisiblePosition();
        //如果更新位的位置在第一个可见位置之前或者最后一个可见位置之后,就不用刷新界面了,因为你看不见哦

        if (index < firstVisiblePosition || index > last) {
            return;
        }
        //Get the view of this item
        View view = service_list.getChildAt(index - firstVisiblePosition);
        //调用Adapter的getView方法刷新该项
        service_adapter.getView(index, view, service_list);
        // The spinner is dismissed only on this path, after the row has been redrawn.
        progressCancel();
    }

    /**
     * 接收粘性事件传来的服务包列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getXuyueData(List<Model_service_list.DataBean> listxuyue) {
        // Stores the posted package list and sets mboolean.
        mboolean = true;
        this.listxuyue = listxuyue;
    }

    /**
     * Rebuilt on each confirm press from model_service_list and passed on when code_id1 is null.
     */
    private List<Model_service_list.DataBean> list = new ArrayList<>();

    /**
     * 返回时重置 mboolean
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mboolean = false;
    }

    /**
     * Shared backing list for both adapters. It is refilled in place by the request callback and
     * by handler message 2.
     */
    private List<Model_service_list.DataBean> frist_list = new ArrayList<>();

    /**
     * Renders package rows. In type "0" every service is listed, and in type "1" the personalised
     * package lists only its checked services.
     */
    class Service_adapter extends BaseAdapter {
        List<Model_service_list.DataBean> list;
        /**
         * Compared with "0" and "1" in getView. Any other value leaves the service rows empty.
         */
        String type = "0";

        public Service_adapter(List<Model_service_list.DataBean> mlist, String type) {
            list = mlist;
            this.type = type;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Voeth viewHolder;
            // Rows are recycled: a new row is inflated and its Voeth holder stored as the tag, and
            // reused rows fetch the holder from the tag.
            if (view == null) {
                view = LayoutInflater.from(Activty_service_list_kaihua.this).inflate(R.layout.service_item, viewGroup, false);
                viewHolder = new Voeth();
                viewHolder.imageView = (ImageView) view.findViewById(R.id.icon_service);
                viewHolder.meal_tao = (TextView) view.findViewById(R.id.meal_tao);
                viewHolder.tpey_tao = (TextView) view.findViewById(R.id.tpey_tao);
                viewHolder.moeny_mun = (TextView) view.findViewById(R.id.moeny_mun);
                viewHolder.sericver_item_view = (LinearLayout) view.findViewById(R.id.sericver_item_view);
                viewHolder.textView = (TextView) view.findViewById(R.id.tv);
                view.setTag(viewHolder);


            } else {
                viewHolder = (Voeth) view.getTag();
            }

            // A null name, type or price leaves whatever text the recycled row last held.
            Model_service_list.DataBean bean = list.get(i);
            viewHolder.imageView.setBackgroundResource(R.mipmap.chaos);
            if (bean.getPACKNAME() != null) {
                viewHolder.meal_tao.setText(bean.getPACKNAME());
            }
            if (bean.getTYPENM() != null) {
                viewHolder.tpey_tao.setText("" + bean.getTYPENM());
            }
            if (bean.getPACKPRICE() != null) {
                viewHolder.moeny_mun.setText("¥ " + bean.getPACKPRICE());
            }
            // Cleared before rebuilding because a recycled row still carries the service rows of
            // the package it last showed.
            viewHolder.sericver_item_view.removeAllViews();

            String sed_item = list.get(i).getPACKNAME();
            // The personalised package shows a hint line and the tv label instead of the icon.
            // Every other package lists its INFO services numbered from 1.
            if (type.equals("0")) {
                switch (sed_item) {
                    case "个性化服务包":
                        SelectserviceLL selectserviceLL = new SelectserviceLL(Activty_service_list_kaihua.this);
                        TextView textView = (TextView) selectserviceLL.findViewById(R.id.text_service_item);
                        textView.setText("可根据所签约居民自身情况选择");
                        viewHolder.imageView.setVisibility(View.GONE);
                        viewHolder.textView.setVisibility(View.VISIBLE);
                        viewHolder.sericver_item_view.addView(selectserviceLL);
                        break;
                    default:
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                        viewHolder.textView.setVisibility(View.GONE);
                        viewHolder.imageView.setBackgroundResource(R.mipmap.icso);
                        for (int j = 0; j < list.get(i).getINFO().size(); j++) {
                            SelectserviceLL selectserviceLL2 = new SelectserviceLL(Activty_service_list_kaihua.this);
                            TextView textView12 = (TextView) selectserviceLL2.findViewById(R.id.text_service_item);
                            textView12.setText((j + 1) + "." + list.get(i).getINFO().get(j).getSERVICENAME());
                            viewHolder.sericver_item_view.addView(selectserviceLL2);
                        }

                        break;
                }

            } else if (type.equals("1")) {
                // Numbering counts only checked services. For example, flags true, null, true give
                // "1.A" and "2.C", and with none checked the hint line is shown instead.
                switch (sed_item) {
                    case "个性化服务包":
                        viewHolder.imageView.setVisibility(View.GONE);
                        viewHolder.textView.setVisibility(View.VISIBLE);
                        viewHolder.sericver_item_view.removeAllViews();
                        int m = 0;
                        boolean mm_jjudge = false;
                        for (int j = 0; j < list.get(i).getINFO().size(); j++) {
                            if (list.get(i).getINFO().get(j).getMboolean() != null) {

                                if (list.get(i).getINFO().get(j).getMboolean()) {
                                    SelectserviceLL selectserviceLL2 = new SelectserviceLL(Activty_service_list_kaihua.this);
                                    TextView textView12 = (TextView) selectserviceLL2.findViewById(R.id.text_service_item);
                                    m++;
                                    textView12.setText(m + "." + list.get(i).getINFO().get(j).getSERVICENAME());
                                    viewHolder.sericver_item_view.addView(selectserviceLL2);
                                    mm_jjudge = true;
                                }
                            }

                        }
                        if (!mm_jjudge) {
                            SelectserviceLL selectserviceLL = new SelectserviceLL(Activty_service_list_kaihua.this);
                            TextView textView11 = (TextView) selectserviceLL.findViewById(R.id.text_service_item);
                            textView11.setText("可根据所签约居民自身情况选择");
                            viewHolder.imageView.setVisibility(View.GONE);
                            viewHolder.textView.setVisibility(View.VISIBLE);
                            viewHolder.sericver_item_view.addView(selectserviceLL);

                        }
                        break;
                    default:
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                        viewHolder.textView.setVisibility(View.GONE);
                        viewHolder.imageView.setBackgroundResource(R.mipmap.icso);
                        for (int j = 0; j < list.get(i).getINFO().size(); j++) {
                            SelectserviceLL selectserviceLL2 = new SelectserviceLL(Activty_service_list_kaihua.this);
                            TextView textView12 = (TextView) selectserviceLL2.findViewById(R.id.text_service_item);
                            textView12.setText((j + 1) + "." + list.get(i).getINFO().get(j).getSERVICENAME());
                            viewHolder.sericver_item_view.addView(selectserviceLL2);
                        }

                        break;
                }

            }
            return view;
        }


    }


    /**
     * Holds the row's views so getView can rebind a recycled row without calling findViewById
     * again.
     */
    class Voeth {
        ImageView imageView;
        TextView meal_tao;
        TextView tpey_tao;
        TextView moeny_mun;
        LinearLayout sericver_item_view;
        TextView textView;

    }


}
