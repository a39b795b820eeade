// Stand-in for the recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe.Closeable): the row handed to a menu click.
package com.yanzhenjie.recyclerview.swipe;

/**
 * The row whose menu item was clicked. The callers take only the type; they close menus through
 * SwipeMenuRecyclerView.smoothCloseMenu().
 */
public interface Closeable {
}
