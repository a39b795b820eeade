/*
 * Shows the activty_suif_das layout under the shared toolbar base activity and keeps no state or
 * logic of its own.
 */
package activty;

import android.os.Bundle;

import besa.ToolBarActivity;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_suifang_dat extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_suif_das,false);

    }
}
