/*
 * Shows the 呼叫医生 screen: inflates activty_call_doctor under the shared title bar, not full screen,
 * sets the title and does nothing else.
 */
package activty;

import android.os.Bundle;

import besa.ToolBarActivity;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 呼叫医生
 */
public class Activty_call_doctor extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_call_doctor, false);
        setTitle("呼叫医生");
    }
}
