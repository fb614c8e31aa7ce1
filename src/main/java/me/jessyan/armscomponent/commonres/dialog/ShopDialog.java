/*
 * Builds a fixed notice card from DialogViews helpers and shows it: a title, a message placed 12dp
 * below it and one button that only dismisses. There is no listener, so the tap is not reported
 * anywhere. Since the texts are constants, every call shows the same content.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import me.jessyan.armscomponent.commonres.R;

/**
 * Shown once when the merchant's name card has been approved (AppUpgradeService, card status 2).
 */
public class ShopDialog extends Dialog {
    private final Context context;

    public ShopDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        this.context = context;
    }

    public void showShopDg() {
        LinearLayout card = DialogViews.card(context);
        card.addView(DialogViews.text(context, "商家名片审核通过", 17, true), DialogViews.matchWidth());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 12);
        card.addView(DialogViews.text(context, "你的商家名片已审核通过，快去发布探店任务吧", 14, false), lp);
        LinearLayout buttons = DialogViews.buttonRow(context);
        DialogViews.addButton(buttons, "我知道了", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        card.addView(buttons, DialogViews.matchWidth());
        // The content must be set before DialogViews.sizeWindow and show. Each call replaces the
        // card built by an earlier call rather than stacking a second one.
        setContentView(card);
        DialogViews.sizeWindow(this, context);
        show();
    }
}
