/*
 * Shows a decline screen for a consultation, where the button shows a toast and opens
 * Activty_myhuizhen. Unlike the acceptance screen it never calls finish, so this screen stays on
 * the back stack beneath the new one.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.ToastUtils;

public class Activty_jujue extends ToolBarActivity {


    @Bind(R.id.icons_sss)
    ImageView iconsSss;
    @Bind(R.id.texit_sa)
    TextView texitSa;
    @Bind(R.id.commit_btc_invite)
    Button commitBtcInvite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvty_jujue, false);
        // Binding has to follow setContentView so that the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        setTitle("拒绝会诊");

        commitBtcInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast("您已拒绝成功",Activty_jujue.this);
                Intent intent = new Intent(Activty_jujue.this,Activty_myhuizhen.class);
                startActivity(intent);
            }
        });

    }
}
