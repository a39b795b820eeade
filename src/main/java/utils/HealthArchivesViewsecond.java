package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * One order line under a fee row: name, number, price and total (nametv_second, numbertv_second,
 * pricetv_second, mTotalpricetv_second).
 */
public class HealthArchivesViewsecond extends LinearLayout {

    public HealthArchivesViewsecond(Context context) {
        this(context, null);
    }

    public HealthArchivesViewsecond(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_health_archives_second, this, true);
    }
}
