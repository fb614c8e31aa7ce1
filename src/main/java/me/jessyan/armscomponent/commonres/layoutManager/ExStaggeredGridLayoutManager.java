package me.jessyan.armscomponent.commonres.layoutManager;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid that survives the adapter's data changing under a running layout pass (the
 * "Inconsistency detected" IndexOutOfBoundsException): that pass is dropped and the next one lays
 * the new data out.
 */
public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public ExStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is swallowed; any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The dropped pass leaves the children as they were until the next layout.
            Log.w("ExStaggeredGrid", "layout pass dropped", e);
        }
    }
}
