// Stand-in for the recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator).
package com.yanzhenjie.recyclerview.swipe;

/**
 * Fills the menus of a new row; called once for each row view the adapter creates.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
