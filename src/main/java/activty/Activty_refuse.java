package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.List_hui_model;

import org.json.JSONObject;

import utils.AppManager;
import utils.ToastUtils;

/**
 * 拒绝会诊: Activty_jujue's screen, opened from Acttivty_list_xq with the consultation under
 * "dataBean_model". Its button first sends the refusal with the reason typed in texit_sa
 * (APP_UPDATE_CONS_APP {ID: ADVIEID, OPINION, USEFLAG 3}); on success it closes the detail and goes
 * on as Activty_jujue does, to Activty_myhuizhen.
 */
public class Activty_refuse extends Activty_jujue {

    List_hui_model.DataBean dataBean_model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBean_model = (List_hui_model.DataBean) getIntent().getSerializableExtra("dataBean_model");
        commitBtcInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("ID", dataBean_model.getADVIEID());
                map.put("OPINION", texitSa.getText().toString());
                map.put("USEFLAG", 3);
                HttpUtils.post(map, "APP_UPDATE_CONS_APP", new SimpleCallback(Activty_refuse.this) {
                    @Override
                    public void success(JSONObject response) {
                        AppManager.getInstance().finishActivity(Acttivty_list_xq.class);
                        ToastUtils.showShortToast("您已拒绝成功", Activty_refuse.this);
                        startActivity(new Intent(Activty_refuse.this, Activty_myhuizhen.class));
                        finish();
                    }

                    @Override
                    public void fail() {
                    }
                });
            }
        });
    }
}
