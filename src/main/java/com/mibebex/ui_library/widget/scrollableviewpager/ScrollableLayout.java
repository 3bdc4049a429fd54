/*
 * Turns vertical drags and flings into its own scroll offset before the page gets them. onLayout
 * derives maxScrollY from the draggable view's top, then triggers a new measure, because onMeasure
 * adds maxScrollY to the children's height. scrollTo clamps every position and, before the first
 * layout, stores it instead. onInterceptTouchEvent decides per gesture, through shouldScrollSelf,
 * whether to steal the drag. onTouchEvent moves the offset and starts flings, which computeScroll
 * plays out, handing any overshoot to the forward listener. The down position, lastY, dragging,
 * downOnDraggable and the velocity tracker are shared between the intercept and touch handlers.
 */
package com.mibebex.ui_library.widget.scrollableviewpager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A header over a pager that collapses as the user scrolls up. The layout scrolls its children by
 * up to maxY pixels, maxY being the top of the draggable view (the tabs), so that at maxY the tabs
 * sit at the top and the pager fills the rest; its children are measured taller by maxY for this.
 * <ul>
 * <li>An upward drag scrolls the layout until maxY, then the page scrolls by itself.</li>
 * <li>A downward drag scrolls the layout back only once the page can't scroll up any more (asked
 * through the CanScrollDelegate).</li>
 * <li>A drag that starts on the draggable view always moves the layout.</li>
 * <li>An upward fling that reaches maxY hands the rest of its way to the ScrollForwardListener.</li>
 * <li>Each change of the scroll position goes to the ScrollChangeListener.</li>
 * </ul>
 */
public class ScrollableLayout extends FrameLayout {

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private View draggableView;
    private CanScrollDelegate canScrollDelegate;
    private ScrollForwardListener onFlingOverListener;
    private ScrollChangeListener onScrollChangedListener;

    /**
     * 0 until the first layout, then recomputed on every onLayout.
     */
    private int maxScrollY;
    /**
     * False until the first onLayout. Until then scrollTo only records the requested y.
     */
    private boolean maxScrollKnown;
    /**
     * -1 means nothing is pending. Only the latest deferred y is kept, and it is applied and
     * cleared in onLayout.
     */
    private int pendingScrollY = -1;

    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean downOnDraggable;
    /**
     * Set by fling and read in computeScroll to tell an upward fling, which may hand off its
     * overshoot, from a downward one.
     */
    private boolean flingingUp;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setDraggableView(View draggableView) {
        this.draggableView = draggableView;
        requestLayout();
    }

    public void setCanScrollVerticallyDelegate(CanScrollDelegate canScrollDelegate) {
        this.canScrollDelegate = canScrollDelegate;
    }

    public void setOnFlingOverListener(ScrollForwardListener onFlingOverListener) {
        this.onFlingOverListener = onFlingOverListener;
    }

    public void setOnScrollChangedListener(ScrollChangeListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no height limit there is nothing to extend, so the children are measured normally.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a height of 1000 and maxY of 300 measure the children exactly 1300 while the
        // layout reports 1000. Scrolled by 300, the children's bottom meets the layout's bottom.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxScrollY, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int newMax;
        // The draggable view must be attached somewhere. Otherwise the whole first child's height
        // can scroll away.
        if (draggableView != null && draggableView.getParent() != null) {
            newMax = topOf(draggableView);
        } else {
            newMax = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        }
        newMax = Math.max(newMax, 0);
        maxScrollKnown = true;
        if (newMax != maxScrollY) {
            maxScrollY = newMax;
            // Children are measured taller by maxY, so measure again with the new value.
            post(this::requestLayout);
        }
        // A pending y is now clamped by scrollTo against the known max. Without one, an offset
        // beyond a shrunken max is pulled back.
        if (pendingScrollY >= 0) {
            int y = pendingScrollY;
            pendingScrollY = -1;
            scrollTo(0, y);
        } else if (getScrollY() > maxScrollY) {
            scrollTo(0, maxScrollY);
        }
    }

