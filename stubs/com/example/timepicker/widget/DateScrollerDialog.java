// Stand-in for the app's local timepicker module (com.example.timepicker.widget.DateScrollerDialog), not served:
// a DialogFragment with wheels (android.widget.NumberPicker) for one date/time or a start and an end, bounded by
// the min/max milliseconds; confirm reports the chosen milliseconds, reset (when enabled) reports 0 and 0.
package com.example.timepicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;

import java.util.Calendar;

public class DateScrollerDialog extends DialogFragment {

    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_ACCENT = 0xFFFD6E02;

    private Type type = Type.YEAR_MONTH_DAY;
    private String title = "";
    private long minMillis;
    private long maxMillis = Long.MAX_VALUE;
    private long curMillis;
    private long curFinishMillis;
    private boolean reset;
    private OnDateSetListener callback;
    private boolean configured;

    private Wheels startWheels;
    private Wheels endWheels;

    public DateScrollerDialog() {
    }

    public static class Builder {
        private final DateScrollerDialog dialog = new DateScrollerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMinMilliseconds(long millis) {
            dialog.minMillis = millis;
            return this;
        }

        public Builder setMaxMilliseconds(long millis) {
            dialog.maxMillis = millis;
            return this;
        }

        /** Start and end shown when the dialog opens; 0 means now. */
        public Builder setCurMilliseconds(long millis, long finishMillis) {
            dialog.curMillis = millis;
            dialog.curFinishMillis = finishMillis;
            return this;
        }

        public Builder setCallback(OnDateSetListener callback) {
            dialog.callback = callback;
            return this;
        }

        /** Shows a reset button that reports 0 and 0. */
        public Builder setReset(boolean reset) {
            dialog.reset = reset;
            return this;
        }

        public DateScrollerDialog build() {
            dialog.configured = true;
            return dialog;
        }
    }

    private boolean isRange() {
        return type == Type.YEAR_MONTH_DAY || type == Type.HOURS_MINS;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!configured) {
            // Re-created by the fragment manager without its builder settings and callback: nothing to ask.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Context context = inflater.getContext();
        int pad = dp(context, 15);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = text(context, title, COLOR_TEXT, 16, pad);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, matchWrap());

        long now = System.currentTimeMillis();
        long start = clamp(curMillis == 0 ? now : curMillis);
        long end = clamp(curFinishMillis == 0 ? start : curFinishMillis);
        startWheels = new Wheels(context, start);
        root.addView(labelled(context, isRange() ? "开始" : null, startWheels.row), matchWrap());
        if (isRange()) {
            endWheels = new Wheels(context, end);
            root.addView(labelled(context, "结束", endWheels.row), matchWrap());
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = text(context, "取消", COLOR_TEXT, 15, pad);
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (reset) {
            TextView resetView = text(context, "重置", COLOR_TEXT, 15, pad);
            resetView.setGravity(Gravity.CENTER);
            resetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deliver(0, 0);
                }
            });
            buttons.addView(resetView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        TextView confirm = text(context, "确定", COLOR_ACCENT, 15, pad);
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long s = clamp(startWheels.millis());
                long e = endWheels == null ? s : clamp(endWheels.millis());
                deliver(s, e);
            }
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, matchWrap());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void deliver(long start, long end) {
        OnDateSetListener listener = callback;
        dismiss();
        if (listener != null) {
            listener.onDateSet(this, start, end);
        }
    }

    private long clamp(long millis) {
        return Math.max(minMillis, Math.min(maxMillis, millis));
    }

    private View labelled(Context context, String label, View row) {
        if (label == null) {
            return row;
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.addView(text(context, label, COLOR_TEXT, 14, dp(context, 10)));
        box.addView(row, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return box;
    }

    private static TextView text(Context context, String s, int color, int sp, int pad) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** The wheels of one value; which ones exist depends on the type. */
    private final class Wheels {
        final LinearLayout row;
        final Calendar base = Calendar.getInstance();
        NumberPicker year;
        NumberPicker month;
        NumberPicker day;
        NumberPicker hour;
        NumberPicker minute;

        Wheels(Context context, long millis) {
            base.setTimeInMillis(millis);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            if (type != Type.HOURS_MINS) {
                Calendar min = Calendar.getInstance();
                min.setTimeInMillis(minMillis);
                Calendar max = Calendar.getInstance();
                max.setTimeInMillis(maxMillis == Long.MAX_VALUE ? millis : maxMillis);
                year = wheel(context, min.get(Calendar.YEAR), Math.max(min.get(Calendar.YEAR), max.get(Calendar.YEAR)),
                        base.get(Calendar.YEAR));
                month = wheel(context, 1, 12, base.get(Calendar.MONTH) + 1);
                day = wheel(context, 1, base.getActualMaximum(Calendar.DAY_OF_MONTH), base.get(Calendar.DAY_OF_MONTH));
                NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        Calendar c = Calendar.getInstance();
                        c.clear();
                        c.set(year.getValue(), month.getValue() - 1, 1);
                        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                    }
                };
                year.setOnValueChangedListener(fixDays);
                month.setOnValueChangedListener(fixDays);
            }
            if (type == Type.ALL2 || type == Type.HOURS_MINS) {
                hour = wheel(context, 0, 23, base.get(Calendar.HOUR_OF_DAY));
                minute = wheel(context, 0, 59, base.get(Calendar.MINUTE));
            }
        }

        private NumberPicker wheel(Context context, int min, int max, int value) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(Math.max(min, Math.min(max, value)));
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return picker;
        }

        long millis() {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(base.getTimeInMillis());
            if (year != null) {
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(Calendar.YEAR, year.getValue());
                c.set(Calendar.MONTH, month.getValue() - 1);
                c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
            if (hour != null) {
                c.set(Calendar.HOUR_OF_DAY, hour.getValue());
                c.set(Calendar.MINUTE, minute.getValue());
            } else {
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
            }
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        }
    }
}
