/*
 * Pull-to-refresh container that moves its whole column through one value, the header's top
 * margin. The header is added above the XML children at minus its own height, and a footer is
 * appended after them below the visible area. A drag becomes a pull only after it passes the touch
 * slop at the content's top or end. Moves then shift the margin by 40% of the finger travel.
 * Release either snaps back or enters a refreshing state that blocks new pulls until the matching
 * complete call. Built in code instead of inflated, it gets no footer and no content child.
 */
package custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Vertical container around one scrolling child (a list or a scroll view). Pulling the child down
 * past its top shows a header and, once released far enough, calls OnHeaderRefreshListener;
 * pulling it up past its end shows a footer and calls OnFooterRefreshListener. The caller ends
 * either state with onHeaderRefreshComplete / onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {

    /**
     * Direction of the current gesture, set once a drag qualifies as a pull.
     */
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    /**
     * Per-indicator states; REFRESHING on either side makes isRefreshViewScroll refuse new pulls.
     */
    private static final int STATE_PULL = 0;
    private static final int STATE_RELEASE = 1;
    private static final int STATE_REFRESHING = 2;

    /** Share of the finger movement that moves the header. */
    private static final float RESISTANCE = 0.4f;

    private View headerView;
    private View footerView;
    private TextView headerText;
    private TextView headerTime;
    private ProgressBar headerProgress;
    private TextView footerText;
    private ProgressBar footerProgress;
    /**
     * Natural heights measured once; they fix the header's hidden margin and the pull-up release
     * threshold.
     */
    private int headerHeight;
    private int footerHeight;
    /**
     * First XML child; whether it can still scroll decides if a drag may start a pull.
     */
    private View contentView;

    private int headerState = STATE_PULL;
    private int footerState = STATE_PULL;
    private int pullState = PULL_NONE;
    /**
     * Raw screen Y of the last handled touch, the base for each delta.
     */
    private int lastY;
    private int touchSlop;

    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;

    public PullToRefreshView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Added at index 0 with explicit params in the constructor, which runs before any XML
        // children are added.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_header, this, false);
        headerText = (TextView) headerView.findViewById(R.id.view_refresh_header_text);
        headerTime = (TextView) headerView.findViewById(R.id.view_refresh_header_time);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.view_refresh_header_progress);
        // Measured unconstrained before it is attached, giving the natural height used for its
        // fixed-height params.
        headerHeight = measureHeight(headerView);
        // The header sits above the visible area until it is pulled down.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        params.topMargin = -headerHeight;
        addView(headerView, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children from XML follow the header; the footer goes after them, below the
        // visible area.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_footer, this, false);
        footerText = (TextView) footerView.findViewById(R.id.view_refresh_footer_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.view_refresh_footer_progress);
        footerHeight = measureHeight(footerView);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        // More than header plus footer means at least one XML child, and index 1 is the first of
        // them.
        if (getChildCount() > 2) {
            contentView = getChildAt(1);
        }
    }

    private int measureHeight(View view) {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                // lastY is not advanced on MOVE here, so the slop test measures from the down
                // position.
                pullState = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRefreshViewScroll(y - lastY)) {
                    // Taking the gesture from the child sends its remaining events to
                    // onTouchEvent; pullState is already set.
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                pullState = PULL_NONE;
                // Claims the gesture when no child took the down event, so drags on empty space
                // can still pull.
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = y - lastY;
                if (pullState == PULL_NONE && !isRefreshViewScroll(dy)) {
                    // Consumed without advancing lastY, so small moves add up until they pass the
                    // slop.
                    return true;
                }
                if (pullState == PULL_DOWN) {
                    headerPrepareToRefresh(dy);
                } else if (pullState == PULL_UP) {
                    footerPrepareToRefresh(dy);
                }
                // Once pulling, lastY advances on every move, so each move applies only its own
                // increment.
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int topMargin = getHeaderTopMargin();
                if (pullState == PULL_DOWN) {
                    // Cancel never refreshes; a pull-down refreshes only when the header is fully
                    // shown, with margin 0 or more.
                    if (topMargin >= 0 && e.getAction() == MotionEvent.ACTION_UP) {
                        headerRefreshing();
                    } else {
                        setHeaderTopMargin(-headerHeight);
                        headerState = STATE_PULL;
                        headerText.setText("下拉刷新");
                    }
                } else if (pullState == PULL_UP) {
                    // Pull-up needs the column shifted a full footer height past the hidden
                    // header, e.g. header 150 and footer 100 need a margin of -250 or less.
                    if (-topMargin >= headerHeight + footerHeight && e.getAction() == MotionEvent.ACTION_UP) {
                        footerRefreshing();
                    } else {
                        setHeaderTopMargin(-headerHeight);
                        footerState = STATE_PULL;
                        footerText.setText("上拉加载更多");
                    }
                }
                pullState = PULL_NONE;
                return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * A pull starts when the content is at its top (moving down) or at its end (moving up) and
     * nothing is refreshing.
     */
    private boolean isRefreshViewScroll(int dy) {
        // While refreshing, the shown indicator stays put until the matching complete call.
        if (headerState == STATE_REFRESHING || footerState == STATE_REFRESHING) {
            return false;
        }
        if (Math.abs(dy) < touchSlop) {
            return false;
        }
        // canScrollVertically(-1) false means the content is at its top; with no content child,
        // any downward drag qualifies.
        if (dy > 0 && (contentView == null || !contentView.canScrollVertically(-1))) {
            pullState = PULL_DOWN;
            return true;
        }
        // Needs the footer, which exists only after XML inflation, and content that cannot scroll
        // further down.
        if (dy < 0 && footerView != null && (contentView == null || !contentView.canScrollVertically(1))) {
            pullState = PULL_UP;
            return true;
        }
        return false;
    }

    private void headerPrepareToRefresh(int dy) {
        // Clamped at the hidden position, so dragging back ends the pull-down instead of shifting
        // the column up. E.g. header 150: at 40% it takes 375 px of finger travel to go from -150
        // to 0.
        int topMargin = Math.max(-headerHeight, (int) (getHeaderTopMargin() + dy * RESISTANCE));
        setHeaderTopMargin(topMargin);
        // The label changes only when the state changes, not on every move.
        if (topMargin >= 0 && headerState != STATE_RELEASE) {
            headerText.setText("松开刷新");
            headerState = STATE_RELEASE;
        } else if (topMargin < 0 && headerState != STATE_PULL) {
            headerText.setText("下拉刷新");
            headerState = STATE_PULL;
        }
    }

    private void footerPrepareToRefresh(int dy) {
        // Clamped the other way, so a pull-up never brings the header into view.
        int topMargin = Math.min(-headerHeight, (int) (getHeaderTopMargin() + dy * RESISTANCE));
        setHeaderTopMargin(topMargin);
        if (-topMargin >= headerHeight + footerHeight && footerState != STATE_RELEASE) {
            footerText.setText("松开加载");
            footerState = STATE_RELEASE;
        } else if (-topMargin < headerHeight + footerHeight && footerState != STATE_PULL) {
            footerText.setText("上拉加载更多");
            footerState = STATE_PULL;
        }
    }

    private void headerRefreshing() {
        headerState = STATE_REFRESHING;
        // Margin 0 shows the header at its natural height and drops any extra pulled distance.
        setHeaderTopMargin(0);
        headerText.setText("正在刷新...");
        headerProgress.setVisibility(VISIBLE);
        if (onHeaderRefreshListener != null) {
            // Runs during the up event; until onHeaderRefreshComplete is called, new pulls are
            // refused.
            onHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private void footerRefreshing() {
        footerState = STATE_REFRESHING;
        // Shifts the column up by exactly the footer height past the hidden header, which keeps
        // the footer in view.
        setHeaderTopMargin(-(headerHeight + footerHeight));
        footerText.setText("正在加载...");
        footerProgress.setVisibility(VISIBLE);
        if (onFooterRefreshListener != null) {
            onFooterRefreshListener.onFooterRefresh(this);
        }
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        params.topMargin = topMargin;
        // Setting the params again requests a new layout, and that layout moves the header and
        // everything below it.
        headerView.setLayoutParams(params);
        invalidate();
    }

    public void onHeaderRefreshComplete() {
        setHeaderTopMargin(-headerHeight);
        headerText.setText("下拉刷新");
        headerProgress.setVisibility(GONE);
        headerState = STATE_PULL;
    }

    public void onFooterRefreshComplete() {
        // The footer is revealed only through the header margin, so hiding it means restoring that
        // margin.
        setHeaderTopMargin(-headerHeight);
        // A view built in code has no footer to reset.
        if (footerView != null) {
            footerText.setText("上拉加载更多");
            footerProgress.setVisibility(GONE);
        }
        footerState = STATE_PULL;
    }

    /**
     * Shows the text under the header state, e.g. the time of the last update; null hides it.
     */
    public void setLastUpdated(CharSequence lastUpdated) {
        if (lastUpdated != null) {
            headerTime.setVisibility(VISIBLE);
            headerTime.setText(lastUpdated);
        } else {
            headerTime.setVisibility(GONE);
        }
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener onHeaderRefreshListener) {
        this.onHeaderRefreshListener = onHeaderRefreshListener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener onFooterRefreshListener) {
        this.onFooterRefreshListener = onFooterRefreshListener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
