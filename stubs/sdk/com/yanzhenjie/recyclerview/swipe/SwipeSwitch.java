// Stand-in for the recyclerview-swipe API (com.yanzhenjie.recyclerview.swipe.SwipeSwitch), implemented by custom.SuipeMenssd.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Opening, closing and state queries of a view with swipe menus.
 */
public interface SwipeSwitch {
    boolean isMenuOpen();

    boolean isLeftMenuOpen();

    boolean isRightMenuOpen();

    boolean isCompleteOpen();

    boolean isLeftCompleteOpen();

    boolean isRightCompleteOpen();

    boolean isMenuOpenNotEqual();

    boolean isLeftMenuOpenNotEqual();

    boolean isRightMenuOpenNotEqual();

    void smoothOpenMenu();

    void smoothOpenLeftMenu();

    void smoothOpenRightMenu();

    void smoothOpenLeftMenu(int duration);

    void smoothOpenRightMenu(int duration);

    void smoothCloseMenu();

    void smoothCloseLeftMenu();

    void smoothCloseRightMenu();

    void smoothCloseMenu(int duration);
}
