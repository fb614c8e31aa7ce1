/*
 * Makes an ExpandableListView measure at the full height of all its rows, so it can sit inside
 * another scrolling container without scrolling on its own, and stores that height in its layout
 * params.
 */
package com.gallavio.td_mine.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * ExpandableListView嵌套滑动冲突
 */
public class NonScrollExpandableListView extends ExpandableListView {
    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing a huge AT_MOST height lets the list measure every row instead of stopping at the
        // parent's limit; shifting right by 2 keeps the value within the bits a MeasureSpec can
        // hold for its size.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height back into the layout params keeps a later layout pass from
        // shrinking the list to the parent's bound.
        params.height = getMeasuredHeight();
    }
}
