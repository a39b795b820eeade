/*
 * Subclass of custom.MyListView that adds nothing; each constructor passes its arguments straight
 * to the matching super constructor.
 */
package utils;

import android.content.Context;
import android.util.AttributeSet;

import custom.MyListView;

/**
 * The full-height list (custom.MyListView) under the name its callers use.
 */
public class CustomListView extends MyListView {

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
