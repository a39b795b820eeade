// Stand-in for the TwinklingRefreshLayout library: a container with pull-down refresh and pull-up load-more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps one content view (the first child, usually a list). Pulling down while the content is
 * at its top shows the header; released at or beyond the header height it calls
 * listener.onRefresh(this) and stays open until finishRefreshing(). Pulling up while the content
 * is at its end does the same with the footer, onLoadMore(this) and finishLoadmore().
 * startRefresh() / startLoadMore() start the same thing without a gesture.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    /** Callbacks of the layout; override what is needed. */
    public static class OnRefreshListener {
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        }

        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        }

        public void onFinishRefresh() {
        }

        public void onFinishLoadMore() {
        }
    }

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final float headHeight;
    private final float maxHeadHeight;
    private final int touchSlop;

    private View content;
    private IHeaderView header;
    private IBottomView bottom;
    private View headerView;
    private View bottomView;
    private OnRefreshListener listener;

    private boolean refreshing;
    private boolean loading;
    private int mode = NONE;
    private float downY;
    private float pulled;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header == null ? null : header.getView();
        if (headerView != null) {
            detach(headerView);
            addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
            headerView.setTranslationY(-headHeight);
        }
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        this.bottom = bottom;
        bottomView = bottom == null ? null : bottom.getView();
        if (bottomView != null) {
            detach(bottomView);
            addView(bottomView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.BOTTOM));
            bottomView.setTranslationY(headHeight);
        }
    }

    /** Opens the header and calls onRefresh, as a completed pull-down would. */
    public void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        offsetDown(headHeight);
        if (header != null) {
            header.startAnim(maxHeadHeight, headHeight);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Opens the footer and calls onLoadMore, as a completed pull-up would. */
    public void startLoadMore() {
        if (refreshing || loading) {
            return;
        }
        loading = true;
        offsetUp(headHeight);
        if (bottom != null) {
            bottom.startAnim(maxHeadHeight, headHeight);
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        boolean was = refreshing;
        refreshing = false;
        offsetDown(0);
        if (was) {
            if (header != null) {
                header.onFinish();
            }
            if (listener != null) {
                listener.onFinishRefresh();
            }
        }
    }

    public void finishLoadmore() {
        boolean was = loading;
        loading = false;
        offsetUp(0);
        if (was) {
            if (bottom != null) {
                bottom.onFinish();
            }
            if (listener != null) {
                listener.onFinishLoadMore();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == NONE) {
                    mode = startMode(ev.getY() - downY);
                }
                return mode != NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                mode = NONE;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (mode == NONE) {
                    mode = startMode(dy);
                }
                if (mode == PULL_DOWN) {
                    pulled = Math.max(0, Math.min(maxHeadHeight, dy / 2));
                    offsetDown(pulled);
                    if (header != null) {
                        header.onPullingDown(pulled / headHeight, maxHeadHeight, headHeight);
                    }
                } else if (mode == PULL_UP) {
                    pulled = Math.max(0, Math.min(maxHeadHeight, -dy / 2));
                    offsetUp(pulled);
                    if (bottom != null) {
                        bottom.onPullingUp(pulled / headHeight, maxHeadHeight, headHeight);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int m = mode;
                mode = NONE;
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= headHeight;
                if (m == PULL_DOWN) {
                    if (release) {
                        startRefresh();
                    } else {
                        if (header != null) {
                            header.onPullReleasing(pulled / headHeight, maxHeadHeight, headHeight);
                        }
                        offsetDown(0);
                    }
                } else if (m == PULL_UP) {
                    if (release) {
                        startLoadMore();
                    } else {
                        if (bottom != null) {
                            bottom.onPullReleasing(pulled / headHeight, maxHeadHeight, headHeight);
                        }
                        offsetUp(0);
                    }
                }
                pulled = 0;
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int startMode(float dy) {
        if (refreshing || loading) {
            return NONE;
        }
        View c = content();
        if (dy > touchSlop && (c == null || !c.canScrollVertically(-1))) {
            return PULL_DOWN;
        }
        if (dy < -touchSlop && (c == null || !c.canScrollVertically(1))) {
            return PULL_UP;
        }
        return NONE;
    }

    /** The first child that is neither the header nor the footer. */
    private View content() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (v != headerView && v != bottomView) {
                    content = v;
                    break;
                }
            }
        }
        return content;
    }

    private void offsetDown(float offset) {
        View c = content();
        if (c != null) {
            c.setTranslationY(offset);
        }
        if (headerView != null) {
            headerView.setTranslationY(offset - headHeight);
        }
    }

    private void offsetUp(float offset) {
        View c = content();
        if (c != null) {
            c.setTranslationY(-offset);
        }
        if (bottomView != null) {
            bottomView.setTranslationY(headHeight - offset);
        }
    }

    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
}
