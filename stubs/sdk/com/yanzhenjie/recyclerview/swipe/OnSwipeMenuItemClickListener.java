// Stand-in for the recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener).
package com.yanzhenjie.recyclerview.swipe;

/**
 * Told when a menu item of a row is clicked: the row, the row's adapter position, the item's index
 * in the order the items were added to the menu, and the side (SwipeMenuRecyclerView.RIGHT_DIRECTION).
 */
public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
