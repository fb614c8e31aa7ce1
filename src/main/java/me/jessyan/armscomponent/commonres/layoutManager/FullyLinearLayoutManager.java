package me.jessyan.armscomponent.commonres.layoutManager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear list for RecyclerViews nested in a scrolling parent: with wrap_content it measures all
 * its items (RecyclerView's auto-measure), so the list takes its full height and the parent
 * scrolls it.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Each constructor must enable auto-measure; a new constructor needs the same call.
     */
    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
