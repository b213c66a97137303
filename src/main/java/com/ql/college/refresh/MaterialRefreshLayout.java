/*
 * Turns vertical drags on the wrapped content into refresh and load-more actions. Both touch
 * handlers record the press, and checkDrag picks a direction once the finger passes the touch slop
 * and the content can no longer scroll that way. The content children then follow the finger
 * through translationY. On release the offset is compared with triggerDistance: past it, the
 * action starts, the listener is called and the content is held at the trigger offset; short of
 * it, the content snaps back to zero. isRefreshing and isLoadMoreing block all touch handling
 * until a finish call clears them.
 */
package com.ql.college.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh and load-more container. Pulling down while the content is at its top, past
 * the trigger distance, refreshes; pulling up while it is at its bottom loads more, but only while
 * load-more is on. A running refresh or load lasts until the matching finish call.
 */
public class MaterialRefreshLayout extends FrameLayout {

    /**
     * Values of dragType: the direction the current gesture was recognized as, or none yet.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private MaterialRefreshListener refreshListener;
    /**
     * Gate for upward drags; it is false by default, so load-more stays off until
     * setLoadMore(true).
     */
    private boolean isLoadMore;
    /**
     * While either flag is set, both touch handlers return false and autoRefresh does nothing, so
     * at most one action runs at a time.
     */
    private boolean isRefreshing;
    private boolean isLoadMoreing;

    private ProgressBar headerView;
    private ProgressBar footerView;
    private int touchSlop;
    /**
     * 64 dp in pixels, truncated, so at density 3 it is 192 px. It is the pull needed to fire, the
     * offset held while an action runs, and, doubled, the furthest the content can be pulled.
     */
    private int triggerDistance;
    /**
     * Rebased to the finger position when a drag is recognized, so the offset starts at zero
     * instead of jumping by the slop.
     */
    private float downY;
    private int dragType = DRAG_NONE;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        headerView = new ProgressBar(context);
        // Both indicators are created here but attached only in onFinishInflate, so a layout never
        // inflated from XML has none.
        footerView = new ProgressBar(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the layout's own children, so the indicators are drawn above the content.
        addIndicator(headerView, Gravity.TOP);
        addIndicator(footerView, Gravity.BOTTOM);
    }

    /**
     * Indicators start hidden and sit centred at the given edge, e.g. TOP | CENTER_HORIZONTAL for
     * the header.
     */
    private void addIndicator(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
    }

    public void setMaterialRefreshListener(MaterialRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    /**
     * Starts a refresh as if the user had pulled down.
     */
    public void autoRefresh() {
        // Also reached from ACTION_UP after a long enough refresh drag, so a user pull and a
        // programmatic start set the same state.
        if (isRefreshing || isLoadMoreing) return;
        isRefreshing = true;
        headerView.setVisibility(VISIBLE);
        // Holds the content down by exactly the trigger distance, leaving room for the header.
        setContentOffset(triggerDistance);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * Has no running check because its only caller is onTouchEvent, which has already returned
     * early if an action was running.
     */
    private void startLoadMore() {
        isLoadMoreing = true;
        footerView.setVisibility(VISIBLE);
        // A negative offset lifts the content to reveal the footer.
        setContentOffset(-triggerDistance);
        if (refreshListener != null) {
            refreshListener.onRefreshLoadMore(this);
        }
    }

    public void finishRefresh() {
        isRefreshing = false;
        headerView.setVisibility(GONE);
        setContentOffset(0);
    }

    public void finishRefreshLoadMore() {
        isLoadMoreing = false;
        footerView.setVisibility(GONE);
        setContentOffset(0);
    }

    /**
     * Ends whichever of refresh and load-more is running.
     */
    public void finishRefreshing() {
        // Each finish only clears its own flag, hides its indicator and zeroes the offset, so
        // calling both does no harm when only one action, or none, is running.
        finishRefresh();
        finishRefreshLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an action runs, touches pass straight through to the children.
        if (isRefreshing || isLoadMoreing) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragType = DRAG_NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev.getY());
        }
        // Returning true takes the rest of the gesture from the child, and the framework then
        // delivers later events to onTouchEvent.
        return dragType != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefreshing || isLoadMoreing) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taken here when no child takes the touch (e.g. an empty list), so the drag can
                // still be followed.
                downY = event.getY();
                dragType = DRAG_NONE;
                // Consuming DOWN keeps the MOVE and UP events of this gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A gesture intercepted from a child already has a direction; one taken from DOWN
                // here is classified on its moves.
                if (dragType == DRAG_NONE) {
                    checkDrag(event.getY());
                } else {
                    // The content follows the finger at half speed, up to twice the trigger
                    // distance.
                    float offset = (event.getY() - downY) / 2;
                    // Example with trigger 192: a finger 300 px below downY gives 150, under the
                    // 384 cap. A refresh drag is also floored at 0, so moving back past the start
                    // never lifts the content.
                    if (dragType == DRAG_REFRESH) {
                        offset = Math.max(0, Math.min(offset, triggerDistance * 2));
                    } else {
                        offset = Math.min(0, Math.max(offset, -triggerDistance * 2));
                    }
                    setContentOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The decision uses the content's current translation, not the finger position.
                float offset = getContentOffset();
                int type = dragType;
                // Cleared before acting so the next gesture starts unclassified.
                dragType = DRAG_NONE;
                // With trigger 192, a release at 150 snaps back, while a release at 200 refreshes
                // and autoRefresh settles the content at 192.
                if (type == DRAG_REFRESH && offset >= triggerDistance) {
                    autoRefresh();
                } else if (type == DRAG_LOAD_MORE && -offset >= triggerDistance) {
                    // For load-more the offset is negative, so it was negated before the same
                    // comparison.
                    startLoadMore();
                } else {
                    setContentOffset(0);
                }
                return true;
        }
        // Any other action is consumed as well.
        return true;
    }

    private void checkDrag(float y) {
        // A positive dy means the finger moved down. Content that cannot scroll up (-1) is at its
        // top, and content that cannot scroll down (1) is at its bottom.
        float dy = y - downY;
        if (dy > touchSlop && !canContentScroll(this, -1)) {
            dragType = DRAG_REFRESH;
            downY = y;
        } else if (dy < -touchSlop && isLoadMore && !canContentScroll(this, 1)) {
            // Reached only with load-more on; otherwise an upward drag leaves dragType at
            // DRAG_NONE and the gesture stays with the child.
            dragType = DRAG_LOAD_MORE;
            downY = y;
        }
    }

    /**
     * True when any visible view inside can still scroll in that direction (-1 up, 1 down).
     */
    private boolean canContentScroll(View view, int direction) {
        // Hidden views, including the GONE indicators, never count as scrollable.
        if (view.getVisibility() != VISIBLE) return false;
        // The layout itself is skipped and the search walks the whole tree, so a scrollable view
        // nested in a plain container still blocks the pull.
        if (view != this && view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canContentScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    /**
     * Indicators are left out so they stay at their edges while the content moves.
     */
    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                child.setTranslationY(offset);
            }
        }
    }

    /**
     * setContentOffset gives every content child the same value, so reading the first one is
     * enough. With no content child the result is 0.
     */
    private float getContentOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child.getTranslationY();
            }
        }
        return 0;
    }
}
