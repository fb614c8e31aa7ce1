/*
 * Chart marker that writes the touched entry's y value, cut to a whole number, into tvContent and
 * places itself with its bottom edge on the point, centred horizontally.
 */
package com.gallavio.td_expert.mvp.ui.view.linechart;

import android.content.Context;
import android.widget.TextView;

import com.gallavio.td_expert.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

/**
 * Marker of the card detail line chart: shows the touched point's value above it, centred.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast drops the fraction toward zero, so 12.9 shows as 12. The text is set before
        // super so the marker is measured with its new content.
        tvContent.setText(StringUtil.getNumberString2((long) e.getY() + ""));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width centres it; moving up by the full height puts it above the
        // point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
