/*
 * Measures a staggered-grid RecyclerView so it can wrap its content instead of always filling the
 * measure spec it is given. When either spec is not EXACTLY, onMeasure fetches each adapter item
 * through measureChild. measureChild borrows the view from the recycler, measures it with padding,
 * margins and decorations, records its size in childDimensions and recycles it. In vertical
 * orientation the item heights are then placed into columns, and the tallest column plus padding
 * becomes the measured height. A fixed size set through setChildSize replaces per-item measuring,
 * and a static reflective flag on the layout params forces decoration insets to be recomputed
 * around each measure.
 */
package me.jessyan.armscomponent.commonres.layoutManager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Cached column count used to size the column totals in onMeasure; field initializers run
     * after super(), so each constructor assigns it in its body.
     */
    private int spanCount = 0;//列数
    /**
     * Scratch pair indexed by CHILD_WIDTH and CHILD_HEIGHT that holds the most recently measured
     * item size; it is not cleared between items, so an item that is not measured inherits the
     * previous item's size.
     */
    private final int[] childDimensions = new int[2];

    private static final int CHILD_WIDTH = 0;
    private static final int CHILD_HEIGHT = 1;
    private static final int DEFAULT_CHILD_SIZE = 100;

    /**
     * Stores the measured height of each child during layout
     */
    private int[] childColumnDimensions;

    /**
     * Stores the default size of each child view along the orientation of the LayoutManager.
     */
    private int childSize = DEFAULT_CHILD_SIZE;

    /**
     * Has the childSize has been user specified
     */
    private boolean hasChildSize;

    /**
     * Shared by all instances: once reflection fails it stays false, and makeInsetsDirty stops
     * trying for as long as the class is loaded.
     */
    private static boolean canMakeInsetsDirty = true;
    /**
     * Reused output rect for calculateItemDecorationsForChild, so no rect is allocated per
     * measured child.
     */
    private final Rect tmpRect = new Rect();
    /**
     * Looked up lazily on first use and then cached for every instance.
     */
    private static Field insetsDirtyField = null;

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    /**
     * Inflation constructor: the span count comes from the XML attributes, so it is read back with
     * getSpanCount after super has applied them.
     */
    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.spanCount = getSpanCount();
    }

    public static int makeUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean hasWidthSize = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean hasHeightSize = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean exactWidthSpec = widthMode == View.MeasureSpec.EXACTLY;
        final boolean exactHeightSpec = heightMode == View.MeasureSpec.EXACTLY;
        final int wrapContentSpec = makeUnspecifiedSpec();
        int width = 0;
        int height = 0;

        // When both dimensions are fixed by the parent there is nothing to wrap, so the normal
        // staggered measure runs unchanged.
        if (exactWidthSpec && exactHeightSpec) {
            // Constraints fixed, set dimension
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean vertical = getOrientation() == RecyclerView.VERTICAL;

        // Seeds childDimensions only when both entries are zero; with a fixed child size these
        // seeded values are what every item is counted as, because measureChild is skipped.
        initChildDimensions(widthSize, heightSize, vertical);

        // Empties the recycler's scrap and cached views before items are borrowed for measuring.
        recycler.clear();
        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();
        // One height per adapter position; only the vertical branch fills it, so in horizontal
        // mode every entry stays 0.
        childColumnDimensions = new int[adapterItemCount];

        for (int i = 0; i < adapterItemCount; i++) {
            if (vertical) {

                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, widthSize, wrapContentSpec, childDimensions);
                    } else {
                        // Positions beyond the state's item count are not fetched, so they reuse
                        // the size left in childDimensions by the previous item.
                        logMeasureWarning(i);
                    }
                }

                // we just add children based on wrap width/height
                childColumnDimensions[i] = childDimensions[CHILD_HEIGHT];
                if (i == 0) {
                    // The first item's width stands for the content width; later items do not
                    // widen it.
                    width = childDimensions[CHILD_WIDTH];
                }
                if (hasHeightSize && height >= heightSize) {
                    // fill the height
                    break;
                }
            } else {

                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, wrapContentSpec, heightSize, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }

                // we just add children based on wrap width/height
                width = width + childDimensions[CHILD_WIDTH];
                // Horizontal mode sums the item widths and takes the height of the first item.
                if (i == 0) {
                    height = childDimensions[CHILD_HEIGHT];
                }
                // Stop once the summed widths reach a bounded parent width; later positions are
                // not measured.
                if (hasWidthSize && width >= widthSize) {
                    // fill the width
                    break;
                }
            }
        }

        // Items are packed into columns. The first spanCount items take one column each, and every
        // later item goes to the column that is currently shortest. For example, with 2 columns
        // and heights 100, 50, 30, 40, the columns start at 100 and 50. The 30 goes to column 1,
        // giving 80, and the 40 goes to column 1 again, giving 120.
        int[] spans = new int[spanCount];
        for (int i = 0; i < adapterItemCount; i++) {
            int m = i % spanCount;
            if (i < spanCount) {
                spans[m] = spans[m] + childColumnDimensions[i];
            } else {
                if (m < spanCount) {
                    int spansNum = spans[0];
                    int spansIndex = 0;
                    // Linear scan for the shortest column; the strict comparison keeps the lowest
                    // index when several columns are equally short.
                    for (int j = 0; j < spanCount; j++) {
                        if (spansNum > spans[j]) {
                            spansNum = spans[j];
                            spansIndex = j;
                        }
                    }

                    spans[spansIndex] = spans[spansIndex] + childColumnDimensions[i];
                }
            }
        }

        //排序
        for (int i = 0; i < spanCount; i++) {
            // Bubble sort into descending order, so spans[0] ends up as the tallest column; in the
            // example above the columns become 120, 100.
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (spans[j] < spans[j + 1]) {
                    int temp = spans[j];
                    spans[j] = spans[j + 1];
                    spans[j + 1] = temp;
                }
            }
        }
        // In vertical mode the measured height is the tallest column.
        if (vertical) {
            // With no items every column is 0, so the height is padding alone.
            height = spans[0];
        }

        // A width that is not exact gets padding added and is capped at an AT_MOST bound; an exact
        // width is taken as given.
        if (!exactWidthSpec) {
            width = width + getPaddingLeft() + getPaddingRight();
            if (hasWidthSize) {
                width = Math.min(width, widthSize);
            }
        } else {
            width = widthSize;
        }
        if (!exactHeightSpec) {
            height = height + (getPaddingTop() + getPaddingBottom());
            if (hasHeightSize) {
                height = Math.min(height, heightSize);
            }
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Vertical defaults are the full parent width by childSize; horizontal defaults are childSize
     * by the full parent height. Any nonzero entry means the values are already set. setChildSize
     * and an orientation change zero both entries to force a reseed.
     */
    private void initChildDimensions(int width, int height, boolean vertical) {
        if (childDimensions[CHILD_WIDTH] != 0 || childDimensions[CHILD_HEIGHT] != 0) {
            // already initialized, skipping
            return;
        }
        if (vertical) {
            childDimensions[CHILD_WIDTH] = width;
            childDimensions[CHILD_HEIGHT] = childSize;
        } else {
            childDimensions[CHILD_WIDTH] = childSize;
            childDimensions[CHILD_HEIGHT] = height;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // The null check matters if this runs from the superclass constructor, before this class's
        // field initializers have assigned childDimensions.
        if (childDimensions != null && getOrientation() != orientation) {
            // Changing the orientation, reset the child dimensions
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
        }
        super.setOrientation(orientation);
    }

    /**
     * Clear the item/child size previously set by {@link #setChildSize(int)} and recalculate it
     * per child based on it's measurements.
     */
    public void clearChildSize() {
        // setChildSize marks the size as fixed, so the flag is cleared right after it. If the size
        // was not already the default, that call also zeroes childDimensions and requests a
        // layout.
        setChildSize(DEFAULT_CHILD_SIZE);
        hasChildSize = false;
    }

    /**
     * The size of each child will be the entire width/height of a row/column for vertical/horizontal
     * alignments respectively.
     *
     * @param childSize Size, in pixels, along the same dimension as vertical/horizontal alignment
     */
    public void setChildSize(int childSize) {

        hasChildSize = true;

        // Passing the current size again only sets the flag and does not request a new layout.
        if (this.childSize != childSize) {
            this.childSize = childSize;
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
            requestLayout();
        }
    }

    /**
     * Measures the item against the given parent size minus padding, margins and decorations. It
     * writes the decorated size plus margins into dimensions, then hands the view back to the
     * recycler. If the recycler throws IndexOutOfBoundsException, it returns early and dimensions
     * keep their previous values.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSize,
                              int heightMeasureSpec, int[] dimensions) {
        final View child;
        try {
            child = recycler.getViewForPosition(position);
        } catch (final IndexOutOfBoundsException e) {
            return;
        }
        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();

        final int hMargin = p.leftMargin + p.rightMargin;
        final int vMargin = p.topMargin + p.bottomMargin;

        // Marking the insets dirty first makes calculateItemDecorationsForChild recompute the
        // decorations instead of reusing cached insets.
        makeInsetsDirty(p);
        // Get new rect with all dividers/spacing accounted for
        calculateItemDecorationsForChild(child, tmpRect);

        final int hDecoration = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        final int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        // Measure the child with the parent values
        final int childWidthSpec = getChildMeasureSpec(widthSize, hPadding + hMargin + hDecoration, p.width, canScrollHorizontally());
        final int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, vPadding + vMargin + vDecoration, p.height, canScrollVertically());

        // Child view has been measurement with the parent's values
        child.measure(childWidthSpec, childHeightSpec);

        // Save values
        dimensions[CHILD_WIDTH] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
        dimensions[CHILD_HEIGHT] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;

        // Marked dirty again, so the next pass over this view recomputes its insets rather than
        // keeping the ones computed here.
        makeInsetsDirty(p);
        // Give back child to be re-used.
        recycler.recycleView(child);
    }

    private void logMeasureWarning(int child) {}

    /**
     * Forces the mInsetsDirty flag of the layout params to true through reflection, so the
     * decoration insets are recalculated when the child is measured.
     *
     * @param p the layout parameters
     */
    private static void makeInsetsDirty(RecyclerView.LayoutParams p) {
        if (!canMakeInsetsDirty) {
            return;
        }
        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(p, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Either failure disables the reflective path for every instance from then on.
            onMakeInsertDirtyFailed();
        }
    }

    private static void onMakeInsertDirtyFailed() {
        // Stop trying once the reflective access has failed
        canMakeInsetsDirty = false;
    }
}
