/*
 * A centered dialog that shows a message fixed at construction, with one confirm button. The
 * button only calls the listener and never dismisses, so closing is left to the listener or to
 * cancelling the dialog.
 */
package me.jessyan.armscomponent.commonres.dialog;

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

import me.jessyan.armscomponent.commonres.R;

public class EnrollHintDialog extends Dialog{
    private SuperButton tvEnsure;
    private TextView tvHint;
    private String msg;
    EnrollHintDialog.OnClickListener listener;
    public EnrollHintDialog(@NonNull Context context, String msg) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_enroll_hint);
        // The message must be stored before initView runs, because initView copies it into the
        // hint view.
        this.msg = msg;
        Window window = getWindow();
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置对话框大小
        lp.width = (int) DeviceUtils.getScreenWidth(context) *5 /6;
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        tvEnsure = findViewById(R.id.tv_ensure);
        tvHint = findViewById(R.id.tv_hint);
        tvHint.setText(msg);
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here, so with no listener set a tap does nothing visible.
                if (listener != null){
                    listener.ensure();
                }
            }
        });
    }

    public void setOnClickListener(EnrollHintDialog.OnClickListener listener){
        this.listener = listener;
    }

    public interface OnClickListener{
        void ensure();
    }
}
