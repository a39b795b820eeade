/*
 * Lists today's registrations for the logged-in doctor. Each time the screen resumes, it posts the
 * doctor, hospital and department ids from the static login result to APP_REGLIST_TODAY_GET. A
 * non-empty reply is parsed into model_today_num and a new Todayadapter is set on the list. The
 * adapter reads model_today_num each time it draws a row, so the rows always match the last parsed
 * reply. The item click listener is registered but has no body.
 */
package activty;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Model_today_num;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Activty_today_list extends ToolBarActivity {
    @Bind(R.id.today_lisy)
    ListView today_lisy;
    Model_today_num model_today_num;

    @Override
    protected void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_todaty, false);
        ButterKnife.bind(this);
        setTitle("今日挂号");
        today_lisy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("DRID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        maps.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        maps.put("DEPTID", Urse_login.urse_login.getData().getRESULT().getDEPTID());
        // Reloads on every resume, so the list updates after returning from another screen.
        HttpUtils.post(maps, "APP_REGLIST_TODAY_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject basebean) {
                try {
                    // A non-empty reply sets a new adapter; an empty reply removes the adapter,
                    // clearing the old rows.
                    if (basebean.getJSONArray("data").length() != 0) {

                        model_today_num = GsonUtils.getBean(basebean.toString(), Model_today_num.class);
                        today_lisy.setAdapter(new Todayadapter());


                    } else {
                        today_lisy.setAdapter(null);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logs the whole reply at error level after the try block, so this also runs for
                // empty replies and after a caught parse error.
                Log.e("String_s", basebean.toString());
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Builds one row per entry of the outer model_today_num. getItem returns null and getItemId
     * returns 0 for every position, so callers cannot use them to identify a row.
     */
    class Todayadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return model_today_num.getData().size();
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

            // A fresh row is inflated for every position; the recycled view argument is not used.
            View viewq = LayoutInflater.from(Activty_today_list.this).inflate(R.layout.today_item, null);
            FlowLayout flowlayout_item = (FlowLayout) viewq.findViewById(R.id.flowlayou_item);
            ImageView btv_notice_s = (ImageView) viewq.findViewById(R.id.btv_notice_s);
            ImageView sex_icon = (ImageView) viewq.findViewById(R.id.sex_icon);
            ImageView icn_icn = (ImageView) viewq.findViewById(R.id.icn_icn);
            TextView notice_text = (TextView) viewq.findViewById(R.id.notice_text);
            TextView today_age = (TextView) viewq.findViewById(R.id.today_age);
            TextView mun_text = (TextView) viewq.findViewById(R.id.mun_text);
            TextView tiem_datas = (TextView) viewq.findViewById(R.id.tiem_datas);
            ImageView issing_imes = (ImageView) viewq.findViewById(R.id.issing_imes);
            // Loads the patient picture into a 50 by 50 image view, and passes the patient's sex
            // along with it.
            Http_wis.getImge(model_today_num.getData().get(i).getUSER_PIC(), btv_notice_s, 50, 50, Activty_today_list.this, model_today_num.getData().get(i).getPSEX());
            // Only "M" changes the sex icon; any other value keeps the layout's default image. A
            // null PSEX would throw here.
            if (model_today_num.getData().get(i).getPSEX().equals("M")) {
                sex_icon.setImageResource(R.mipmap.man_icon);
            }
            notice_text.setText(model_today_num.getData().get(i).getNAME());
            today_age.setText(model_today_num.getData().get(i).getPAGE() + model_today_num.getData().get(i).getPAGEUNIT());
            // The number shown is one-based: position 0 shows "1".
            mun_text.setText(i+1+"");
            tiem_datas.setText(model_today_num.getData().get(i).getSTARTTIME() + "-" + model_today_num.getData().get(i).getENDTIME());
            // DOFLAG "1" shows icn_icn; any other value keeps the layout's default visibility.
            if (model_today_num.getData().get(i).getDOFLAG().equals("1")) {

                icn_icn.setVisibility(View.VISIBLE);
            }
            // ISSIGN "0" hides issing_imes; any other value leaves it as the layout sets it.
            if (model_today_num.getData().get(i).getISSIGN().equals("0")) {
                issing_imes.setVisibility(View.GONE);

            }
            return viewq;
        }
    }
}
