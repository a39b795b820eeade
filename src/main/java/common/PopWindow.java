/*
 * Thin wrapper that forwards each call to one PopupWindow created in the constructor. Callers set
 * size, focus and background through it, then show or dismiss it.
 */
package common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹出框：包着一个 PopupWindow，只放出用到的方法（showAtLocation 只有 View 版本，
 * 所以 showAtLocation(findViewById(...), ...) 不会和隐藏的 IBinder 版本冲突）
 */
public class PopWindow {
    private final PopupWindow popupWindow;

    public PopWindow(View contentView, int width, int height) {
        popupWindow = new PopupWindow(contentView, width, height);
    }

    public void setContentView(View contentView) {
        popupWindow.setContentView(contentView);
    }

    public void setClippingEnabled(boolean enabled) {
        popupWindow.setClippingEnabled(enabled);
    }

    public void setWidth(int width) {
        popupWindow.setWidth(width);
    }

    public void setHeight(int height) {
        popupWindow.setHeight(height);
    }

    /**
     * A focusable popup takes key input and the back press; if it is already showing, the change
     * applies from its next show.
     */
    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public void setBackgroundDrawable(Drawable background) {
        popupWindow.setBackgroundDrawable(background);
    }

    /**
     * x and y are offsets from the anchor that gravity picks within the parent's window.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
