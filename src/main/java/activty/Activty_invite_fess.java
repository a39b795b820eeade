/*
 * Shows a result page after a submission; TYPE 1 from the starting intent switches the texts to a
 * consultation-success message. Its two buttons go to MainActivity or Activty_myhuizhen, each with
 * flags that reuse an instance already in the task.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;

public class Activty_invite_fess extends ToolBarActivity implements View.OnClickListener {

    @Bind(R.id.commit_btc_invite1)
    Button commitBtcInvite1;
    @Bind(R.id.commit_btc_invite)
    Button commitBtcInvite;
    @Bind(R.id.text_commit)
    TextView textCommit;
    @Bind(R.id.text_die)
    TextView textDie;
    int TYPE = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_invite_fess, false);
        ButterKnife.bind(this);
        commitBtcInvite1.setOnClickListener(this);
        commitBtcInvite.setOnClickListener(this);
        getLeftBtn().setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.commit_btc_invite1://返回
                intent = new Intent(Activty_invite_fess.this, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is brought
                // forward and the activities above it are finished. It then gets the intent in
                // onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                break;
            case R.id.commit_btc_invite://查询
                intent = new Intent(Activty_invite_fess.this, Activty_myhuizhen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each resume; a missing extra gives 0, and values other than 0 or 1 change no
        // text or title here.
        TYPE = getIntent().getIntExtra("TYPE",0);
        if(TYPE==0){

            setTitle("提交成功");
        }else if(TYPE==1){
            textCommit.setText("会诊成功");
            setTitle("会诊成功");
            // Html.fromHtml turns the font tag into a colour span, so only the words inside it
            // show in #2B7CB1.
            String text ="本次会诊成功提交，感谢您的宝贵时间！您可在<font color='#2B7CB1'>会诊记录</font>里查看会诊内容";
            textDie.setText(Html.fromHtml(text));
        }
    }
}
