/*
 * Lays a front child over a back menu and slides both together with a ViewDragHelper.
 * onFinishInflate picks the two children. onLayout takes the menu width as range and places the
 * front at 0 (closed) or -range (open), with the menu just to its right. Every position change,
 * whether from a drag, a settle animation driven by computeScroll or an instant move, ends in
 * dispatchSwipeEvent, which recomputes status from the front's left edge and calls the listener.
 * onTouchEvent records the down point to tell taps from drags and hands every event to the helper.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row that slides left to show the menu behind it. Children: the first is the menu (back,
 * e.g. a delete button) laid at the right edge, the second is the content (front) that covers
 * it. Dragging the front left past half the menu width opens, otherwise it closes; a tap on the
 * front (no drag) is reported as onClick.
 */
public class SwipeLayout extends FrameLayout {

    public interface OnSwipeChangeListener {
        void onDraging(SwipeLayout swipeLayout);

        void onOpen(SwipeLayout swipeLayout);

        void onClose(SwipeLayout swipeLayout);

        void onStartOpen(SwipeLayout swipeLayout);

        void onStartClose(SwipeLayout swipeLayout);

        void onClick(SwipeLayout swipeLayout);
    }

    private enum Status {CLOSE, OPEN, DRAGGING}

    private final ViewDragHelper dragHelper;
    private View backView;
    private View frontView;
    /**
     * Width of the back view, which is how far the front can slide left; it stays 0 until the
     * first onLayout.
     */
    private int range;
    /**
     * Kept up to date even without a listener. onLayout reads it so an open row stays open after
     * relayout, and moveTo sets it directly when there is no front yet.
     */
    private Status status = Status.CLOSE;
    private OnSwipeChangeListener listener;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Either child may be grabbed; moving one moves the other in
                // onViewPositionChanged.
                return child == frontView || child == backView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets the helper start a horizontal drag even when the grabbed
                // child is clickable.
                return range;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (child == frontView) {
                    // The front stays within [-range, 0] and the back within [width - range,
                    // width]. For example, width 400 and range 100 give [-100, 0] and [300, 400].
                    return Math.max(-range, Math.min(0, left));
                }
                int width = getWidth();
                return Math.max(width - range, Math.min(width, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (changedView == frontView) {
                    // The helper moves only the captured child, so the other one is shifted by the
                    // same dx to keep the menu against the front's right edge.
                    backView.offsetLeftAndRight(dx);
                } else {
                    frontView.offsetLeftAndRight(dx);
                }
                dispatchSwipeEvent();
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A release with no horizontal speed opens if the front is more than half the
                // range out: with range 100, a left of -60 opens and -40 closes. Any leftward
                // fling opens and any rightward one closes, whatever the position.
                if (xvel == 0 && frontView.getLeft() < -range / 2) {
                    open(true);
                } else if (xvel < 0) {
                    open(true);
                } else {
                    close(true);
                }
            }
        });
    }

    public void setOnSwipeChangeListener(OnSwipeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children both views stay null and onLayout keeps the default
        // FrameLayout placement.
        if (getChildCount() >= 2) {
            backView = getChildAt(0);
            frontView = getChildAt(1);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (backView == null || frontView == null) {
            return;
        }
        range = backView.getMeasuredWidth();
        int width = getWidth();
        // The status, not the old child position, decides where the front goes, so a relayout
        // keeps the row open or closed.
        int frontLeft = status == Status.OPEN ? -range : 0;
        frontView.layout(frontLeft, 0, frontLeft + width, frontView.getMeasuredHeight());
        backView.layout(frontLeft + width, 0, frontLeft + width + range, backView.getMeasuredHeight());
        // Puts the front last in drawing order so it covers the menu and gets touches first.
        bringChildToFront(frontView);
    }

    private void dispatchSwipeEvent() {
        Status previous = status;
        int left = frontView.getLeft();
        // Only the two end positions count as settled; any left edge in between is DRAGGING.
        status = left == 0 ? Status.CLOSE : left == -range ? Status.OPEN : Status.DRAGGING;
        if (listener == null) {
            return;
        }
        // onDraging fires on every position change. The others fire only when the status changes:
        // into CLOSE or OPEN, or into DRAGGING from CLOSE (start open) or from OPEN (start close).
        listener.onDraging(this);
        if (previous != status) {
            if (status == Status.CLOSE) {
                listener.onClose(this);
            } else if (status == Status.OPEN) {
                listener.onOpen(this);
            } else if (previous == Status.CLOSE) {
                listener.onStartOpen(this);
            } else if (previous == Status.OPEN) {
                listener.onStartClose(this);
            }
        }
    }

    public void open(boolean smooth) {
        moveTo(-range, smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveTo(0, smooth);
    }

    private void moveTo(int frontLeft, boolean smooth) {
        if (frontView == null) {
            // Before the children are known, only the status is recorded; onLayout then places the
            // front to match it.
            status = frontLeft == 0 ? Status.CLOSE : Status.OPEN;
            return;
        }
        if (smooth) {
            // Starts a settle animation that computeScroll advances frame by frame; if the front
            // is already at the target, nothing is posted.
            if (dragHelper.smoothSlideViewTo(frontView, frontLeft, 0)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Moves both children at once by the same offset and reports the change just as a drag
            // would.
            int dx = frontLeft - frontView.getLeft();
            frontView.offsetLeftAndRight(dx);
            if (backView != null) {
                backView.offsetLeftAndRight(dx);
            }
            dispatchSwipeEvent();
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame moves the captured view a step, which calls onViewPositionChanged, so
        // listener events also fire during animated opens and closes.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take the gesture away from the children once it sees a drag.
        return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A mostly horizontal move stops the parent, such as a vertical list, from taking
                // the gesture during a swipe.
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                int slop = dragHelper.getTouchSlop();
                // Movement below the touch slop on both axes counts as a tap. A closed row reports
                // onClick; an open row closes when the tap lands left of the menu, so with width
                // 400 and range 100 it closes for downX below 300.
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    if (status == Status.CLOSE && listener != null) {
                        listener.onClick(this);
                    } else if (status == Status.OPEN && downX < getWidth() - range) {
                        close(true);
                    }
                }
                break;
            default:
                break;
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException ignored) {
            // pointer index out of range on multi-touch; the gesture is dropped
        }
        // Returning true keeps the whole gesture coming here, so the helper sees MOVE and UP.
        return true;
    }
}
