/*
 * Implements a custom RecyclerView layout along one axis. onLayoutChildren places items from
 * position 0 at the start edge until the visible span is full. On each scroll, fill attaches the
 * items entering at the moving edge; scrollBy then shifts all children by the consumed distance
 * and recycles those now fully outside. In looper mode fill continues past the last position with
 * position 0, and before position 0 with the last one. Children are always kept in on-screen
 * order, first child at the start.
 */
package me.jessyan.armscomponent.commonres.layoutManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items in one row (or column) and, with looper mode on, lets the list scroll without end:
 * after the last item comes the first again (both ways). With looper mode off it is a plain
 * bounded list.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {
    private int orientation = RecyclerView.HORIZONTAL;
    /**
     * Read by fill on every scroll, so a change takes effect from the next scroll without a new
     * layout pass.
     */
    private boolean looperEnable = true;

    public LooperLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setLooperEnable(boolean looperEnable) {
        this.looperEnable = looperEnable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    private boolean horizontal() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    private int space() {
        // This is the far visible edge (width or height minus the end padding), not the usable
        // length; fill and recycleOutside compare child edges against it.
        return horizontal() ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
    }

    private int startEdge() {
        return horizontal() ? getPaddingLeft() : getPaddingTop();
    }

    private int start(View v) {
        return horizontal() ? getDecoratedLeft(v) : getDecoratedTop(v);
    }

    private int end(View v) {
        return horizontal() ? getDecoratedRight(v) : getDecoratedBottom(v);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // Pre-layout is skipped, so no predictive item animations are run.
        if (state.isPreLayout()) {
            return;
        }
        // Each full layout pass restarts at position 0 on the start edge, so the scrolled position
        // is not carried over.
        detachAndScrapAttachedViews(recycler);
        int offset = startEdge();
        int limit = space();
        // Stops once the next item would start at or past the far edge, or when the items run out,
        // so at most one partly visible item hangs past the end.
        for (int i = 0; i < getItemCount() && offset < limit; i++) {
            offset += layoutItem(recycler, i, offset, false);
        }
    }

    /**
     * Adds item position at offset (its start edge, or its end edge when before == true).
     *
     * @return the item's size along the orientation
     */
    private int layoutItem(RecyclerView.Recycler recycler, int position, int offset, boolean before) {
        View child = recycler.getViewForPosition(position);
        // Items placed before go in at child index 0, which keeps getChildAt(0) the first item on
        // screen, as fill relies on.
        if (before) {
            addView(child, 0);
        } else {
            addView(child);
        }
        measureChildWithMargins(child, 0, 0);
        int w = getDecoratedMeasuredWidth(child);
        int h = getDecoratedMeasuredHeight(child);
        if (horizontal()) {
            int left = before ? offset - w : offset;
            layoutDecorated(child, left, getPaddingTop(), left + w, getPaddingTop() + h);
            return w;
        } else {
            int top = before ? offset - h : offset;
            layoutDecorated(child, getPaddingLeft(), top, getPaddingLeft() + w, top + h);
            return h;
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return !horizontal();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int consumed = fill(delta, recycler);
        if (consumed == 0) {
            return 0;
        }
        // Children move opposite to delta: a positive delta pulls the content toward the start
        // edge to reveal later items.
        if (horizontal()) {
            offsetChildrenHorizontal(-consumed);
        } else {
            offsetChildrenVertical(-consumed);
        }
        recycleOutside(recycler);
        return consumed;
    }

    /**
     * Adds the items that scroll into view; returns how far the list can move (delta, or less at
     * the ends when not looping).
     */
    private int fill(int delta, RecyclerView.Recycler recycler) {
        int count = getItemCount();
        if (delta > 0) {
            View last = getChildAt(getChildCount() - 1);
            int lastPos = getPosition(last);
            int edge = end(last);
            // Loops while the last child's end, after moving by delta, would lie before the far
            // edge, leaving a gap. Without looping, edge 1000, space 900 and delta 300 would open
            // a 200 gap past the last item, so only 100 is consumed.
            while (edge - delta < space()) {
                int next = lastPos + 1;
                if (next >= count) {
                    if (!looperEnable) {
                        return Math.max(0, Math.min(delta, edge - space()));
                    }
                    next = 0;
                }
                if (findViewByPosition(next) != null) {
                    // every item is already on screen: nothing to wrap around to
                    return Math.max(0, Math.min(delta, edge - space()));
                }
                edge += layoutItem(recycler, next, edge, false);
                lastPos = next;
            }
        } else {
            View first = getChildAt(0);
            int firstPos = getPosition(first);
            int edge = start(first);
            // This is the mirror case for backward scrolls with a negative delta. The clamp
            // returns a negative distance, or 0 when the first item already sits at the start
            // edge.
            while (edge - delta > startEdge()) {
                int prev = firstPos - 1;
                if (prev < 0) {
                    if (!looperEnable) {
                        return Math.min(0, Math.max(delta, edge - startEdge()));
                    }
                    prev = count - 1;
                }
                if (findViewByPosition(prev) != null) {
                    return Math.min(0, Math.max(delta, edge - startEdge()));
                }
                edge -= layoutItem(recycler, prev, edge, true);
                firstPos = prev;
            }
        }
        return delta;
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        // Walks backward so that removing a child does not shift the indices still to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // Only children lying wholly outside the visible span are recycled; partly visible
            // ones stay attached.
            if (end(child) < startEdge() || start(child) > space()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }
}
