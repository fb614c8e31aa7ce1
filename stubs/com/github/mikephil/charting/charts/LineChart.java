// Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting), not served: a View that draws the line data with Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws, inside the area left free by the axis labels: horizontal grid lines at the left axis
 * labels, the x labels (formatted by the x axis formatter), each data set as a straight-segment
 * line with optional fill and circles, and, after a touch, the highlight lines and the marker at
 * the nearest point. Zooming is not offered; the scale switches are kept as settings only.
 */
public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private MarkerView mMarker;
    private Highlight mHighlight;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mLabelPaint.setColor(Color.DKGRAY);
        mLabelPaint.setTextSize(dp(10));
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Re-reads the data range; call after changing the entries. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        mHighlight = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            mLabelPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        computeRange();
        float[] yValues = axisValues(mAxisLeft, mYMin, mYMax);
        computeContent(yValues);
        // Only the left axis is drawn here, and the legend and description are never drawn,
        // whereas MPAndroidChart by default also draws the right axis, the legend and the
        // description text.
        drawYAxis(canvas, yValues);
        drawXAxis(canvas);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
    }

    private void computeRange() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        if (mXMin == mXMax) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        float space = (dataMax - dataMin) * 0.1f;
        if (space == 0f) {
            space = Math.max(1f, Math.abs(dataMax) * 0.1f);
        }
        mYMin = mAxisLeft.getAxisMinimum() != null ? mAxisLeft.getAxisMinimum() : dataMin - space;
        mYMax = mAxisLeft.getAxisMaximum() != null ? mAxisLeft.getAxisMaximum() : dataMax + space;
        if (mYMin >= mYMax) {
            mYMax = mYMin + 1f;
        }
    }

    /** Label values from min to max: evenly spread, no closer than the granularity when it is on. */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        // Label values here are spread evenly from the exact min to the exact max (min 0, max 10,
        // count 6 gives 0, 2, 4, 6, 8, 10), while MPAndroidChart rounds the interval to a
        // significant step, so its labels fall on round numbers.
        int count = axis.getLabelCount();
        if (count == 1) {
            return new float[]{min};
        }
        float step = (max - min) / (count - 1);
        if (!axis.isForceLabelsEnabled() && axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
            count = (int) Math.floor((max - min) / step) + 1;
        }
        float[] values = new float[Math.max(1, count)];
        for (int i = 0; i < values.length; i++) {
            values[i] = min + step * i;
        }
        return values;
    }

    private void computeContent(float[] yValues) {
        float pad = dp(8);
        float left = pad;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            float widest = 0f;
            for (float v : yValues) {
                widest = Math.max(widest, mLabelPaint.measureText(mAxisLeft.getFormattedLabel(v)));
            }
            left += widest + dp(4);
        }
        float right = getWidth() - pad;
        float top = pad;
        float bottom = getHeight() - pad;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float labelHeight = mLabelPaint.getTextSize() + dp(4);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += labelHeight;
            } else {
                bottom -= labelHeight;
            }
        }
        mContent.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private void applyDash(AxisBase axis) {
        float[] dash = axis.getGridDash();
        // The dash and gap lengths are multiplied by the screen density here, while
        // MPAndroidChart's enableGridDashedLine builds its DashPathEffect from the given values as
        // plain pixels.
        mGridPaint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
    }

    private void drawYAxis(Canvas canvas, float[] yValues) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        applyDash(mAxisLeft);
        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yValues) {
            float y = py(v);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(mContent.left, y, mContent.right, y, mGridPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(mAxisLeft.getFormattedLabel(v), mContent.left - dp(4),
                        y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
        }
        mGridPaint.setPathEffect(null);
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mGridPaint);
        }
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] xValues = axisValues(mXAxis, mData.getXMin(), mData.getXMax());
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        applyDash(mXAxis);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : xValues) {
            float x = px(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mGridPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getFormattedLabel(v);
                float half = mLabelPaint.measureText(label) / 2f;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                float y = top ? mContent.top - dp(4) : mContent.bottom + dp(4) + mLabelPaint.getTextSize();
                canvas.drawText(label, x, y, mLabelPaint);
            }
        }
        mGridPaint.setPathEffect(null);
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = top ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mGridPaint);
        }
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            Entry e = values.get(i);
            if (i == 0) {
                line.moveTo(px(e.getX()), py(e.getY()));
            } else {
                line.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(values.get(values.size() - 1).getX()), mContent.bottom);
            fill.lineTo(px(values.get(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saveId = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saveId);
            } else {
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(Math.min(Color.alpha(set.getFillColor()), 85));
                canvas.drawPath(fill, mFillPaint);
            }
        }
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mLinePaint);

        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(set.getValueTextColor());
        text.setTextSize(dp(set.getValueTextSize()));
        for (Entry e : values) {
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                dot.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), dot);
                if (set.isDrawCircleHoleEnabled()) {
                    dot.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, dot);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Point values are labelled with the left axis formatter here, whereas
                // MPAndroidChart labels them through the data set's own value formatter.
                canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - dp(5), text);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        float x = px(mHighlight.getX());
        float y = py(mHighlight.getY());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(dp(0.5f));
        canvas.drawLine(x, mContent.top, x, mContent.bottom, paint);
        canvas.drawLine(mContent.left, y, mContent.right, y, paint);
        if (mMarker != null) {
            for (Entry e : set.getValues()) {
                if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) {
                    mMarker.refreshContent(e, mHighlight);
                    break;
                }
            }
            mMarker.draw(canvas, x, y);
        }
    }

    /** A touch highlights the point whose x is nearest to the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0 || mContent.width() <= 1) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Every down or move sets a fresh highlight in this stub, while MPAndroidChart clears
            // the highlight when the already highlighted value is tapped again.
            mHighlight = nearest(event.getX());
            invalidate();
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight nearest(float touchX) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
