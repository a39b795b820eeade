/*
 * Shows one patient visit's details: the selected record arrives as a sticky EventBus event, a
 * detail request is posted, and the parsed reply is copied into text views. onCreateView binds the
 * views before registering, the callback stores the parsed EdicalModle and signals the Handler,
 * which fills the views on the main thread. onDestroyView drops pending messages, unbinds and
 * unregisters.
 */
package fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import common.userconfig;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.EdicalModle;
import model.HealthListModle;
import model.Model_sianpat;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.ToastUtils;

/**
 * 就诊信息
 */
public class FragmentEdical extends BaseFragment {

    /**
     * Most views come in label/value pairs; the Handler writes only the value views ending in
     * Text, plus jiancha, doctorName and the three fee views.
     */
    @Bind(R.id.edical_time)
    TextView edicalTime;
    @Bind(R.id.edical_time_text)
    TextView edicalTimeText;
    @Bind(R.id.edical_type)
    TextView edicalType;
    @Bind(R.id.edical_type_text)
    TextView edicalTypeText;
    @Bind(R.id.edical_names)
    TextView edicalNames;
    @Bind(R.id.edical_names_text)
    TextView edicalNamesText;
    @Bind(R.id.edical_keshi)
    TextView edicalKeshi;
    @Bind(R.id.edical_keshi_text)
    TextView edicalKeshiText;
    @Bind(R.id.jia_cause)
    TextView jiaCause;
    @Bind(R.id.jia_cause_text)
    TextView jiaCauseText;
    @Bind(R.id.edical_diagnose)
    TextView edicalDiagnose;
    @Bind(R.id.edical_diagnose_text)
    TextView edicalDiagnoseText;
    @Bind(R.id.edical_operation)
    TextView edicalOperation;
    @Bind(R.id.edical_operation_text)
    TextView edicalOperationText;
    @Bind(R.id.edical_medicinal)
    TextView edicalMedicinal;
    @Bind(R.id.edical_medicinal_text)
    TextView edicalMedicinalText;
    @Bind(R.id.checkout_edical)
    TextView checkoutEdical;
    @Bind(R.id.view_lan)
    View viewLan;
    @Bind(R.id.doctor_name)
    TextView doctorName;
    @Bind(R.id.myslef_moneny)
    TextView myslefMoneny;
    @Bind(R.id.myslef_monenys)
    TextView myslefMonenys;
    @Bind(R.id.mun_monenys)
    TextView munMonenys;
    @Bind(R.id.jiancha)
    TextView jiancha;

    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;

    /**
     * Written in the network callback and read by the Handler, so it must be set before message 1
     * is sent.
     */
    EdicalModle edicalModle;


    /**
     * Request parameters shared by both event handlers and kept across events, so a key stays
     * until overwritten.
     */
    Map<String, Object> map = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edical_informatio, null);
        // Binding must come before register, because registering at once delivers any stored
        // sticky event, and its reply path uses the bound fields.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;

    }

    /**
     * Sticky with MAIN mode, so the last posted DataBean is also delivered on registration, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void gethttp(HealthListModle.DataBean dataBean) {
        map.put("DEPTID", dataBean.getDEPTID());
        map.put("HOSPID", dataBean.getHOSPID());
        map.put("REGID", dataBean.getREGID());
        map.put("IP", getIPAddress(getActivity()));
        map.put("HOSCODE", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
        // PCID is set right before posting, replacing any value getclsss2 stored earlier.
        map.put("PCID", userconfig.getPcid());
        // An empty DEPTID sends no request and only shows a "no data" toast.
        if (!dataBean.getDEPTID().equals("")) {
            HttpUtils.post(map, "APP_VISIT_RECORD_DETAIL_GET", new SimpleCallback(getActivity(), true) {
                @Override
                public void success(JSONObject obj) {
                    // After onDestroyView, unbind has nulled eorr_vies, so a late reply is dropped
                    // instead of touching destroyed views.
                    if (eorr_vies != null) {
                        eorr_vies.setVisibility(View.GONE);
                        edicalModle = GsonUtils.getBean(obj.toString(), EdicalModle.class);
                        handler.sendEmptyMessage(1);
                    }
                }

                @Override
                public void fail() {

                }
            });
        } else {
            ToastUtils.showShortToast("暂无数据", getActivity());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss2(Model_sianpat model_sianpat) {
        // Stores PCID without sending anything; a later gethttp call replaces it before posting.
        map.put("PCID", model_sianpat.getPCID());
        Log.e("tiansdad", "sud7s");

    }


    /**
     * Created without an explicit Looper, so it uses the thread that builds the fragment; message
     * 1 is the only one it acts on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                edicalTimeText.setText(edicalModle.getData().getIndate());
                edicalTypeText.setText(edicalModle.getData().getRegtype());
                edicalNamesText.setText(edicalModle.getData().getPname());
                edicalKeshiText.setText(edicalModle.getData().getDeptName());
                jiaCauseText.setText(edicalModle.getData().getReason());
                edicalDiagnoseText.setText(edicalModle.getData().getNowResult());
                edicalOperationText.setText(edicalModle.getData().getSurgery());
                edicalMedicinalText.setText(edicalModle.getData().getDrugInfo());
                jiancha.setText(edicalModle.getData().getCheckInfo());
                doctorName.setText(edicalModle.getData().getDrName());
                // Fees get a ￥ prefix, so a self fee of 12.5 shows as ￥12.5.
                myslefMoneny.setText("￥" + edicalModle.getData().getSelfFee());
                myslefMonenys.setText("￥" + edicalModle.getData().getInsuranceFee());
                munMonenys.setText("￥" + edicalModle.getData().getAllFee());
            }
        }
    };


    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending message 1 is removed before unbind, since handling it afterwards would call
        // setText on null fields.
        handler.removeMessages(1);
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
