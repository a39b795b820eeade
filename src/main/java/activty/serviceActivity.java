/*
 * Lets the user pick service packages from a list loaded from the server and hands the picked ones
 * back through EventBus. onCreate requests APP_SIGNPACK_GET and turns the response into
 * model_service_list. It pre-selects packages whose names arrived earlier through the sticky
 * getXuyueData subscription, then a handler message installs Service_adapter and shows the footer
 * text and confirm button. Row taps flip a package's selected flag and redraw only that row
 * through updateItem. Leaving by the toolbar icon, the confirm button or the system back key runs
 * looparry, which posts the selected packages as a sticky event.
 */
package activty;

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

import custom.SelectserviceLL;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.Model_service_list;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class serviceActivity extends ToolBarActivity implements View.OnClickListener {

    int position_s=0;
    /**
     * Created in onCreate but attached to service_list only once the response is parsed, because
     * its getCount reads model_service_list, which is null until then.
     */
    Service_adapter service_adapter;
    @Bind(R.id.service_list)
    ListView service_list;
    @Bind(R.id.seviece_list_btv)
    Button seviece_list_btv;
    Model_service_list model_service_list;
    private static final int PERMISSIONS_CAMERA = 1;

    private ImageView icon_un_in;
    private LinearLayout text_view;
    private String tag_mun;
    /**
     * Checked state of the footer icon, flipped in onClick.
     */
    Boolean icon_un = false;
    /**
     * Package names from the sticky event. success marks matching packages as selected, so
     * pre-selection happens only if this is set before the response is parsed.
     */
    private List<String> liststring;
    /**
     * Filled by looparry with the selected DataBean objects and posted as the sticky event.
     */
    private List<Model_service_list.DataBean> list=new ArrayList<>();

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it handles
     * messages on the main thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Setting the adapter only here means model_service_list is already non-null
                    // whenever the adapter is asked for a count or a row.
                    service_list.setAdapter(service_adapter);
                    text_view.setVisibility(View.VISIBLE);
                    seviece_list_btv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_service_list,false);
        ButterKnife.bind(this);
        setTitle("选择服务包");
        tag_mun = getIntent().getStringExtra("TAG_MUN");
        seviece_list_btv.setOnClickListener(this);
        service_adapter = new Service_adapter();
        // The footer is inflated with no parent and its inner text_view is set to GONE. The
        // handler later makes the text_view visible.
        RelativeLayout HornView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.selectservicefood, null);
         icon_un_in = (ImageView)HornView.findViewById(R.id.icon_un_in);
         text_view = (LinearLayout) HornView.findViewById(R.id.text_view);
        text_view.setVisibility(View.GONE);
        service_list.addFooterView(HornView);
        text_view.setOnClickListener(this);
        icon_un_in.setOnClickListener(this);
        getIb_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                looparry();
                finish();
            }
        });
        Log.e("niihao",getIntent().getIntExtra("TAG_MUN",0)+"dsada");
        // Tapping a row flips its selected flag in the model and redraws only that row. No header
        // view is added, so i is the data index; a tap on the footer comes after the last row.
        service_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                if (i >= model_service_list.getData().size()) {
                    return;
                }
                if (!model_service_list.getData().get(i).getMboolean()) {
                    model_service_list.getData().get(i).setMboolean(true);
                } else {
                    model_service_list.getData().get(i).setMboolean(false);
                }
                progress(serviceActivity.this);
                updateItem(i);
   new Thread(new Runnable() {
       @Override
       public void run() {

       }
   }).start();

            }
        });
        progress(serviceActivity.this);
        // Sends an empty parameter map. The spinner started just above is cancelled on success, on
        // a parse error and in fail.
        HttpUtils.post(new HashMap(), "APP_SIGNPACK_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject response) {
                progressCancel();
                Log.e("tiansds", "天长" + response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // An empty data array sends no handler message, so the adapter is never set
                    // and the footer text stays hidden.
                    if (jsonArray.length() > 0) {
                        model_service_list = GsonUtils.getBean(response.toString(), Model_service_list.class);
                        // Names are compared with exact String.equals on PACKNAME. Example: if
                        // liststring is ["A"] and the packages are A and B, only A's flag becomes
                        // true, so A shows as checked when the list first appears.
                        if (liststring != null && liststring.size() > 0) {
                            for (int i = 0; i < model_service_list.getData().size(); i++) {
                                for (int j = 0; j < liststring.size(); j++) {
                                    if (model_service_list.getData().get(i).getPACKNAME().equals(liststring.get(j))) {
                                        model_service_list.getData().get(i).setMboolean(true);
                                    }

                                }
                            }
                        }
                        // Hands the adapter install to the handler so the views are touched on the
                        // main thread.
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
     * Appends each package whose flag is true, in list order, then posts list as a sticky EventBus
     * event. If no response has arrived, list is posted without adding anything.
     */
    private void looparry() {
        if (model_service_list != null) {
            for (int i = 0; i < model_service_list.getData().size(); i++) {
                if (model_service_list.getData().get(i).getMboolean()) {
                   list.add(model_service_list.getData().get(i));

                }
            }
        }

        EventBus.getDefault().postSticky(list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checking enables the confirm button. Unchecking only swaps the icon back and clears
            // the flag, leaving the button's enabled state unchanged.
            case R.id.icon_un_in:
                if (icon_un) {
                    icon_un = false;
                    icon_un_in.setImageResource(R.mipmap.x_iconuanz);
                } else {
                    icon_un_in.setImageResource(R.mipmap.yes_btv);
                    seviece_list_btv.setEnabled(true);
                    icon_un = true;
                }

                break;
            case R.id.text_view:
                Intent intent0 = new Intent(serviceActivity.this, Activty_web.class);
                intent0.putExtra("wed_class", 3);
                startActivity(intent0);
                break;
            case R.id.seviece_list_btv:

                looparry();
                finish();
                break;

        }

    }

    class Voeth {
        TextView tpey_tao;
        TextView meal_tao;
        TextView moeny_mun;
        ImageView imageView;
        LinearLayout sericver_item_view;
    }

    class Service_adapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The footer is not counted here; ListView adds it on top of this count.
            return model_service_list.getData().size();
        }

        @Override
        public Object getItem(int i) {
            return model_service_list.getData().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses convertView when ListView passes one and takes its Voeth from the tag. It
         * inflates and builds a holder only for new rows.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Voeth voeth;
            if (view == null) {
                view = LayoutInflater.from(serviceActivity.this).inflate(R.layout.service_item, viewGroup, false);
                voeth = new Voeth();
                voeth.imageView = (ImageView) view.findViewById(R.id.icon_service);
                voeth.meal_tao = (TextView) view.findViewById(R.id.meal_tao);
                voeth.tpey_tao = (TextView) view.findViewById(R.id.tpey_tao);
                voeth.moeny_mun = (TextView) view.findViewById(R.id.moeny_mun);
                voeth.sericver_item_view = (LinearLayout) view.findViewById(R.id.sericver_item_view);
                view.setTag(voeth);
            } else {
                voeth = (Voeth) view.getTag();
            }
            Model_service_list.DataBean dataBean = model_service_list.getData().get(i);
            // Both branches set the image, so a recycled row never keeps the selection icon of the
            // row it showed before.
            if (dataBean.getMboolean()) {
                voeth.imageView.setBackgroundResource(R.mipmap.icso);
            } else {
                voeth.imageView.setBackgroundResource(R.mipmap.chaos);
            }

            if (dataBean.getPACKNAME() != null) {
                voeth.meal_tao.setText(dataBean.getPACKNAME());
            }
            if (dataBean.getTYPENM() != null) {
                voeth.tpey_tao.setText(dataBean.getTYPENM());
            }
            if (dataBean.getPACKPRICE() != null) {
                voeth.moeny_mun.setText("¥ " + dataBean.getPACKPRICE());
            }
            // Clearing first matters for recycled rows, which still hold the previous package's
            // service lines. One SelectserviceLL is then added per INFO entry, numbered from 1, so
            // two entries read "1." and "2." followed by their SERVICENAME.
            voeth.sericver_item_view.removeAllViews();
            for (int j = 0; j < model_service_list.getData().get(i).getINFO().size(); j++) {
                SelectserviceLL selectserviceLL = new SelectserviceLL(serviceActivity.this);
                TextView textView = (TextView) selectserviceLL.findViewById(R.id.text_service_item);
                String s = "" + (j + 1) + ".";
                textView.setText(s + dataBean.getINFO().get(j).getSERVICENAME());
                voeth.sericver_item_view.addView(selectserviceLL);
            }


            return view;
        }
    }

    /**
     * Redraws one row in place instead of notifying the whole adapter. Example: with rows 3 to 7
     * on screen, index 5 maps to child 5 - 3 = 2, and getView rebinds that child directly. An
     * off-screen index is skipped, and its row gets bound when it scrolls in.
     */
    private void updateItem(int index) {
        //得到第一个可显示控件的位置，
        int visiblePosition = service_list.getFirstVisiblePosition();
        int lastVisiblePosition = service_list.getLastVisiblePosition();
        //只有当要更新的view在可见的位置的时候，才更新，不可见时，跳过不更新
        if (index >= visiblePosition && index <= lastVisiblePosition) {
            //获取指定位置view对象，
            View view = service_list.getChildAt(index - visiblePosition);
            service_adapter.getView(index, view, service_list);
            progressCancel();
        }
    }


    /**
     * Sticky delivery on the main thread, so names posted before this activity subscribed still
     * reach it. It only stores the list for success to read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getXuyueData(List<String> liststring) {
        this.liststring = liststring;
    }

    @Override
    public void onBackPressed() {
        // The activity is finished first, and looparry then posts the selection.
        super.onBackPressed();
        looparry();
    }
}