    /** Top of a descendant in this layout's content, without translations. */
    private int topOf(View view) {
        // Adds up getTop along the parent chain and subtracts every ancestor's scroll except this
        // layout's own, so the result sits in this layout's content coordinates. Example: tabs at
        // 20 inside a child at 400 give 420. The loop stops early if the chain leaves the view
        // tree.
        int top = 0;
        View current = view;
        while (current != null && current != this) {
            top += current.getTop();
            if (!(current.getParent() instanceof View)) {
                break;
            }
            current = (View) current.getParent();
            if (current != this) {
                top -= current.getScrollY();
            }
        }
        return top;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (!maxScrollKnown) {
            // Restored before the first layout; applied once maxY is known.
            pendingScrollY = y;
            return;
        }
        // x is always forced to 0. Example with max 300: a y of 450 becomes 300 and a y of -20
        // becomes 0.
        super.scrollTo(0, Math.max(0, Math.min(maxScrollY, y)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            // The listener gets the max current at the time of the change, which a later layout
            // may still alter.
            onScrollChangedListener.onScrollChanged(t, oldt, maxScrollY);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Reports true when either this layout or the page can move, so a parent asking this view
        // sees the combined range.
        boolean pageCanScroll = canScrollDelegate != null && canScrollDelegate.canScroll(direction);
        if (direction < 0) {
            return getScrollY() > 0 || pageCanScroll;
        }
        return getScrollY() < maxScrollY || pageCanScroll;
    }

    private boolean isOnDraggable(MotionEvent event) {
        if (draggableView == null || draggableView.getParent() == null || draggableView.getVisibility() != VISIBLE) {
            return false;
        }
        // Both sides are in content coordinates: the rectangle through the descendant offset, the
        // touch point by adding this layout's scroll. The offset covers positions and scrolls
        // only, so the view's own translationY is added by hand.
        Rect rect = new Rect(0, 0, draggableView.getWidth(), draggableView.getHeight());
        offsetDescendantRectToMyCoords(draggableView, rect);
        rect.offset(0, Math.round(draggableView.getTranslationY()));
        return rect.contains((int) event.getX() + getScrollX(), (int) event.getY() + getScrollY());
    }

    private boolean shouldScrollSelf(float dy) {
        // A drag that began on the draggable view moves the layout in either direction.
        if (downOnDraggable) {
            return true;
        }
        // A negative dy means the finger moved up, which collapses the header until maxY. Moving
        // down expands it only while scrolled and once the page is at its top. Example: collapsed
        // at 300 with the list scrolled down, the list takes the drag until it reaches its top.
        if (dy < 0) {
            return getScrollY() < maxScrollY;
        }
        return getScrollY() > 0 && (canScrollDelegate == null || !canScrollDelegate.canScroll(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastY = downY;
                dragging = false;
                downOnDraggable = isOnDraggable(event);
                // A new touch stops any running fling where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                trackVelocity(event, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event, false);
                // Measured from the down point, not per event, so the slop test looks at the whole
                // gesture so far.
                float dy = event.getY() - downY;
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && shouldScrollSelf(dy)) {
                    dragging = true;
                    // Restarting from the current y keeps the layout from jumping by the slop
                    // distance on the first scroll.
                    lastY = event.getY();
                    if (getParent() != null) {
                        // Stops ancestors from taking the gesture once this layout has claimed it.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent. The tracker started here
        // carries on there, because only UP and CANCEL recycle it.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastY = downY;
                downOnDraggable = isOnDraggable(event);
                trackVelocity(event, true);
                // Claiming the down event makes sure the rest of a gesture that no child took
                // still arrives here.
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event, false);
                // No direction check here, unlike onInterceptTouchEvent: once here, any vertical
                // drag past the slop moves the layout.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                }
                if (dragging) {
                    // The finger moving up 30px scrolls the layout 30px further, clamped by
                    // scrollTo.
                    scrollTo(0, getScrollY() + Math.round(lastY - event.getY()));
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(event, false);
                if (dragging && velocityTracker != null) {
                    // The velocity is in pixels per second, capped at the system maximum. It is
                    // negated so that positive means scrolling the content up.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = -velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        fling((int) velocity);
                    }
                }
                dragging = false;
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent event, boolean restart) {
        // Called on every DOWN, so each gesture starts with a fresh tracker and no old movements.
        if (restart) {
            recycleVelocityTracker();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Positive velocity scrolls the content up (the header collapses). */
    private void fling(int velocity) {
        flingingUp = velocity > 0;
        // An upward fling may run past maxY: what lies past it goes to the page.
        int maxY = flingingUp ? Integer.MAX_VALUE / 2 : maxScrollY;
        scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxY);
        // Starts the computeScroll loop.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Also ends the loop once the fling finishes or has been aborted.
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int y = scroller.getCurrY();
        // Example: a fling ending at 900 with maxY 300 stops at 300 and forwards 600px with the
        // scroller's remaining time.
        if (flingingUp && y >= maxScrollY) {
            int rest = scroller.getFinalY() - maxScrollY;
            long duration = Math.max(0, scroller.getDuration() - scroller.timePassed());
            scroller.abortAnimation();
            scrollTo(0, maxScrollY);
            if (onFlingOverListener != null && rest > 0) {
                onFlingOverListener.scrollBy(rest, duration);
            }
            return;
        }
        // A downward fling, or an upward one still short of maxY, just follows the scroller frame
        // by frame, clamped by scrollTo.
        scrollTo(0, y);
        postInvalidateOnAnimation();
    }
}
