/*
 * Activity that only sets the activty_caling_type layout through ToolBarActivity and binds its
 * seven views; it attaches no listeners and sets no title.
 */
package activty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;

import custom.WaveView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acitvyt_callig_type extends ToolBarActivity {
    @Bind(R.id.you_surfaceview)
    EMLocalSurfaceView youSurfaceview;
    @Bind(R.id.me_surfaceview)
    EMOppositeSurfaceView meSurfaceview;
    @Bind(R.id.view_layout)
    WaveView viewLayout;
    @Bind(R.id.call_dct_icon)
    ImageView callDctIcon;
    @Bind(R.id.d_name)
    TextView dName;
    @Bind(R.id.refuse_btv_s)
    ImageView refuseBtvS;
    @Bind(R.id.guaduan_icon)
    TextView guaduanIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_caling_type,false);
        // Runs after setContentView so that every required id can be found; the fields hold the
        // views from here on.
        ButterKnife.bind(this);
    }
}
