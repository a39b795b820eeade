// Stand-in for the recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe.SwipeMenu).
package com.yanzhenjie.recyclerview.swipe;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's menu, in the order added (that order is the menuPosition a click
 * reports), laid out side by side or stacked.
 */
public class SwipeMenu {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();
    int orientation = HORIZONTAL;

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
