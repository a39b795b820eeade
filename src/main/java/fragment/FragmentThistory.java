/*
 * Fetches a list of named entries with APP_CASE_HISTORY_GET and shows each one as a tappable row
 * inside mun_view; tapping a row opens Activty_web with that entry's URL. A sticky
 * HealthListModle.DataBean event fills the request map, sets asds1 and fetches. A later
 * Model_sianpat event replaces PCID and fetches again only once asds1 is set. Each successful
 * reply is parsed into thistoryModle, and then message 1 asks the handler to rebuild the rows.
 */
package fragment;

import activty.Activty_web;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.userconfig;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.HealthListModle;
import model.Model_sianpat;
import model.ThistoryModle;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class FragmentThistory extends BaseFragment {
    @Bind(R.id.inout_thistory)
    RelativeLayout inoutThistory;
    @Bind(R.id.hourin_thistory)
    RelativeLayout hourinThistory;
    @Bind(R.id.out_thistory)
    RelativeLayout outThistory;
    @Bind(R.id.shous_thistory)
    RelativeLayout shousThistory;
    @Bind(R.id.mun_view)
    LinearLayout mun_view;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    ThistoryModle thistoryModle;
    Map<String, Object> map = new HashMap<>();
    int asds = 0;
    /**
     * Set to 1 by gethttp; getclsss2 re-fetches only when it is 1, so a PCID update that arrives
     * before the record event just waits in the map.
     */
    int asds1 = 0;
    /**
     * Handler() takes the looper of the thread that creates the fragment, so rows are rebuilt
     * there. The handler reads thistoryModle when the message runs, so it always shows the latest
     * parsed reply.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing first keeps repeated replies, such as one from gethttp and one from
            // getclsss2, from stacking duplicate rows.
            mun_view.removeAllViews();
            for (int i = 0; i < thistoryModle.getData().size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_thistory, null);
                ((TextView) view.findViewById(R.id.text_name)).setText(thistoryModle.getData().get(i).getNAME());
                // The tag stores the row index, so the click looks up the URL in whatever
                // thistoryModle holds at click time rather than at build time.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), Activty_web.class);
                        intent.putExtra("urls", thistoryModle.getData().get((Integer) (v.getTag())).getURL());
                        intent.putExtra("wed_class", 5);
                        startActivity(intent);
                        Log.e("pisdsfg", (Integer) (v.getTag()) + "位置");
                    }
                });
                mun_view.addView(view);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmen_thistory, null);
        ButterKnife.bind(this, view);
        // Register must come after bind, because a stored sticky event is delivered during
        // register and its callback touches eorr_vies.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // Removes a queued rebuild, so handleMessage does not run after ButterKnife.unbind has
        // nulled mun_view.
        handler.removeMessages(1);
    }

    @OnClick({R.id.inout_thistory, R.id.hourin_thistory, R.id.out_thistory, R.id.shous_thistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inout_thistory:
                break;
            case R.id.hourin_thistory:
                break;
            case R.id.out_thistory:
                break;
            case R.id.shous_thistory:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void gethttp(HealthListModle.DataBean bean) {
        asds1 = 1;
        Log.e("nudshud", "sdassdsadd");
        map.put("DEPTID", bean.getDEPTID());
        map.put("HOSPID", bean.getHOSPID());
        map.put("REGID", bean.getREGID());
        map.put("PCID", userconfig.getPcid());
        map.put("IP", getIPAddress(getActivity()));
        map.put("HOSCODE", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
        HttpUtils.post(map, "APP_CASE_HISTORY_GET", new SimpleCallback(getActivity(), true) {
            @Override
            public void success(JSONObject json) {
                // eorr_vies is null after onDestroyView, so a late reply stops here before parsing
                // or posting to the handler.
                if (eorr_vies == null) {
                    return;
                }
                eorr_vies.setVisibility(View.GONE);
                thistoryModle = GsonUtils.getBean(json.toString(), ThistoryModle.class);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void fail() {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getclsss2(Model_sianpat modelHeath) {
        map.put("PCID", modelHeath.getPCID());
        Log.e("tiansdad", "sud7s");
        asds = 1;
        if (asds1 == 1) {
            HttpUtils.post(map, "APP_CASE_HISTORY_GET", new SimpleCallback(getActivity(), true) {
                @Override
                public void success(JSONObject json) {
                    if (eorr_vies == null) {
                        return;
                    }
                    eorr_vies.setVisibility(View.GONE);
                    thistoryModle = GsonUtils.getBean(json.toString(), ThistoryModle.class);
                    Log.e("tiansdadsdsdsad", json.toString());
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void fail() {

                }
            });
        }
    }


}
