/*
 * Shows a list of health records for the ID that the hosting activity received in its intent under
 * 'testing_time'. onCreateView inflates the layout, binds views through ButterKnife and registers
 * with EventBus, so any String posted on the bus triggers getModel_sianpat. That method hides the
 * button and posts the ID to APP_HEALTH_INTDATA_GET. A non-empty 'data' array is parsed into
 * model_text, which the inner Frament_adapter reads, and attaching the adapter makes the list draw
 * one row per record. The String's content is never read; its arrival is only the trigger.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Model_text;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Frament_text extends BaseFragment {
    @Bind(R.id.text_list)
    ListView text_list;
    @Bind(R.id.popudwindow_view)
    Button popudwindow_view;
    /**
     * Created once per view in onCreateView; it reads model_text only when the list asks for rows,
     * so it is attached only after model_text has been filled.
     */
    Frament_adapter frament_adapter;
    Model_text model_text;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_text, null);
        ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroyView. Because the subscriber
        // is sticky, a String posted before this point is delivered here, also to a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        frament_adapter = new Frament_adapter();
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Main-thread delivery is needed because the handler changes view visibility and, in the
     * callback, sets the list's adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getModel_sianpat(String event) {
        popudwindow_view.setVisibility(View.GONE);
        Map<String, Object> param = new HashMap<String, Object>();
        // The request ID comes from the activity's intent extra 'testing_time'; if that extra is
        // absent, getStringExtra yields null and the map holds a null value.
        param.put("ID", getActivity().getIntent().getStringExtra("testing_time"));
        HttpUtils.post(param, "APP_HEALTH_INTDATA_GET", new SimpleCallback(getActivity()) {

            @Override
            public void success(JSONObject resp) {
                try {
                    // With an empty data array no adapter is attached, so the list stays as it was
                    // and any earlier model_text is kept.
                    if (resp.getJSONArray("data").length()!=0){
                        model_text = GsonUtils.getBean(resp.toString(), Model_text.class);
                        // Attaching the adapter makes the ListView call getCount and getView,
                        // which read the model_text parsed on the line above.
                        text_list.setAdapter(frament_adapter);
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
     * Adapter over model_text.getData(); getItem returns null and getItemId returns 0 for every
     * position, so only getCount and getView carry record data.
     */
    class Frament_adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return model_text.getData().size();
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
            // Each call inflates a fresh frament_text_item row and does not reuse convertView.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.frament_text_item, null);
            TextView text_itex, text_yins, text_pand, text_gy, text_time;
            text_itex = (TextView) view.findViewById(R.id.text_itex);
            text_yins = (TextView) view.findViewById(R.id.text_yins);
            text_pand = (TextView) view.findViewById(R.id.text_pand);
            text_gy = (TextView) view.findViewById(R.id.text_gy);
            text_time = (TextView) view.findViewById(R.id.text_time);
            // Fills the five TextViews from the record at position, in the order HEALTHSTATE,
            // HEALTHELE, SICKRECOMAND, WARNING, INDATE.
            text_itex.setText(model_text.getData().get(position).getHEALTHSTATE());
            text_yins.setText(model_text.getData().get(position).getHEALTHELE());
            text_pand.setText(model_text.getData().get(position).getSICKRECOMAND());
            text_gy.setText(model_text.getData().get(position).getWARNING());
            text_time.setText(model_text.getData().get(position).getINDATE());
            return view;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep delivering events to a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }
}
