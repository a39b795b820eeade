/*
 * Displays a check report. onCreate inflates activity_check, binds the views and sets the title. A
 * sticky EventBus event carrying a ReportchaModle.DataBean is stored in entryBean, and an empty
 * message to handler triggers rendering. handleMessage writes the patient, hospital, department,
 * report id, doctor and date fields. It then appends one CheckView row per detail item, showing
 * the item name and result, into the RL_continuer container. Being sticky, an event posted before
 * this subscriber registers is still delivered when registration happens.
 */
package activty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import model.CheckBean;
import model.CheckView;
import model.ReportchaModle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class CheckActivity extends ToolBarActivity {


    private List<String> listksy = new ArrayList<>();
    private List<String> listksys = new ArrayList<>();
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
    @Bind(R.id.tiem)
    TextView tiem;
    @Bind(R.id.doctor_name)
    TextView doctorName;
    @Bind(R.id.tishi_LinearLayout)
    LinearLayout tishiLinearLayout;
    CheckView checkView;
    @Bind(R.id.back_d)
    ImageView back;
    @Bind(R.id.RL_continuer)
    LinearLayout RL_continuer;
    @Bind(R.id.text_name)
    TextView text_name;
    private String name1;
    private String mIntstate;
    private String position;
    private String hospid;
    private String patid;
    private String id;
    private List<CheckBean.DataBean> JClist = new ArrayList<>();
    List<CheckBean.DataBean.DATADETAILBean> list = new ArrayList();
    int i;
    private ReportchaModle.DataBean entryBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check, false);
        ButterKnife.bind(this);
        setTitle("检查报告");
        if (position != null) {
            i = Integer.parseInt(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private List<CheckBean.DataBean.DATADETAILBean> list1 = new ArrayList<>();


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportchaModle.DataBean entry) {
        entryBean = entry;
        // Hands rendering to the handler instead of drawing here. The message code 1 is not
        // checked in handleMessage, so any message renders the stored entry.
        handler.sendEmptyMessage(1);
    }

    /**
     * Built with the no-argument constructor during activity construction, so messages are
     * processed on the thread that created the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            // Nothing is drawn until an entry has arrived.
            if (entryBean != null) {

                name.setText(entryBean.getPNAME());
                // Age is shown with the suffix 岁 appended; for example, 35 becomes "35 岁".
                age.setText(entryBean.getPAGE() + " 岁");
                // Only the exact code "M" shows 男; any other value shows 女. getPSEX must not be
                // null here, or equals throws.
                if (entryBean.getPSEX().equals("M")) {
                    sex.setText("男");
                } else {
                    sex.setText("女");
                }
                text_name.setText(entryBean.getCNAME());
                hospitalName.setText(entryBean.getHOSPNM());
                keshi.setText(entryBean.getDEPTNAME());
                bianhao.setText(entryBean.getID());
                doctorName.setText("  "+entryBean.getDRNAME());
                tiem.setText("  "+entryBean.getSDATE());
                List<ReportchaModle.DataBean.DATADETAILBean> datadetail = entryBean.getDATADETAIL();


                // The detail list must be non-null. An empty list adds no rows, leaving only the
                // header fields filled.
                if (datadetail.size() > 0) {

                    for (int i = 0; i < datadetail.size(); i++) {
                        ReportchaModle.DataBean.DATADETAILBean detailBean = datadetail.get(i);
                        // A new CheckView is built for each item. Its mingcheng and jiegou text
                        // views are found inside that row, not in the activity layout.
                        checkView = new CheckView(getApplication());

                        TextView mingcheng = (TextView) checkView.findViewById(R.id.mingcheng);
                        TextView jiegou = (TextView) checkView.findViewById(R.id.jiegou);

                        mingcheng.setText(detailBean.getITEMNAME());
                        // A null result shows as an empty string; otherwise the result's toString
                        // is shown.
                        if (detailBean.getRESULT() != null) {
                            jiegou.setText(detailBean.getRESULT().toString());
                        } else {
                            jiegou.setText("");
                        }
                        // Rows are appended and the container is never cleared, so a second event
                        // adds its rows after those already shown.
                        RL_continuer.addView(checkView);
                    }


                }


            }

        }


    };


}
