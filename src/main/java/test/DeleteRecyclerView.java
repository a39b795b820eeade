/*
 * RecyclerView that turns a single tap into an item click. Every touch it is offered for
 * interception also goes to a GestureDetector, whose tap handler finds the row under the finger
 * and reports it with its adapter position. Scrolling and child touch handling stay as in
 * RecyclerView.
 */
package test;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView for the delete test screen; a tap on a row is reported to OnItemClickListener.
 */
public class DeleteRecyclerView extends RecyclerView {

    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public DeleteRecyclerView(Context context) {
        this(context, null);
    }

    public DeleteRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                // A tap on empty space, or a tap while no listener is set, is ignored.
                if (child != null && mListener != null) {
                    // The position can be NO_POSITION (-1) for a row that is being removed.
                    mListener.onItemClick(child, getChildAdapterPosition(child));
                }
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Feeds the detector but returns super's answer, so touch dispatch is left unchanged.
        mGestureDetector.onTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }
}
