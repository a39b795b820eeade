package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * One fee row of the cost list: name (tv_name), amount (nun_menoy), arrow (jiatou_icon) and the
 * hidden container for its order lines (mSecond_LL).
 */
public class HealthArchivesView extends LinearLayout {

    public HealthArchivesView(Context context) {
        this(context, null);
    }

    public HealthArchivesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_health_archives, this, true);
    }
}
