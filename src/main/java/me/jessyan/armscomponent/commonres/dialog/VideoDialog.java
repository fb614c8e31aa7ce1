/*
 * Builds a fixed one-button notice card (title, message 12dp below it, a button that only
 * dismisses) from DialogViews helpers and shows it. Despite its name, showShopDg here shows the
 * 探店推 video text. No callback exists, so closing it reports nothing to the caller.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import me.jessyan.armscomponent.commonres.R;

/**
 * One-time notice about the video feature (AppUpgradeService.showVideoDialog, shown once per
 * install).
 */
public class VideoDialog extends Dialog {
    private final Context context;

    public VideoDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        this.context = context;
    }

    public void showShopDg() {
        LinearLayout card = DialogViews.card(context);
        card.addView(DialogViews.text(context, "探店推", 17, true), DialogViews.matchWidth());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 12);
        card.addView(DialogViews.text(context, "上传素材，智能生成探店视频", 14, false), lp);
        LinearLayout buttons = DialogViews.buttonRow(context);
        DialogViews.addButton(buttons, "我知道了", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        card.addView(buttons, DialogViews.matchWidth());
        // The content is set before the window is sized and shown. A repeated call rebuilds the
        // card and replaces the previous one rather than adding to it.
        setContentView(card);
        DialogViews.sizeWindow(this, context);
        show();
    }
}
