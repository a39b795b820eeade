/*
 * Shows a PieView created in code as the whole content of a toolbar activity, with no layout
 * resource.
 */
package activty;

import android.os.Bundle;

import besa.ToolBarActivity;

import utils.PieView;

public class Text_actids extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PieView pv1=new PieView(this);
        setContentView(pv1);
    }
}
