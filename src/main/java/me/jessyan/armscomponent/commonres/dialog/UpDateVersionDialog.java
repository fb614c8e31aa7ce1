package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import me.jessyan.armscomponent.commonres.R;

/**
 * App update prompt (public_dialog_update_version): ll_top names the new version with a cancel
 * and a confirm button; ll_bottom (shown by the caller once the download starts) has the
 * progress bar vesion_update_down_progress, the percentage txt_title and txt_cancel2. The dialog
 * cannot be dismissed by back or outside taps; only the buttons close it.
 */
public class UpDateVersionDialog extends Dialog {
    private final Context context;

    public interface OnDialogCancelListener {
        void onCancel(UpDateVersionDialog dialog);
    }

    public interface OnDialogConfirmListener {
        void onConfirm(UpDateVersionDialog dialog);
    }

    public UpDateVersionDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        this.context = context;
        // Back and outside taps are ignored, so the only ways out are the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the prompt and returns its content view, so the caller can drive the progress part.
     * savePath is where the package will be stored (not shown).
     */
    public View showUpDateVersionDg(String versionNo, String savePath, String cancelText,
                                    final OnDialogCancelListener cancelListener, String confirmText,
                                    final OnDialogConfirmListener confirmListener) {
        // With a null parent the layout's root layout_* attributes are dropped; setContentView
        // supplies the window's own.
        View view = View.inflate(context, R.layout.public_dialog_update_version, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvEnsure = view.findViewById(R.id.tv_ensure);
        // A null version still shows "发现新版本 V".
        tvTitle.setText("发现新版本 V" + (versionNo == null ? "" : versionNo));
        tvCancel.setText(cancelText);
        tvEnsure.setText(confirmText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, closing is up to the listener; the dialog stays open unless
                // it calls dismiss.
                if (cancelListener != null) {
                    cancelListener.onCancel(UpDateVersionDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm never closes the dialog, so the caller can switch it to the progress
                // part. A null listener makes the button do nothing.
                if (confirmListener != null) {
                    confirmListener.onConfirm(UpDateVersionDialog.this);
                }
            }
        });
        setContentView(view);
        DialogViews.sizeWindow(this, context);
        show();
        // The caller looks up ll_bottom and the progress views in this view.
        return view;
    }
}
