/*
 * Shows service packages on a titled detail screen, filling two containers from lists delivered by
 * EventBus. onCreate binds the views, registers with the default EventBus and reads two intent
 * extras; onDestroy unregisters. Because both subscriptions are sticky, a list posted before this
 * screen opened is still delivered right after registration. getpask fills LLService from
 * Modle_auditings packages and getpaskshnehe fills mLinearLayout2 from Model_auditing packages.
 * Each builds one service_item row per package, with one numbered line per service.
 */
package activty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import besa.ToolBarActivity;
import besa.TotalActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.SelectserviceLL;

import java.util.List;

import model.Model_auditing;
import model.Modle_auditings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class servecedetailActivity extends ToolBarActivity {
    private String 预签约审核;
    private String 审核记录;
    @Bind(R.id.mLinearLayout)
    LinearLayout LLService;
    @Bind(R.id.mLinearLayout2)
    LinearLayout mLinearLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicedetail, false);
        TotalActivity.Instance().getActivity(this);
        setTitle("服务包详情");
        // Binding comes before register because sticky events can be delivered during register,
        // and the subscribers need both containers.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        预签约审核 = getIntent().getStringExtra("预签约审核");
        审核记录 = getIntent().getStringExtra("审核记录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus matches the erased type List, so this method and getpaskshnehe both receive every
     * posted List. Each checks the type of the first element and ignores a list of another type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getpask(List<Modle_auditings.DataBean.PACKBean> list) {
        // The null check covers an event that arrives when the container is not bound. An empty
        // list is skipped, because its element type cannot be checked, and the container is left
        // as it was.
        if (LLService != null && list.size() > 0
                && ((List<?>) list).get(0) instanceof Modle_auditings.DataBean.PACKBean) {
            LLService.setVisibility(View.VISIBLE);
            // Clearing the old rows first means a second delivery replaces the shown packages
            // instead of adding to them.
            LLService.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                Modle_auditings.DataBean.PACKBean packBean = list.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.service_item, null);
                ImageView icon_service = (ImageView) view.findViewById(R.id.icon_service);
                // The icon in service_item is hidden on this screen.
                icon_service.setVisibility(View.GONE);
                TextView meal_tao = (TextView) view.findViewById(R.id.meal_tao);
                TextView tpey_tao = (TextView) view.findViewById(R.id.tpey_tao);
                TextView moeny_mun = (TextView) view.findViewById(R.id.moeny_mun);
                LinearLayout sericver_item_view = (LinearLayout) view.findViewById(R.id.sericver_item_view);
                // Each text is set only when its value is non-null; otherwise the text from the
                // layout stays.
                if (packBean.getPACKNAME() != null) {
                    meal_tao.setText(packBean.getPACKNAME());
                }
                if (packBean.getPACKTYPE() != null) {
                    tpey_tao.setText(packBean.getPACKTYPE());
                }
                if (packBean.getPACKPRICE() != null) {
                    // For example, a price of 120 is shown as "¥ 120".
                    moeny_mun.setText("¥ " + packBean.getPACKPRICE());
                }
                // Clears any service lines before they are added, so the row starts empty.
                sericver_item_view.removeAllViews();
                for (int j = 0; j < packBean.getPACKINFO().size(); j++) {
                    SelectserviceLL selectserviceLL = new SelectserviceLL(this);
                    TextView text_service_item = (TextView) selectserviceLL.findViewById(R.id.text_service_item);
                    // Lines are numbered from 1, and j + 1 is summed as a number before the string
                    // joins. For example, services A and B give "1.A" and "2.B".
                    text_service_item.setText(j + 1 + "." + packBean.getPACKINFO().get(j).getSERVICENAME());
                    sericver_item_view.addView(selectserviceLL);
                }
                LLService.addView(view);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getpaskshnehe(List<Model_auditing.DataBean.PACKBean> list) {
        // Same steps as getpask, but for the other package type and the second container. A list
        // of Modle_auditings packages fails this instanceof check and is ignored.
        if (mLinearLayout2 != null && list.size() > 0
                && ((List<?>) list).get(0) instanceof Model_auditing.DataBean.PACKBean) {
            mLinearLayout2.setVisibility(View.VISIBLE);
            // Old rows are removed first, so a repeated delivery replaces the list rather than
            // growing it.
            mLinearLayout2.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                Model_auditing.DataBean.PACKBean packBean = list.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.service_item, null);
                ImageView icon_service = (ImageView) view.findViewById(R.id.icon_service);
                icon_service.setVisibility(View.GONE);
                TextView meal_tao = (TextView) view.findViewById(R.id.meal_tao);
                TextView tpey_tao = (TextView) view.findViewById(R.id.tpey_tao);
                TextView moeny_mun = (TextView) view.findViewById(R.id.moeny_mun);
                LinearLayout sericver_item_view = (LinearLayout) view.findViewById(R.id.sericver_item_view);
                if (packBean.getPACKNAME() != null) {
                    meal_tao.setText(packBean.getPACKNAME());
                }
                if (packBean.getPACKTYPE() != null) {
                    tpey_tao.setText(packBean.getPACKTYPE());
                }
                if (packBean.getPACKPRICE() != null) {
                    // The price gets the same "¥ " prefix as in getpask.
                    moeny_mun.setText("¥ " + packBean.getPACKPRICE());
                }
                sericver_item_view.removeAllViews();
                for (int j = 0; j < packBean.getPACKINFO().size(); j++) {
                    SelectserviceLL selectserviceLL = new SelectserviceLL(this);
                    TextView text_service_item = (TextView) selectserviceLL.findViewById(R.id.text_service_item);
                    // Numbering works as in getpask: the first service line starts with "1.".
                    text_service_item.setText(j + 1 + "." + packBean.getPACKINFO().get(j).getSERVICENAME());
                    sericver_item_view.addView(selectserviceLL);
                }
                mLinearLayout2.addView(view);
            }
        }
    }
}
