/*
 * Screen that asks for outpatient or inpatient. Once the layout is set and both rows are bound, a
 * click on either row opens Activty_invtation_list with the matching STAY value.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acitvty_type_s extends ToolBarActivity {

    @Bind(R.id.menzhen_view)
    RelativeLayout menzhenView;
    @Bind(R.id.zhuyuan_view)
    RelativeLayout zhuyuanView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is ToolBarActivity's two-argument setContentView. It runs before ButterKnife.bind
        // so that both required rows exist.
        setContentView(R.layout.activty_tyep_s,false);
        ButterKnife.bind(this);
        setTitle("选择门诊住院");
    }

    /**
     * Both branches start Activty_invtation_list, with STAY "O" for outpatients and "I" for
     * inpatients.
     */
    @OnClick({R.id.menzhen_view, R.id.zhuyuan_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menzhen_view:
                // No finish follows, so this screen stays underneath and back returns to it.
                startActivity(new Intent(this, Activty_invtation_list.class).putExtra("STAY", "O"));

                break;
            case R.id.zhuyuan_view:

                startActivity(new Intent(this, Activty_invtation_list.class).putExtra("STAY", "I"));

                break;
        }
    }
}
