/*
 * Draws the 27 entries of LETTERS stacked in equal cells down the view's height and tracks which
 * cell the finger is on. onTouchEvent turns the touch Y into a cell index stored in touchIndex and
 * requests a redraw, and onDraw reads touchIndex to pick the highlight colour. Lifting or
 * cancelling the touch sets touchIndex back to -1, which matches no cell, so every letter goes
 * back to grey.
 */
package custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical alphabet index bar. The letter under the finger is drawn highlighted.
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Paint paint;
    private int touchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp: scaledDensity follows the user's font size setting as well as screen density.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchIndex ? Color.rgb(84, 145, 255) : Color.GRAY);
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs are centred in their cell rather than resting on its midline.
            float y = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: a height of 540 gives 20px cells, so Y 45 gives index 2, the letter C.
                int index = (int) (event.getY() / ((float) getHeight() / LETTERS.length));
                // Clamping keeps drags above or below the view on A or #: Y -30 gives -1, which
                // becomes 0.
                touchIndex = Math.max(0, Math.min(LETTERS.length - 1, index));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                break;
        }
        // Consuming every event, DOWN included, keeps MOVE and UP events coming to this view.
        return true;
    }
}
