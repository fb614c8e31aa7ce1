/*
 * Draws a media-style seek bar in code: a horizontal ProgressBar, a draggable dot and two time
 * labels. Total and current positions are millisecond ints. setDuration and setCurrentPos store
 * them and post a refresh that rewrites both labels as HH:MM:SS, sets the bar's progress and moves
 * the dot by changing its left margin. Dragging the dot runs the reverse path, turning the margin
 * back into a position, and reports it to an OnProgressChangedListener when the finger lifts or
 * strays too far vertically. The dot's travel range is measured after the first layout, and
 * positions map onto the bar correctly only after that.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;

public class PlayerProgressBar extends RelativeLayout {
    /**
     * Shown for times that are under one millisecond or negative.
     */
    private static final String DEFAULT_DURATION = "00:00:00";
    private ProgressBar pb;
    /**
     * How far the dot's left margin may travel: the bar width less the dot width. It stays -1
     * until onLayout measures it.
     */
    private float indicatorMaxWidth;
    /**
     * 总时长
     */
    private int duration;
    /**
     * 当前时长
     */
    private int curDuration;
    private ImageView indicator;
    private TextView spendTime;
    private TextView leftTime;
    /**
     * Kept so both dragging and position updates can move the dot by editing its left margin and
     * requesting layout.
     */
    private RelativeLayout.LayoutParams indicatorLp;
    private static final String TAG = "PlayerProgressBar";
    /**
     * True from a DOWN on the dot until UP, or until the finger strays off vertically.
     */
    private boolean isInDragMode;
    /**
     * Reused by calTime, which clears it at the start of each call.
     */
    private StringBuilder sb;

    /**
     * A bar made from code alone is built the same way as one inflated without attributes.
     */
    public PlayerProgressBar(Context context) {
        this(context, null);
    }

    public PlayerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        sb = new StringBuilder();
        indicatorMaxWidth = -1;
        pb = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        pb.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_bg));

        // The bar sits 5dp from the top and is 5dp high. The 10dp dot at 2dp overlaps it, and both
        // labels start 13dp down, below them.
        RelativeLayout.LayoutParams progressLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtils.dp2px(context, 5));
        progressLp.topMargin = DeviceUtils.dp2px(context,5);
        pb.setLayoutParams(progressLp);

        indicator = new ImageView(context);
        RelativeLayout.LayoutParams indicatorLp = new RelativeLayout.LayoutParams(DeviceUtils.dp2px(context, 10), DeviceUtils.dp2px(context, 10));
        indicatorLp.topMargin = DeviceUtils.dp2px(context, 2);
        indicator.setLayoutParams(indicatorLp);
        this.indicatorLp = indicatorLp;
        indicator.setScaleType(ImageView.ScaleType.CENTER);
        indicator.setImageDrawable(context.getResources().getDrawable(R.drawable.player_dot));

        spendTime = new TextView(context);
        LayoutParams spendTimeLp = new LayoutParams(DeviceUtils.dp2px(context, 46), DeviceUtils.dp2px(context, 15));
        spendTimeLp.topMargin = DeviceUtils.dp2px(context, 13);
        spendTime.setLayoutParams(spendTimeLp);
        spendTime.setText(DEFAULT_DURATION);
        spendTime.setTextSize(11);
        spendTime.setTextColor(context.getResources().getColor(R.color.public_white));

        leftTime = new TextView(context);
        LayoutParams leftTimeLp = new LayoutParams(DeviceUtils.dp2px(context, 46), DeviceUtils.dp2px(context, 15));
        leftTimeLp.topMargin = DeviceUtils.dp2px(context, 13);
        leftTimeLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        leftTime.setLayoutParams(leftTimeLp);
        leftTime.setText(DEFAULT_DURATION);
        leftTime.setTextSize(11);
        leftTime.setTextColor(context.getResources().getColor(R.color.public_white));

        // Only the dot listens for touches, so tapping the bar itself does not seek.
        indicator.setOnTouchListener(onIndicatorTouchListener);

        addView(pb);
        addView(indicator);
        addView(spendTime);
        addView(leftTime);
    }

    private View.OnTouchListener onIndicatorTouchListener = new View.OnTouchListener() {
        // Set when a drag leaves the vertical bounds. Every later event is swallowed until an UP
        // clears it.
        private boolean isInvalidEvent;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v != indicator) {
                return false;
            }
            if (isInvalidEvent) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isInvalidEvent = false;
                    isInDragMode = false;
                }
                return true;
            }
            // With a zero total there is nothing to seek to, so events are consumed but ignored.
            if (duration == 0) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Finger moved too far off the bar vertically: finish the drag here
                    if (event.getY() < -40.0F || event.getY() > 130.0F) {
                        isInvalidEvent = true;
                        isInDragMode = false;
                        refreshView(event);
                        if (onProgressChangedListener != null) {
                            onProgressChangedListener.onProgressChanged(duration, curDuration);
                        }
                        break;
                    }
                    refreshView(event);
                    break;
                case MotionEvent.ACTION_UP:
                    // The listener gets (total, current) on release, not on each MOVE.
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onProgressChanged(duration, curDuration);
                    }
                    isInDragMode = false;
                    isInvalidEvent = false;
                    break;
                // Returning true for DOWN is what makes Android deliver the following MOVE and UP
                // events to this listener.
                case MotionEvent.ACTION_DOWN:
                    isInDragMode = true;
                    break;
            }
            return true;
        }

        private void refreshView(MotionEvent event) {
            // Each MOVE adds the touch X, which is relative to the indicator itself, less half the
            // indicator width, to the current margin, so the dot's centre follows the finger. The
            // margin is clamped between zero and indicatorMaxWidth.
            int margin = indicatorLp.leftMargin + (int) event.getX() - indicator.getWidth() / 2;
            indicatorLp.leftMargin = Math.max(0, Math.min(margin, (int) indicatorMaxWidth));
            // Maps the margin back to time: with indicatorMaxWidth 300 and duration 60000, a
            // margin of 150 gives 30000. Before the first layout indicatorMaxWidth is still -1,
            // and the clamp keeps the margin at zero.
            curDuration = (int) ((indicatorLp.leftMargin / indicatorMaxWidth) * duration);
            applyDuration();
            requestLayout();
        }
    };

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Measured only while still -1, so later size changes leave the travel range as it was.
        if (indicatorMaxWidth == -1) {
            indicatorMaxWidth = pb.getWidth() - indicator.getWidth();
        }
    }

    public void setDuration(int duration) {
        // Negative totals are rejected. Zero is accepted, and it turns off dragging.
        if (duration < 0) {
            return;
        }
        this.duration = duration;
        pb.setMax(duration);
        applyDuration();
    }

    public void setCurrentPos(int curPos) {
        // Positions past the total are dropped. Negative ones are stored and later shown as the
        // default text with zero progress.
        if (curPos > duration) {
            return;
        }
        this.curDuration = curPos;
        applyDuration();
    }

    private void applyDuration() {
        // Posting to leftTime's queue defers the update to the UI thread. The runnable reads the
        // fields when it runs, so several quick calls all show the latest values.
        leftTime.post(new Runnable() {
            @Override
            public void run() {
                applyLeftDuration();
                applyCurDuration();
            }
        });
    }

    private void applyLeftDuration() {
        if (duration < 0) {
            leftTime.setText(DEFAULT_DURATION);
        } else {
            leftTime.setText(calTime(duration));
        }
    }

    private void applyCurDuration() {
        if (curDuration < 0) {
            spendTime.setText(DEFAULT_DURATION);
            pb.setProgress(0);
        } else {
            spendTime.setText(calTime(curDuration));
            pb.setProgress(curDuration);
            // The dot moves only for non-negative positions. A negative one leaves it where it
            // was.
            applyIndicator();
        }
    }

    private void applyIndicator() {
        // Example: curDuration 15000 of 60000 with indicatorMaxWidth 300 gives a margin of 75.
        // With both values zero, 0/0 is NaN and the int cast gives 0.
        indicatorLp.leftMargin = (int) (((float) curDuration / duration) * indicatorMaxWidth);
        requestLayout();
    }

    private String calTime(int duration) {
        if (duration < 1) {
            return DEFAULT_DURATION;
        }
        sb.delete(0, sb.length());
        // Seconds are truncated, not rounded: 59999 gives 00:00:59.
        if (duration < 60000) {
            sb.append("00:00:");
            if (duration < 10000) {
                sb.append("0");
            }
            sb.append(duration / 1000);
        } else if (duration < 3600000) {
            sb.append("00:");
            // Example: 125000 gives 2 minutes, then 5000 left over, which prints as 00:02:05.
            int tmp = duration / 60000;
            if (tmp < 10) {
                sb.append("0");
            }
            sb.append(tmp);
            sb.append(":");
            tmp = duration % 60000;
            if (tmp < 10000) {
                sb.append("0");
            }
            sb.append(tmp / 1000);
        } else if (duration < 360000000) {
            // Example: 3723000 gives 1 hour, then 123000 left over, which is 2 minutes and 3000
            // ms, so the text is 01:02:03.
            int tmp = duration / 3600000;
            if (tmp < 10) {
                sb.append("0");
            }
            sb.append(tmp);
            sb.append(":");
            tmp = duration % 3600000;
            int tmp2 = tmp / 60000;
            if (tmp2 < 10) {
                sb.append("0");
            }
            sb.append(tmp2);
            sb.append(":");
            tmp = tmp % 60000;
            if (tmp < 10000) {
                sb.append("0");
            }
            sb.append(tmp / 1000);
        } else {
            // Times of 100 hours or more show this fixed maximum.
            sb.append("99:59:59");
        }
        return sb.toString();
    }

    /**
     * Lets callers tell whether the user is dragging the dot right now.
     */
    public boolean isInDragMode() {
        return isInDragMode;
    }

    /**
     * Returns the last value set, by setCurrentPos or by a drag, including a negative one from
     * setCurrentPos.
     */
    public int getCurDuration() {
        return curDuration;
    }

    public interface OnProgressChangedListener {
        /**
         * Both values are in milliseconds, the same units as setDuration and setCurrentPos.
         */
        void onProgressChanged(int total, int cur);
    }

    /**
     * Passing null stops reports. Only one listener is held, and a new one replaces the last.
     */
    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    private OnProgressChangedListener onProgressChangedListener;
}
