/*
 * Confirms that a consultation invitation was accepted and shows who sent it, when, how and where.
 * onResume fills the texts from the List_hui_model.DataBean passed in the Intent. The button asks
 * AppManager to close Acttivty_list_xq, shows a toast, opens Activty_myhuizhen and finishes this
 * screen.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import model.List_hui_model;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.AppManager;
import utils.ToastUtils;

public class Activty_invtion_fes extends ToolBarActivity {


    @Bind(R.id.fes_name)
    TextView fesName;
    @Bind(R.id.fes_time)
    TextView fesTime;
    @Bind(R.id.commit_btc_invite)
    Button commitBtcInvite;
    List_hui_model.DataBean dataBean_model;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.textview7)
    TextView textview7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actity_invtion_fes, false);
        ButterKnife.bind(this);
        setTitle("接受邀请");

        commitBtcInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AppManager is asked to finish the Acttivty_list_xq screen before this one moves
                // on.
                AppManager.getInstance().finishActivity(Acttivty_list_xq.class);
                ToastUtils.showShortToast("您已接受成功", Activty_invtion_fes.this);
                Intent intent = new Intent(Activty_invtion_fes.this, Activty_myhuizhen.class);
                startActivity(intent);
                // finish takes this confirmation off the back stack once Activty_myhuizhen has
                // been started.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {

        // Read again on every resume from the extra named dataBean_model. The caller must put it
        // there, because every getter below is called on it.
        dataBean_model = (List_hui_model.DataBean) getIntent().getSerializableExtra("dataBean_model");

        fesName.setText("您已经接受" + dataBean_model.getFQDRNAME() + "医生的会诊邀请");
        // Each hyphen in the date becomes a slash.
        fesTime.setText(dataBean_model.getCONSDATE().replace("-", "/"));
        // CONSFUNC picks the meeting-mode label. FUNC1, FUNC2 and FUNC3 each get their own text,
        // and any other value gets the fallback.
        if (dataBean_model.getCONSFUNC().equals("FUNC1")) {
            textView6.setText("诊间");
        } else if (dataBean_model.getCONSFUNC().equals("FUNC2")) {
            textView6.setText("视频");
        } else if (dataBean_model.getCONSFUNC().equals("FUNC3")) {
            textView6.setText("远程");
        } else {
            textView6.setText("其他");
        }
        textview7.setText(dataBean_model.getCONSADDRESS());
        super.onResume();
    }
}
