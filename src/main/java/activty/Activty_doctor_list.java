/*
 * Lets the user pick one doctor from a list fetched for the logged-in user, and returns the pick
 * to the calling activity as the "wokoa" extra. onCreate binds the views and wires the toolbar
 * left button, the confirm button and row taps, then calls initData. The initData callback fills
 * model_list and installs Doctor_adapter. A row tap stores its index in position_s and redraws the
 * list so the check icon follows it. The "calssa" extra picks the path: when it is absent, confirm
 * answers with code 0, and when it is present, with code 2.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Model_list;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

/**
 * 选择医生
 */

public class Activty_doctor_list extends ToolBarActivity implements View.OnClickListener {

    @Bind(R.id.service_list)
    ListView service_list;
    @Bind(R.id.seviece_list_btv)
    Button seviece_list_btv;
    Doctor_adapter doctor_adapter;
    /**
     * Stays null until a response arrives with a non-empty data array.
     */
    Model_list model_list;
    /**
     * Index into model_list's data of the selected row; starting at 0 means the first doctor
     * counts as chosen until another row is tapped.
     */
    int position_s = 0;
    private LinearLayout error_RelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_service_list, false);
        ButterKnife.bind(this);
        // Looked up by hand rather than bound; initData shows it when the list comes back empty,
        // cannot be parsed or the request fails.
        error_RelativeLayout = (LinearLayout) findViewById(R.id.error_RelativeLayout);
        // Hands a result back to the caller. The intent's target class is never launched;
        // setResult only returns the intent as data. Like the hardware back, it returns code 0
        // and a placeholder bean named "正以来" to either caller.
        getLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("renss", "ssdaas");
                Model_list.DataBean ab = new Model_list.DataBean();
                ab.setNAME("正以来");
                Intent mIntent = new Intent(Activty_doctor_list.this,
                        getIntent().getStringExtra("calssa") == null ? Activty_entrusl.class : Activty_deliver.class);
                mIntent.putExtra("wokoa", ab);
                setResult(0, mIntent);
                finish();
            }
        });

        seviece_list_btv.setOnClickListener(this);
        setTitle("选择医生");
        // Tapping row 2, for example, sets position_s to 2, and the redraw gives that row the icso
        // image and every other row chaos.
        service_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                position_s = i;
                doctor_adapter.notifyDataSetChanged();
            }
        });

        initData();
    }

    /*确认所选医生*/
    @Override
    public void onClick(View view) {
        // Sends back the bean at position_s from model_list. With no "calssa" extra and position_s
        // 1, the second doctor goes back with code 0; with the extra, the same bean goes back with
        // code 2. The intent's class is not started; setResult only carries the intent back.
        if (getIntent().getStringExtra("calssa") == null) {
            Intent intent = new Intent(this, Activty_entrusl.class);
            Model_list.DataBean bean = (Model_list.DataBean) model_list.getData().get(position_s);
            intent.putExtra("wokoa", bean);


            setResult(0, intent);
            finish();
        } else {
            Intent intent = new Intent(this, Activty_deliver.class);
            Model_list.DataBean bean = (Model_list.DataBean) model_list.getData().get(position_s);
            intent.putExtra("wokoa", bean);
            setResult(2, intent);
            finish();
        }

    }

    /*初始化医生列表*/
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Urse_login.urse_login holds the logged-in user, and its USR_ID is the only parameter
        // sent.
        map.put("USR_ID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        HttpUtils.post(map, "APP_SIGN_DRGROUP_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject json) {
                Log.e("获取医生数据", "success: " + json.toString());
                try {
                    // An empty list, a missing "data" key or a failed request shows the error
                    // layout and hides the confirm button.
                    if (json.getJSONArray("data").length() > 0) {
                        // Gson maps the whole response, data array included, into Model_list. The
                        // adapter is built only after this, so Doctor_adapter always finds
                        // model_list set.
                        model_list = GsonUtils.getBean(json.toString(), Model_list.class);
                        doctor_adapter = new Doctor_adapter();
                        service_list.setAdapter(doctor_adapter);
                        seviece_list_btv.setVisibility(View.VISIBLE);
                    } else {
                        error_RelativeLayout.setVisibility(View.VISIBLE);
                        seviece_list_btv.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    error_RelativeLayout.setVisibility(View.VISIBLE);
                    seviece_list_btv.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail() {
                error_RelativeLayout.setVisibility(View.VISIBLE);
                seviece_list_btv.setVisibility(View.GONE);
            }
        });
    }

    /*医生列表*/
    class Doctor_adapter extends BaseAdapter {

        /**
         * Every method reads model_list's data directly, so the row count and contents follow the
         * last parsed response.
         */
        @Override
        public int getCount() {
            return model_list.getData().size();
        }

        @Override
        public Object getItem(int i) {
            return model_list.getData().get(i);
        }

        @Override
        public long getItemId(int i) {
            // A row's id is simply its position.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new doctonr_item row and fills it from the bean at index i, in
            // place of the passed-in view.
            view = LayoutInflater.from(Activty_doctor_list.this).inflate(R.layout.doctonr_item, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) view.findViewById(R.id.icon_c);
            viewHolder.huan_name = (TextView) view.findViewById(R.id.huan_name);
            viewHolder.sex_icon = (ImageView) view.findViewById(R.id.sex_icon);
            viewHolder.doctor_iocn = (ImageView) view.findViewById(R.id.doctor_iocn);
            viewHolder.keshi_name = (TextView) view.findViewById(R.id.keshi_name);
            // Only the row at position_s gets the icso image, which marks the current choice.
            if (position_s == i) {
                viewHolder.imageView.setImageResource(R.mipmap.icso);
            } else {
                viewHolder.imageView.setImageResource(R.mipmap.chaos);
            }
            viewHolder.huan_name.setText(model_list.getData().get(i).getNAME());
            // A SEX of "F" selects the female icons here and below; any other value selects the
            // male ones.
            if (model_list.getData().get(i).getSEX().equals("F")) {
                viewHolder.sex_icon.setImageResource(R.mipmap.icon_wuman);
            } else {
                viewHolder.sex_icon.setImageResource(R.mipmap.icon_man);
            }

            // With a PHOTO value, Http_wis.getImge3 is given the photo, the target view, a 50 by
            // 50 size, the activity and the sex. Without one, a default avatar is chosen by sex.
            if (model_list.getData().get(i).getPHOTO() != null) {
                Http_wis.getImge3(model_list.getData().get(i).getPHOTO(), viewHolder.doctor_iocn, 50, 50, Activty_doctor_list.this, model_list.getData().get(i).getSEX());
            } else {
                if (model_list.getData().get(i).getSEX().equals("F")) {
                    viewHolder.doctor_iocn.setImageResource(R.mipmap.defaultwoman);
                } else {
                    viewHolder.doctor_iocn.setImageResource(R.mipmap.feefefefe);
                }
            }


            return view;
        }

    }

    /**
     * Holds one row's views while getView fills them; getView makes a new one on each call.
     */
    class ViewHolder {
        ImageView imageView, sex_icon, doctor_iocn;
        TextView huan_name, keshi_name;
    }

    /*回退*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first event of a held back key, so the result is
        // set and finish is called once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (getIntent().getStringExtra("calssa") == null) {
                Model_list.DataBean ab = new Model_list.DataBean();
                ab.setNAME("正以来");
                Intent mIntent = new Intent(this, Activty_entrusl.class);
                mIntent.putExtra("wokoa", ab);
                setResult(0, mIntent);
                finish();
            } else {
                Model_list.DataBean ab = new Model_list.DataBean();
                ab.setNAME("正以来");
                Intent mIntent = new Intent(this, Activty_deliver.class);
                mIntent.putExtra("wokoa", ab);
                setResult(0, mIntent);
                finish();
            }
        }
        // Back is reported as handled; every other key goes to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
