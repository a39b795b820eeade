/*
 * Shows the measurements of one self-test record. onCreateView binds the views and registers with
 * EventBus. A sticky String event, delivered on the main thread, triggers a post to
 * "APP_SELFTEST_DEL_GET" with parameters taken from the hosting activity's Intent. Because the
 * event is sticky, one posted before registration is delivered when the fragment registers. The
 * reply is parsed into model_details, and entry i is written into the i-th view of list_view in a
 * fixed order. onDestroyView unregisters, so each created view registers exactly once.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_details;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Frament_suif extends BaseFragment {
    @Bind(R.id.text_sg)
    TextView text_sg;
    @Bind(R.id.text_yw)
    TextView text_yw;
    @Bind(R.id.text_tw)
    TextView text_tw;
    @Bind(R.id.text_hxpl)
    TextView text_hxpl;
    @Bind(R.id.text_tz)
    TextView text_tz;
    @Bind(R.id.text_tzzs)
    TextView text_tzzs;
    @Bind(R.id.text_mb)
    TextView text_mb;
    @Bind(R.id.text_xy)
    TextView text_xy;

    @Bind(R.id.popudwindow_view)
    Button popudwindow_view;
    @Bind(R.id.testing_time)
    TextView testing_time;

    /**
     * Maps a response index to the TextView that shows that entry; it is refilled on every
     * successful reply.
     */
    List<TextView> list_view = new ArrayList<>();
    Model_details model_details;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activty_testing_details, null);
        ButterKnife.bind(this,view);
        // Registration comes after binding because a sticky event may be delivered during register
        // and its handler uses the bound views.
        EventBus.getDefault().register(this);
        return view;
    }
    /**
     * The String payload itself is not read; the event only starts the request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getModel_sianpat(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("ITEMID",getActivity().getIntent().getStringExtra("ITEMID"));
        map.put("ITEMID",getActivity().getIntent().getStringExtra("testing_time"));

        HttpUtils.post(map, "APP_SELFTEST_DEL_GET", new SimpleCallback(getActivity()) {
            @Override
            public void success(JSONObject result) {
                try {
                    // getJSONArray throws JSONException when "data" is missing or is not an array,
                    // which lands in the catch. An empty array leaves every view unchanged.
                    if(result.getJSONArray("data").length()!=0){
                        Log.e("wosuif",result.toString());
                        model_details = GsonUtils.getBean(result.toString(), Model_details.class);
                        // Response entry i is shown in list_view.get(i), so this order fixes which
                        // TextView shows which measurement. Views after the last entry keep their
                        // layout visibility. A recreated view drops the views of the old one first.
                        list_view.clear();
                        list_view.add(text_sg);
                        list_view.add(text_tz);
                        list_view.add(text_yw);
                        list_view.add(text_tzzs);
                        list_view.add(text_tw);
                        list_view.add(text_mb);
                        list_view.add(text_hxpl);
                        list_view.add(text_xy);
                        // Each shown entry reads as name, colon, then value and unit with no space
                        // between them. For example, name "A", value 5 and unit "kg" give "A:
                        // 5kg".
                        for(int i=0;i<model_details.getData().size();i++){
                            list_view.get(i).setVisibility(View.VISIBLE);
                            list_view.get(i).setText(model_details.getData().get(i).getPHNAME()+": "+model_details.getData().get(i).getPHVALUE()+model_details.getData().get(i).getPHUNIT());
                            }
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
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here balances the register in onCreateView, so a recreated view does not
        // register twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
