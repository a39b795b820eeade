/*
 * Shows the completed medical record screen; it sets the layout and binds it, with no further
 * behaviour.
 */
package activty;

import android.os.Bundle;

import besa.ToolBarActivity;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

//病历完成
public class Medical_history_activty extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_history, false);
        ButterKnife.bind(this);

    }
}
