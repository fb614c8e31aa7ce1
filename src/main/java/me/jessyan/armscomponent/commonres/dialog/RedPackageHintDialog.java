/*
 * Builds and shows a notice card on demand: showRedPackageHintDg assembles a title, a message
 * naming the start time and a button row from DialogViews helpers, sets it as content, sizes the
 * window and shows it. Type 1 adds a second button. Each button dismisses the dialog first and
 * then calls the matching listener method if one is set. The listener is read at click time, so it
 * may be set before or after showing.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import me.jessyan.armscomponent.commonres.R;

/**
 * Tells that a red-packet activity has not started yet and when it starts. Type 1 (the user is
 * no member) also offers "开通会员" (OnClickListener.openVip); the other button is "我知道了"
 * (ensure). Type 2 has only "我知道了".
 */
public class RedPackageHintDialog extends Dialog {
    private final Context context;
    private OnClickListener listener;

    public interface OnClickListener {
        void openVip();

        void ensure();
    }

    public RedPackageHintDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        this.context = context;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void showRedPackageHintDg(String activityStartTime, int type) {
        LinearLayout card = DialogViews.card(context);
        card.addView(DialogViews.text(context, "红包活动未开始", 17, true), DialogViews.matchWidth());
        // A null or empty start time leaves a blank gap in the sentence rather than printing
        // "null".
        String time = TextUtils.isEmpty(activityStartTime) ? "" : activityStartTime;
        String message = type == 1
                ? "红包活动将于" + time + "开始，开通会员即可领取红包"
                : "红包活动将于" + time + "开始，请到时再来领取";
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 12);
        card.addView(DialogViews.text(context, message, 14, false), lp);

        LinearLayout buttons = DialogViews.buttonRow(context);
        // The third argument is true only when type is not 1, that is, when this is the only
        // button; with type 1 the 开通会员 button gets true instead.
        DialogViews.addButton(buttons, "我知道了", type != 1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.ensure();
                }
            }
        });
        if (type == 1) {
            DialogViews.addButton(buttons, "开通会员", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.openVip();
                    }
                }
            });
        }
        card.addView(buttons, DialogViews.matchWidth());
        // Each call builds a new card and replaces any earlier content, so the same dialog can be
        // shown again with other values.
        setContentView(card);
        DialogViews.sizeWindow(this, context);
        show();
    }
}
