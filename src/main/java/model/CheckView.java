/*
 * A FrameLayout that fills itself with the shouye_jianchabao_item2 layout. Each of the three
 * constructors calls its super constructor first and then initeView, so the content appears
 * whether the view is built in code or from XML.
 */
package model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class CheckView extends FrameLayout {

    private Context contex2t;
    private TextView textview1,textview2;
    private View linearlaout;

    public CheckView(Context context) {
        super(context);
        initeView(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initeView(context, attrs);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initeView(context, attrs);
    }

    private void initeView(Context context, AttributeSet attrs) {
        this.contex2t = context;

        // With attachToRoot set to true, the inflated hierarchy is added as a child of this view,
        // and inflate returns this view rather than the layout root.
        LayoutInflater.from(context).inflate(R.layout.shouye_jianchabao_item2, this,true);
    }
}
