/*
 * Shows a centred dialog with one text field for a link, plus cancel and confirm buttons. Confirm
 * trims the input and refuses an empty value with a toast. Otherwise it passes the link to the
 * listener set through setOnClickListener, if there is one, and closes the dialog. Cancel only
 * closes it.
 */
package com.gallavio.td_mine.mvp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.utils.DeviceUtils;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;

public class InputGroupLinkDialog extends Dialog {

    private EditText edt;
    private TextView tvCancel, tvEnsure;

    public InputGroupLinkDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.mine_dialog_input_group_link);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 56dp narrower than the screen. Because it is centred, that margin is split
        // between the two sides.
        lp.width = (int) DeviceUtils.getScreenWidth(context)
                - me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 56.0F);
        dialogWindow.setAttributes(lp);
        // The content view must be set first, because initView looks up its child views by id.
        initView();
    }

    private void initView() {
        edt = findViewById(R.id.edt);
        tvCancel = findViewById(R.id.tv_cancel);
        tvEnsure = findViewById(R.id.tv_ensure);

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String link = edt.getText().toString().trim();
                // Input that is blank after trimming keeps the dialog open, so the user can
                // correct it.
                if (TextUtils.isEmpty(link)) {
                    ToastUtil.showToast("请输入链接");
                    return;
                }
                // The listener is optional. The dialog closes after confirm even when no listener
                // is set.
                if (listener != null) {
                    listener.ensure(link);
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnClickListener {
        void ensure(String link);
    }

    /**
     * Held as a field and read only when confirm is clicked, so it may be set at any time before
     * that click.
     */
    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

}
