/*
 * Shows the prescrile_list layout through ToolBarActivity's two-argument setContentView, then
 * calls Dog.test once on creation.
 */
package activty;

import android.os.Bundle;

import besa.ToolBarActivity;

import quanotro.adpter.test.Dog;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class test222activity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prescrile_list,false);
        Dog.test();
    }
}
