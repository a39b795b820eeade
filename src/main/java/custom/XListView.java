/*
 * Registers itself as the ListView's only scroll listener and forwards every scroll event to
 * whatever was passed to setOnScrollListener, so the end-of-list check runs alongside the caller's
 * handling. Pull-to-refresh is read from the raw touch Y between down and up. Load more goes
 * through loadMore, which does nothing unless pullLoadEnable is on and a listener is set.
 * setPullLoadEnable adds or removes the footer, so the flag and the footer change together.
 */
package custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView that calls IXListViewListener.onRefresh when pulled down at its top and, while load
 * more is enabled, onLoadMore when scrolled to its end or when its "加载更多" footer is tapped.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private IXListViewListener listViewListener;
    private OnScrollListener outerScrollListener;
    private TextView footerView;
    private boolean pullLoadEnable;
    private boolean loadMoreCalled;
    /**
     * -1 means no down event has been seen; the refresh check runs only when the value is 0 or
     * more.
     */
    private float downY = -1;
    private int refreshDistance;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Pull distance needed for a refresh: 60dp.
        refreshDistance = (int) (60 * getResources().getDisplayMetrics().density);
        footerView = new TextView(context);
        footerView.setText("加载更多");
        footerView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footerView.setPadding(0, padding, 0, padding);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        // Row 0 is the (empty) pull header, so the caller's rows count from 1 (Fragment_home: position - 1).
        addHeaderView(new View(context), null, false);
        // Must call super, because the override below only stores the caller's listener.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listViewListener) {
        this.listViewListener = listViewListener;
    }

    /**
     * Shows the load-more footer and turns on load more at the end of the list, or hides it.
     */
    public void setPullLoadEnable(boolean enable) {
        // This guard keeps the footer from being added twice or removed when it is absent.
        if (enable == pullLoadEnable) {
            return;
        }
        pullLoadEnable = enable;
        if (enable) {
            addFooterView(footerView, null, false);
        } else {
            removeFooterView(footerView);
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        outerScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (outerScrollListener != null) {
            outerScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (outerScrollListener != null) {
            outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Calls onLoadMore once each time the end is reached; scrolling away allows the next call.
        boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        // Example: 20 rows with first 12 and 8 visible gives 20 >= 20, so the end is reached.
        if (atEnd && !loadMoreCalled) {
            loadMoreCalled = true;
            // When the whole list fits on screen, the end is reached at position 0 without
            // scrolling. The flag is still set in that case, so nothing loads until the list is
            // scrolled away from the end and back.
            if (firstVisibleItem > 0) {
                loadMore();
            }
        } else if (!atEnd) {
            loadMoreCalled = false;
        }
    }

    private void loadMore() {
        if (pullLoadEnable && listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // The list is at its top when adapter position 0 is shown and its view has not
                // scrolled above the top padding.
                boolean atTop = getFirstVisiblePosition() == 0
                        && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
                // Raw screen Y is used so that the list's own scrolling does not change the
                // measured pull. A downward pull of more than 60dp that ends at the top triggers
                // onRefresh.
                if (downY >= 0 && atTop && ev.getRawY() - downY > refreshDistance && listViewListener != null) {
                    listViewListener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        // The event is always passed on, so normal scrolling and clicks keep working.
        return super.onTouchEvent(ev);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
