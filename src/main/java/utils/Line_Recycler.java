/*
 * Item decoration that reserves one pixel below each row in getItemOffsets and paints it grey in
 * onDraw. The line spans the list's width inside its horizontal padding.
 */
package utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a one-pixel grey line under every row of a vertical RecyclerView.
 */
public class Line_Recycler extends RecyclerView.ItemDecoration {

    private static final int LINE_HEIGHT = 1;
    private final Paint paint;

    public Line_Recycler() {
        paint = new Paint();
        paint.setColor(Color.rgb(229, 229, 229));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without this offset, the line would be drawn over the next row instead of into a gap.
        outRect.set(0, 0, 0, LINE_HEIGHT);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the bottom margin and the translation so that the line follows rows that are
            // moving in an animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + LINE_HEIGHT, paint);
        }
    }
}
