/*
 * Shows a patient's fees as expandable rows. A sticky HealthListModle.DataBean event fills the
 * shared request map and posts APP_FEE_INFO_GET. If the data array is non-empty, it is parsed into
 * coastFree and the handler turns it into CoastBean entries in the field list, with one
 * HealthArchivesView per entry inside LL_continuer; an empty array clears the rows and shows
 * eorr_vsies. Tapping a row's name toggles a nested list of its fee items. A sticky Model_sianpat
 * event updates PCID in the same map and can post APP_CASE_HISTORY_GET, whose result is used only
 * while coastFree is null.
 */
package fragment;

import adapter.CoastBean;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;

import common.userconfig;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CoastFree;
import model.HealthListModle;
import model.Model_sianpat;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.HealthArchivesView;
import utils.HealthArchivesViewsecond;

/**
 * 费用
 */
public class CoastFragment extends BaseFragment {

    private View inflate;
    /**
     * Shown only when the fee response has an empty data array, and hidden when it has entries.
     */
    RelativeLayout eorr_vsies;
    /**
     * Receives one HealthArchivesView per fee entry; it is emptied before each rebuild and on an
     * empty response.
     */
    private LinearLayout LL_continuer;
    /**
     * The last parsed fee response, read by the handler; getclsss2 fills it only while it is still
     * null.
     */
    CoastFree coastFree;
    /**
     * One map is shared by both requests and its keys persist across events, so a PCID put by
     * getclsss2 is overwritten by the next gethttp with userconfig.getPcid(), and the reverse.
     */
    Map<String, Object> map = new HashMap<String, Object>();
    /**
     * Set to 1 by getclsss2 and not read in this class.
     */
    int asds = 0;
    /**
     * getclsss2 posts its request only while this equals 1; gethttp sets it to 100.
     */
    int asds1 = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_coast, null);

        eorr_vsies = (RelativeLayout) inflate.findViewById(R.id.eorr_vsies);
        LL_continuer =(LinearLayout)inflate.findViewById(R.id.LL_continuer);
        // Sticky events already posted are delivered during registration, so gethttp or getclsss2
        // may run right here; that is why the views they use are looked up before this line.
        EventBus.getDefault().register(this);
        // Entries from an earlier view are dropped here; the handler also clears before refilling.
        list.clear();
        return inflate;
    }



    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void gethttp(HealthListModle.DataBean cathett){
        if (eorr_vsies == null){
            Log.e("woshushui","kongde ");
        }else{
            Log.e("woshushui","bushi ");
        }
        asds1=100;

        Log.e("nudshud","sdassdsadd");

        // Patient ids come from the event, while the hospital code and user id come from the
        // logged-in user, so Urse_login.urse_login must already be set.
        map.put("DEPTID", cathett.getDEPTID());
        map.put("HOSPID", cathett.getHOSPID());
        map.put("REGID", cathett.getREGID());
        map.put("IP", getIPAddress(getActivity()));
        map.put("HOSCODE", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
        map.put("PCID", userconfig.getPcid());
        HttpUtils.post(map, "APP_FEE_INFO_GET", new SimpleCallback(getActivity(), true) {

            @Override
            public void success(JSONObject object) {
                Log.e("tianisdjsid",object.toString());
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());

                    // getJSONArray throws when data is missing or not an array; the catch below
                    // only prints the error, so the current rows and indicator stay as they were.
                    JSONArray data = jsonObject.getJSONArray("data");
                    if (data.length() > 0) {
                        eorr_vsies.setVisibility(View.GONE);

                        // Parsed on every response, so the rows follow the latest one.
                        coastFree = GsonUtils.getBean( object.toString(), CoastFree.class);
                        Log.e("tiansdadsdsdsad",object.toString());

                        // Rendering is deferred to handleMessage, which does not check the message
                        // code.
                        handler.sendEmptyMessage(1);
                    } else {
                        // The previous patient's rows go with an empty response.
                        list.clear();
                        LL_continuer.removeAllViews();
                        eorr_vsies.setVisibility(View.VISIBLE);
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
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss2(Model_sianpat sianpat) {
        // Only PCID changes here; the other keys stay as the last gethttp left them, so a history
        // request reuses that patient's ids.
        map.put("PCID",sianpat.getPCID());
        Log.e("tiansdad","sud7s");
        asds=1;
        if (asds1==1){
            HttpUtils.post(map, "APP_CASE_HISTORY_GET", new SimpleCallback(getActivity(), true) {

                @Override
                public void success(JSONObject object) {
                    Log.e("tianisdjsid",object.toString());

                    // An already parsed fee response is kept; this result is parsed, and rendered
                    // if the first entry has a fee detail list, only while coastFree is still
                    // null.
                    if (coastFree == null) {
                        coastFree = GsonUtils.getBean( object.toString(), CoastFree.class);
                        Log.e("tiansdadsdsdsad",object.toString());
                        if (coastFree.getData() .get(0).getFeeDetail()!=null){
                            handler.sendEmptyMessage(1);
                        }
                    }

                }

                @Override
                public void fail() {

                }
            });
        }

    }
    private List<CoastBean.DataBean> list = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; each message rebuilds every row from coastFree.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Each entry becomes a collapsed row (mBoolean true) appended to the field list, which
            // is cleared first so it holds only the current response's entries.
            if (coastFree!=null){
                list.clear();
                for (int i = 0; i <coastFree.getData().size(); i++) {
                    Log.e("jdsidjs","jisdsi");
                    CoastBean.DataBean dataBean = new CoastBean.DataBean();
                    dataBean.setDRNAME(coastFree.getData().get(i).getFNAME());
                    dataBean.setmBoolean(true);
                    dataBean.setFEE(coastFree.getData().get(i).getAllFee());
                    // This local list shadows the field only inside the loop body, which is why
                    // the field is reached through CoastFragment.this at the end of each pass.
                    List<CoastBean.DataBean.ORDERLISTBean> list = new ArrayList<>();
                    // An entry whose FeeDetail is null gets an empty ORDERLIST, so its row expands
                    // to nothing.
                    for (int k = 0; coastFree.getData().get(i).getFeeDetail() != null && k <coastFree.getData().get(i).getFeeDetail().size(); k++) {

                        CoastBean.DataBean.ORDERLISTBean orderlistBean = new CoastBean.DataBean.ORDERLISTBean();
                        orderlistBean.setNAME(coastFree.getData().get(i).getFeeDetail().get(k).getCNAME());
                        orderlistBean.setFEES(coastFree.getData().get(i).getFeeDetail().get(k).getFEE());
                        orderlistBean.setNUM(coastFree.getData().get(i).getFeeDetail().get(k).getNUM());
                        orderlistBean.setPRICE(coastFree.getData().get(i).getFeeDetail().get(k).getPRICE());
                        list.add(orderlistBean);
                    }
                    dataBean.setORDERLIST(list);
                    CoastFragment.this.list.add(dataBean);
                }
              // Old rows go before new ones are added, so repeated messages do not stack
              // duplicates; from here on, list means the field again.
              LL_continuer.removeAllViews();
                for (int m = 0; m < list.size(); m++) {
                    // Final copies of the index and entry let the click listener reach this row's
                    // entry later.
                    final int yp=m;
                    final CoastBean.DataBean dataBean =list.get(m);
                    final HealthArchivesView healthArchivesView = new HealthArchivesView(getActivity());
                    final TextView tv_name = (TextView) healthArchivesView.findViewById(R.id.tv_name);
                    TextView nun_menoy = (TextView) healthArchivesView.findViewById(R.id.nun_menoy);
                    final ImageView jiatou_icon = (ImageView)healthArchivesView.findViewById(R.id.jiatou_icon);
                    // Rows alternate backgrounds: indexes 0, 2, 4 get RGB 241,241,241 and indexes
                    // 1, 3, 5 get 247,247,247.
                    if (m%2!=0){
                        tv_name.setBackgroundColor(Color.argb(255,247,247,247));
                    }else{
                        tv_name.setBackgroundColor(Color.argb(255,241,241,241));
                    }

                    final LinearLayout mSecond_LL = (LinearLayout)healthArchivesView.findViewById(R.id.mSecond_LL);

                    tv_name.setText(dataBean.getDRNAME());
                    nun_menoy.setText("￥"+dataBean.getFEE());

                    tv_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The tap acts only if the entry at this row's index still carries the
                            // shown name, which guards against a list rebuilt with other entries.
                            if (list.get(yp).getDRNAME().equals(tv_name.getText().toString())){

                                // A true mBoolean means collapsed: expanding sets it to false and
                                // rebuilds the nested rows from ORDERLIST on every tap, while
                                // collapsing only hides mSecond_LL.
                                if (list.get(yp).getmBoolean()){
                                    jiatou_icon.setImageResource(R.mipmap.xiala);
                                    list.get(yp).setmBoolean(false);

                                    mSecond_LL.removeAllViews();
                                    mSecond_LL.setVisibility(View.VISIBLE);

                                    final List<CoastBean.DataBean.ORDERLISTBean> orderlist = list.get(yp).getORDERLIST();

                                    //处理点击后下拉的布局
                                    if (list.get(yp).getORDERLIST().size()>0){
                                        for (int k = 0; k <list.get(yp).getORDERLIST().size(); k++) {

                                            Log.e("-----", "onClick: " +orderlist.get(k).getNAME());
                                            final HealthArchivesViewsecond healthArchivesViewsecond = new HealthArchivesViewsecond(getActivity());
                                            TextView nametv_second = (TextView) healthArchivesViewsecond.findViewById(R.id.nametv_second);

                                            TextView numbertv_second = (TextView) healthArchivesViewsecond.findViewById(R.id.numbertv_second);
                                            TextView pricetv_second = (TextView) healthArchivesViewsecond.findViewById(R.id.pricetv_second);
                                            TextView mTotalpricetv_second = (TextView) healthArchivesViewsecond.findViewById(R.id.mTotalpricetv_second);
                                            pricetv_second.setText(orderlist.get(k).getPRICE());
                                            nametv_second.setText(orderlist.get(k).getNAME());
                                            // A count of 2.00 shows as 2, while 2.50 stays 2.50.
                                            numbertv_second.setText(orderlist.get(k).getNUM().replace(".00",""));
                                            mTotalpricetv_second.setText("￥"+orderlist.get(k).getFEES());
                                            mSecond_LL.addView(healthArchivesViewsecond);
                                        }
                                    }
                                }else {
                                    jiatou_icon.setImageResource(R.mipmap.arr_ioscssa);
                                    list.get(yp).setmBoolean(true);
                                    mSecond_LL.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                    LL_continuer.addView(healthArchivesView);
                }

            }

        };


    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView; without it, the next onCreateView would
        // register the same subscriber again, which EventBus rejects.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {
    }
}
