/*
 * Keeps three pieces of shared state: the list, the selected index and moveOffset, which is the
 * pixel shift of all rows from their rest position. onDraw lays out rows around the centre row
 * relative to selected, shifted by moveOffset. onTouchEvent adds each move's delta to moveOffset
 * and steps selected by one row whenever the shift passes half a row. The setters replace the list
 * or the index and zero moveOffset without calling the listener, so only touch input produces
 * callbacks.
 */
package custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * Picker wheel: a vertical list of texts with the selected one in the middle, drawn larger and
 * darker. Dragging, or tapping another row, moves the selection (selecting is called on each
 * step); lifting the finger ends the choice and calls endSelect.
 */
public class WheelView extends View {

    /** Rows shown at once; the middle one is the selection. */
    private static final int SHOW_COUNT = 5;

    /**
     * The caller's list is held by reference, not copied. setData and resetData replace null with
     * an empty list.
     */
    private ArrayList<String> itemList = new ArrayList<>();
    /**
     * Index into itemList of the centre row; 0 on an empty list.
     */
    private int selected;
    private OnSelectListener onSelectListener;

    private Paint selectPaint;
    private Paint normalPaint;
    private Paint linePaint;
    /**
     * 40dp, used only for measuring; drawing and touch work from getHeight() / SHOW_COUNT instead.
     */
    private int itemHeight;
    /**
     * Pixels the finger must travel from the down point before a touch counts as a drag rather
     * than a tap.
     */
    private int touchSlop;

    private float downY;
    private float lastY;
    /**
     * Positive values move rows down. After each move the value is clamped to within half a row.
     */
    private float moveOffset;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        itemHeight = (int) (40 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setTextSize(18 * scaled);
        selectPaint.setColor(Color.rgb(51, 51, 51));
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(15 * scaled);
        normalPaint.setColor(Color.rgb(170, 170, 170));
        linePaint = new Paint();
        linePaint.setColor(Color.rgb(221, 221, 221));
        linePaint.setStrokeWidth(density);
    }

    public void setData(ArrayList<String> data) {
        itemList = data != null ? data : new ArrayList<String>();
        selected = 0;
        moveOffset = 0;
        invalidate();
    }

    /**
     * Swaps in a new list without calling the listener. The second entry is selected when there
     * is one, which is the day the callers read right after a reset.
     */
    public void resetData(ArrayList<String> data) {
        itemList = data != null ? data : new ArrayList<String>();
        selected = itemList.size() > 1 ? 1 : 0;
        moveOffset = 0;
        invalidate();
    }

    public void setDefault(int index) {
        // Out-of-range indices are ignored, and so is every index on an empty list.
        if (index >= 0 && index < itemList.size()) {
            selected = index;
            moveOffset = 0;
            invalidate();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of 40dp, for example 200dp in all. The width comes from the layout,
        // since only the suggested minimum is requested.
        int height = resolveSize(itemHeight * SHOW_COUNT, heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows are sized from the actual height, so a forced height of 500 gives 100px rows
        // whatever itemHeight is.
        int rowHeight = getHeight() / SHOW_COUNT;
        if (rowHeight <= 0 || itemList.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        // Top of the centre row; the two lines below mark its band.
        float centerTop = (getHeight() - rowHeight) / 2f;
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + rowHeight, getWidth(), centerTop + rowHeight, linePaint);
        // Three rows on each side, one more than the two visible, so a row sliding in during a
        // drag is already drawn. With selected at 10, rows 7 to 13 are drawn.
        int half = SHOW_COUNT / 2 + 1;
        for (int i = selected - half; i <= selected + half; i++) {
            if (i < 0 || i >= itemList.size()) {
                continue;
            }
            Paint paint = i == selected ? selectPaint : normalPaint;
            // Example: height 500, rows of 100, centerTop 200. The selected row is centred at 250
            // and the next row at 350, each plus moveOffset.
            float rowCenter = centerTop + rowHeight / 2f + (i - selected) * rowHeight + moveOffset;
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            String text = itemList.get(i);
            // Null entries are drawn as empty text.
            canvas.drawText(text == null ? "" : text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemList.isEmpty()) {
            // Consumes the touch so that the callbacks never call itemList.get on an empty list.
            return true;
        }
        // At least 1, so the tap division below cannot divide by zero before layout.
        int rowHeight = Math.max(1, getHeight() / SHOW_COUNT);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over vertical drags.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = event.getY();
                lastY = downY;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    // Once the finger strays past the slop, the touch stays a drag even if it
                    // comes back.
                    dragged = true;
                }
                // Each move adds its delta, and the loops then turn each half-row of shift into a
                // row step. With rows of 100, an offset of 130 moves selected back one and leaves
                // 30; 230 steps twice and also leaves 30.
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows earlier rows, dragging up later rows.
                while (moveOffset > rowHeight / 2f && selected > 0) {
                    selected--;
                    moveOffset -= rowHeight;
                    selecting();
                }
                while (moveOffset < -rowHeight / 2f && selected < itemList.size() - 1) {
                    selected++;
                    moveOffset += rowHeight;
                    selecting();
                }
                // At either end the loops stop, so this clamp limits the shift. On row 0, a long
                // downward drag stays at 50.
                moveOffset = Math.max(-rowHeight / 2f, Math.min(rowHeight / 2f, moveOffset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // A tap picks the row under the finger.
                    float centerTop = (getHeight() - rowHeight) / 2f;
                    // Uses floor rather than a cast so taps above the centre band give negative
                    // steps. With height 500 and rows of 100, Y 420 gives step 2 and Y 150 gives
                    // -1.
                    int step = (int) Math.floor((event.getY() - centerTop) / rowHeight);
                    int index = selected + step;
                    if (index >= 0 && index < itemList.size() && index != selected) {
                        selected = index;
                        selecting();
                    }
                }
                // Snaps rows back to rest. endSelect fires on every lift, even when the selection
                // is unchanged.
                moveOffset = 0;
                invalidate();
                endSelect();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel snaps back without calling endSelect.
                moveOffset = 0;
                invalidate();
                break;
        }
        return true;
    }

    private void selecting() {
        if (onSelectListener != null) {
            // The listener gets the index and the entry text, which may be null.
            onSelectListener.selecting(selected, itemList.get(selected));
        }
    }

    private void endSelect() {
        if (onSelectListener != null) {
            onSelectListener.endSelect(selected, itemList.get(selected));
        }
    }

    /**
     * Both callbacks receive the list index and the entry at that index.
     */
    public interface OnSelectListener {
        /**
         * 结束选择
         */
        void endSelect(int id, String text);

        /**
         * 选中的内容
         */
        void selecting(int id, String text);
    }
}
