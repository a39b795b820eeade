/*
 * Shows a signed patient's details and that patient's visit records, and opens a record's detail
 * on a tap. The patient arrives as a sticky EventBus event, delivered to getpatient once the
 * activity registers. getpatient fills the header and calls initData, which posts
 * APP_VISIT_RECORD_LIST_GET and rebuilds the adapter rows from the response. A tap stores the
 * patient's PCID in userconfig, posts the tapped record as a sticky event and starts ActivtyPomr.
 * databen and healthListModle start null, so taps depend on both steps having run.
 */
package activty;

import adapter.HealthFileAdpter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;
import besa.ToolBarActivity;

import common.userconfig;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.HealthListModle;
import model.HealthRecrdBean;
import model.Urse_login;
import model.签约患者bean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

/**
 * 健康档案：签约患者的就诊记录（APP_VISIT_RECORD_LIST_GET）。患者由签约患者列表以 sticky 事件传来；
 * 点一条就诊记录，记下患者身份证号（userconfig.PCID），sticky 发出这条记录，进入就诊详情 ActivtyPomr
 */
public class HealthFileActivity extends ToolBarActivity {
    TextView file_name;
    TextView file_sex;
    TextView file_age;
    TextView file_pcid;
    TextView file_phone;
    ListView file_list;
    /**
     * Empty-state view, shown when the request returns no records.
     */
    RelativeLayout eorr_vies;
    HealthFileAdpter healthFileAdpter;
    /** 当前患者 */
    签约患者bean.DataBean databen;
    /** 就诊记录，和列表的行一一对应 */
    HealthListModle healthListModle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_health_file, false);
        setTitle("健康档案");
        file_name = (TextView) findViewById(R.id.file_name);
        file_sex = (TextView) findViewById(R.id.file_sex);
        file_age = (TextView) findViewById(R.id.file_age);
        file_pcid = (TextView) findViewById(R.id.file_pcid);
        file_phone = (TextView) findViewById(R.id.file_phone);
        file_list = (ListView) findViewById(R.id.file_list);
        eorr_vies = (RelativeLayout) findViewById(R.id.eorr_vies);
        healthFileAdpter = new HealthFileAdpter(this);
        file_list.setAdapter(healthFileAdpter);
        file_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 就诊详情的各页从 userconfig 取患者身份证号
                userconfig.PCID = databen.getPCID();
                // Sticky, so a subscriber that registers after this post still receives the
                // record. The position indexes healthListModle directly because the adapter rows
                // were built from it in the same order.
                EventBus.getDefault().postSticky(healthListModle.getData().get(position));
                startActivity(new Intent(HealthFileActivity.this, ActivtyPomr.class));
            }
        });
    }

    /**
     * 签约患者列表点的那一行；ToolBarActivity 在 onResume 里注册，注册时收到
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getpatient(签约患者bean.DataBean bean) {
        // Kept for the tap handler and for initData, which reads the PCID from it.
        databen = bean;
        file_name.setText(databen.getNAME());
        // Any PSEX other than "F", including null, shows 男.
        file_sex.setText("F".equals(databen.getPSEX()) ? "女" : "男");
        // Number and unit are joined without a space, so PAGE 35 with unit 岁 shows 35岁.
        file_age.setText(databen.getPAGE() + databen.getAGEUNITCN());
        file_pcid.setText(databen.getPCID());
        file_phone.setText(databen.getPHONE());
        initData();
    }

    /** 取这个患者的就诊记录 */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PCID", databen.getPCID());
        // Local IPv4 address from BaseFragment, or "" when none is found.
        map.put("IP", BaseFragment.getIPAddress(this));
        // Hospital code and staff code both come from the static login result.
        map.put("HOSCODE", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
        HttpUtils.post(map, "APP_VISIT_RECORD_LIST_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject json) {
                healthListModle = GsonUtils.getBean(json.toString(), HealthListModle.class);
                // Old rows, from an earlier patient or call, are removed before the list is
                // refilled.
                healthFileAdpter.getData().clear();
                for (int i = 0; i < healthListModle.getData().size(); i++) {
                    HealthListModle.DataBean visit = healthListModle.getData().get(i);
                    // 日期只显示前 10 位（yyyy-MM-dd）
                    String indate = visit.getINDATE().length() > 10 ? visit.getINDATE().substring(0, 10) : visit.getINDATE();
                    // One row per record, in response order, which the tap handler's indexing
                    // relies on.
                    healthFileAdpter.getData().add(new HealthRecrdBean(0, indate, visit.getHOSPNM(), visit.getDEPTNM(), visit.getDRNAME()));
                }
                healthFileAdpter.notifyDataSetChanged();
                // The list and the empty view are toggled on the adapter's count after the refill.
                eorr_vies.setVisibility(healthFileAdpter.getCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters so EventBus no longer holds or calls this activity once it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
