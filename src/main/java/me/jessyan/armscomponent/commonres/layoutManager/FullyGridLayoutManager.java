package me.jessyan.armscomponent.commonres.layoutManager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for RecyclerViews nested in a scrolling parent: with wrap_content it measures all its
 * rows, so the grid takes its full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // With auto-measure, RecyclerView lays out the children while measuring, so wrap_content
        // covers every row.
        setAutoMeasureEnabled(true);
    }
}
