/*
 * Shows one lab report. A sticky EventBus event carrying a ReportyanModle.DataBean is stored in
 * entryBean, then a Handler message fills the patient, hospital, department, doctor and date text
 * views and builds the result list. onCreate must run ButterKnife.bind after setContentView so
 * that the fields the handler writes exist. Each detail row of the event is copied into list1,
 * which backs a ChatAapterlistView shown on the CustomListView.
 */
package activty;

import adapter.ChatAapterlistView;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import model.ReportyanModle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.CustomListView;

public class TestActivity extends ToolBarActivity {
    @Bind(R.id.hospital_name)
    TextView hospitalName;
    @Bind(R.id.yiyuan_LinearLayout)
    LinearLayout yiyuanLinearLayout;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.keshi)
    TextView keshi;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.bianhao)
    TextView bianhao;
    @Bind(R.id.shouye_background)
    LinearLayout shouyeBackground;
    @Bind(R.id.View)
    View View;
    @Bind(R.id.xiangmumingcheng_LinearLayout)
    RelativeLayout xiangmumingchengLinearLayout;
    @Bind(R.id.View2)
    View View2;
    @Bind(R.id.listView)
    CustomListView listView;
    @Bind(R.id.View22)
    View View22;
    @Bind(R.id.tishi_LinearLayout)
    LinearLayout tishiLinearLayout;
    @Bind(R.id.time)
    TextView time;
    //医生名字
    @Bind(R.id.dector_name)
    TextView doctername;
    private ChatAapterlistView chatAapterlistView;
    private String position;
    private String hospid;
    private String patid;
    private String id;
    private String name1;
    private String mIntstate;
    @Bind(R.id.text_name)
    TextView text_name;

    /**
     * The Handler is created during activity construction with no Looper argument, so it posts to
     * the main thread's queue. handleMessage ignores msg.what and reads only the entryBean field
     * set by the subscriber.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Nothing is shown until an event has arrived; while entryBean is null the message
            // falls straight through to the superclass.
            if (entryBean != null) {
                name.setText(entryBean.getPNAME());
                // The age string gets a space and the years suffix, so a PAGE of "45" displays as
                // "45 岁".
                age.setText(entryBean.getPAGE() + " 岁");
                // Only the exact value "M" selects male; any other value, including lowercase "m",
                // shows female. equals is called on the returned value, so getPSEX must not return
                // null.
                if (entryBean.getPSEX().equals("M")) {
                    sex.setText("男");
                } else {
                    sex.setText("女");
                }
                text_name.setText(entryBean.getCNAME());
                hospitalName.setText(entryBean.getHOSPNM());
                keshi.setText(entryBean.getDEPTNAME());
                bianhao.setText(entryBean.getID());
                //要添加医生的名字信息
                doctername.setText("  " + entryBean.getDRNAME());
                time.setText("  " + entryBean.getSDATE());

                List<ReportyanModle.DataBean.DATADETAILBean> datadetails = entryBean.getDATADETAIL();
                // An empty detail list leaves the adapter untouched, so the list keeps whatever it
                // showed before.
                if (datadetails.size() > 0) {
                    for (int i = 0; i < datadetails.size(); i++) {
                        // Each row is copied field by field into a new bean carrying CONTRAST,
                        // ITEMNAME, RESULT, RVALUE and UNIT, and the copy is appended to list1.
                        // Any other fields of the source rows are not carried over.
                        ReportyanModle.DataBean.DATADETAILBean datadetailBean = new ReportyanModle.DataBean.DATADETAILBean();
                        datadetailBean.setCONTRAST(datadetails.get(i).getCONTRAST());
                        datadetailBean.setITEMNAME(datadetails.get(i).getITEMNAME());
                        datadetailBean.setRESULT(datadetails.get(i).getRESULT());
                        datadetailBean.setRVALUE(datadetails.get(i).getRVALUE());
                        datadetailBean.setUNIT(datadetails.get(i).getUNIT());
                        list1.add(datadetailBean);
                    }
                    // Each time rows arrive, a new adapter is built over list1 with the
                    // shouye_jianchabao_item row layout and set on the list.
                    chatAapterlistView = new ChatAapterlistView(TestActivity.this, list1, R.layout.shouye_jianchabao_item);
                    listView.setAdapter(chatAapterlistView);
                    chatAapterlistView.notifyDataSetChanged();
                }

            }
            super.handleMessage(msg);

        }

    };
    private List<ReportyanModle.DataBean> JClist = new ArrayList<>();
    private List<ReportyanModle.DataBean.DATADETAILBean> list = new ArrayList<>();
    private List<ReportyanModle.DataBean.DATADETAILBean> list1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatbaogao_test, false);
        ButterKnife.bind(this);
        setTitle("检验报告");
        // This runs only when position has a value. Integer.parseInt throws NumberFormatException
        // if the value is not a decimal integer: "3" gives i = 3, but "abc" aborts onCreate.
        if (position != null) {
            hospitalName.setText(name1);
            i = Integer.parseInt(position);

        }
        String hos = id;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private ReportyanModle.DataBean entryBean;
    int i;

    /**
     * With sticky = true, the most recent DataBean posted as sticky is delivered when this object
     * registers, even if it was posted before the activity existed. ThreadMode.MAIN runs the
     * method on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportyanModle.DataBean event) {
        Log.e("hdsudhau", event.getHOSPNM());
        entryBean = event;
        // The update is queued instead of done inline, so it runs on a later pass of the main
        // message queue after this callback returns.
        handler.sendEmptyMessage(1);
    }
}
