/*
 * Shows a bare loading spinner: the constructor puts a 40dp ProgressBar inside a FrameLayout
 * padded by 16dp, and makes the window transparent with no dimming, so only the spinner appears
 * over the screen. show() first walks the context chain to the owning Activity and skips showing
 * if that Activity is finishing. dismiss() acts only while the dialog is showing, so calling it
 * more than once is harmless.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;

/**
 * Loading indicator shown while a request runs: a spinner on a transparent, dim-free window.
 * Touches outside do not close it; back does. show() on a finishing activity is ignored.
 */
public class ProgresDialog extends Dialog {

    public ProgresDialog(@NonNull Context context) {
        super(context, R.style.public_dialog_default);
        FrameLayout root = new FrameLayout(context);
        int pad = DeviceUtils.dp2px(context, 16);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                DeviceUtils.dp2px(context, 40), DeviceUtils.dp2px(context, 40)));
        setContentView(root);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    @Override
    public void show() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is reached. If the chain ends in a
        // context that is not an Activity, the check below is skipped and the dialog is shown
        // anyway.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
