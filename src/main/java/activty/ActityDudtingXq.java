/*
 * Activity that only sets the activty_audtiingxq layout through ToolBarActivity's two-argument
 * setContentView, with no other logic.
 */
package activty;

import android.os.Bundle;

import besa.ToolBarActivity;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class ActityDudtingXq extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_audtiingxq,false);
    }
}
