/*
 * Shows a static visit details screen: it only sets the layout, without the base-class flag set,
 * and sets the title.
 */
package activty;

import android.os.Bundle;

import besa.ToolBarActivity;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_visit extends ToolBarActivity {

    @Override
    protected void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_visit,false);
        setTitle("就诊详情");

    }
}
