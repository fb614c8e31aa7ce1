package me.jessyan.armscomponent.commonres.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Equal gaps between the cells of a grid (GridLayoutManager or StaggeredGridLayoutManager):
 * spacing between columns and rows, and around the outside too when includeEdge. Items before
 * position startFrom (headers) and the last endFromSize items (footers) get no gaps; columns are
 * counted from startFrom.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;
    private int startFrom;
    private int endFromSize;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public void setStartFrom(int startFrom) {
        this.startFrom = startFrom;
    }

    public void setEndFromSize(int endFromSize) {
        this.endFromSize = endFromSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition < startFrom
                || adapterPosition >= state.getItemCount() - endFromSize) {
            return;
        }
        int position = adapterPosition - startFrom;
        int spanCount = 1;
        int column = position;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            column = position % spanCount;
        } else if (lm instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            ViewGroupParams params = new ViewGroupParams(view);
            column = params.spanIndex >= 0 ? params.spanIndex : position % spanCount;
        } else {
            column = 0;
        }
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    /** Span index of a staggered-grid child, -1 before its first layout. */
    private static final class ViewGroupParams {
        final int spanIndex;

        ViewGroupParams(View view) {
            Object lp = view.getLayoutParams();
            spanIndex = lp instanceof StaggeredGridLayoutManager.LayoutParams
                    ? ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex() : -1;
        }
    }
}
