/*
 * Shows a centred alert whose title, message and button labels are set by the caller, and passes
 * button taps to one optional listener. The constructor applies the theme, inflates the layout,
 * sizes the window and then binds the views. Each button dismisses the dialog first and then calls
 * cancel or confirm.
 */
package me.jessyan.armscomponent.commonsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allen.library.SuperButton;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonsdk.R;

public class OvalAlertDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private View llBottom;
    private SuperButton tvCancel;
    private SuperButton tvEnsure;
    private SuperButton tvConfirm;
    private OnClickListener listener;

    public OvalAlertDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);

        setContentView(R.layout.public_dialog_oval);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The cast applies to the screen width before the multiply, so the math is integer: 1080
        // gives 3240 / 4 = 810, and 1081 gives 3243 / 4 = 810 after truncation.
        attributes.width = (int) DeviceUtils.getScreenWidth(context) * 3 / 4;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);

        // This call must follow setContentView, because findViewById searches the inflated content
        // and would return null before it.
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        llBottom = findViewById(R.id.ll_bottom);
        tvCancel = findViewById(R.id.tv_cancel);
        tvEnsure = findViewById(R.id.tv_ensure);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the dialog closes even when no listener
                // is set or the listener throws.
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it: a String argument
     * lands here in tv_title, while other CharSequence values reach Dialog's own setTitle and
     * leave tv_title unchanged.
     */
    public void setTitle(String content) {
        tvTitle.setText(content);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setCancel(String content) {
        tvCancel.setText(content);
    }

    /**
     * Both ensure buttons get the same text, since setBottomVisibility decides which one is
     * visible.
     */
    public void setEnsure(String content) {
        tvEnsure.setText(content);
        tvConfirm.setText(content);
    }

    /**
     * Passing true shows tv_confirm and hides ll_bottom; passing false does the reverse.
     */
    public void setBottomVisibility(boolean isShowConfirm) {
        if (isShowConfirm) {
            tvConfirm.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        } else {
            tvConfirm.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void cancel();

        void confirm();
    }
}
