// Stand-in for the recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView whose rows (made by a SwipeMenuAdapter) show the menu the SwipeMenuCreator builds:
 * a row opens its right menu on a swipe to the left, one row at a time, and a click on a menu item
 * goes to the OnSwipeMenuItemClickListener with the row's adapter position and the item's index.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    /** The direction reported for the right menu. */
    static final int RIGHT_DIRECTION = -1;

    SwipeMenuCreator swipeMenuCreator;
    private OnSwipeMenuItemClickListener swipeMenuItemClickListener;
    private SwipeMenuLayout openRow;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Used for the rows created from now on. */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    /**
     * Long-press dragging moves rows only through an item-move listener, which no caller sets, so
     * it changes nothing here.
     */
    public void setLongPressDragEnabled(boolean enabled) {
    }

    /** Opens the right menu of the row shown for this adapter position; nothing if that row is not shown. */
    public void smoothOpenRightMenu(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).openMenu();
        }
    }

    /** Closes the open menu, if any. */
    public void smoothCloseMenu() {
        if (openRow != null) {
            openRow.closeMenu();
            openRow = null;
        }
    }

    void menuOpened(SwipeMenuLayout row) {
        if (openRow != null && openRow != row) {
            openRow.closeMenu();
        }
        openRow = row;
    }

    void menuItemClicked(SwipeMenuLayout row, int menuPosition) {
        if (swipeMenuItemClickListener != null) {
            swipeMenuItemClickListener.onItemClick(row, getChildAdapterPosition(row), menuPosition, RIGHT_DIRECTION);
        }
    }
}
