// Stand-in for the recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter).
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter for a SwipeMenuRecyclerView: subclasses make the item's own view; the adapter asks the
 * recycler view's SwipeMenuCreator for the row's menus and, when the right menu has items, wraps
 * the item's view in a row that can show them. The holder gets the row as its itemView.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView) {
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) parent;
            if (recyclerView.swipeMenuCreator != null) {
                SwipeMenu leftMenu = new SwipeMenu();
                SwipeMenu rightMenu = new SwipeMenu();
                recyclerView.swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
                // the left menu, which no caller fills, is not shown
                if (!rightMenu.items.isEmpty()) {
                    contentView = new SwipeMenuLayout(parent.getContext(), recyclerView, contentView, rightMenu);
                }
            }
        }
        return onCompatCreateViewHolder(contentView, viewType);
    }
}
