/*
 * Shows a fixed-content dialog with cancel and confirm buttons. The constructor only keeps the
 * context and window, and showEnterHintDg inflates the layout, sizes the window, wires the buttons
 * and shows the dialog. Once shown this way, the back key and outside taps do not close it, so the
 * two buttons are the way out. Confirm dismisses and then notifies the listener, while cancel only
 * dismisses.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;

public class EnterHintDialog extends Dialog{
    OnClickListener listener;
    public Window window = null;
    Context context;
    public EnterHintDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);//外部点击取消
        window = this.getWindow();//得到对话框窗口
    }
    public EnterHintDialog(@NonNull Context context) {
        this(context, R.style.public_dialog_default);
    }
    /**
     * The dialog is shown with no isShowing check, and the inflated view is returned for further
     * setup.
     */
    public View showEnterHintDg() {
        View viewDg = View.inflate(context, R.layout.public_dialog_enter_hint, null);
        this.addContentView(viewDg, new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.setCancelable(false);//设置false点击外部不取消弹框
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width minus the pixel value dp2px returns for 56 dp.
        lp.width = (int) DeviceUtils.getScreenWidth(context) - me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 56f);
        window.setAttributes(lp);

        View tvCancel = viewDg.findViewById(R.id.tv_cancel);
        View tvEnsure = viewDg.findViewById(R.id.tv_ensure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not notify the listener.
                dismiss();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, even when no listener is set.
                dismiss();
                if (listener != null){
                    listener.ensure();
                }
            }
        });

        show();
        return viewDg;
    }
    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }
    public interface OnClickListener{
        void ensure();
    }
}
