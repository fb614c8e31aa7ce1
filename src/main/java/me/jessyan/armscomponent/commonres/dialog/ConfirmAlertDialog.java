/*
 * A centered confirm dialog with a main message, an optional second message row, and cancel and
 * confirm buttons. The constructor applies the layout, sizes the window and binds the views, so
 * every setter works right after construction and before show(). Each button first dismisses the
 * dialog and then calls its own callback if one is registered. With no callback set, a click only
 * closes the dialog.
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

public class ConfirmAlertDialog extends Dialog{
    private SuperButton tvCancel;
    private SuperButton tvEnsure;
    private TextView tvContent;
    private TextView tvContent2;
    private View llContent2;
    private OnClickListener listener;
    private OnClickCancelListener cancelListener;
    public ConfirmAlertDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_confirm);
        Window window = getWindow();
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();

        //设置对话框大小
        lp.width = (int) DeviceUtils.getScreenWidth(context) *5 /6;
        // The edited params take effect only once written back here, so without this call the
        // width change is lost.
        window.setAttributes(lp);
        // This must follow setContentView, because initView looks up views inside that layout.
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        llContent2 = findViewById(R.id.ll_content2);
        tvContent2 = findViewById(R.id.tv_content2);
        tvCancel = findViewById(R.id.tv_cancel);
        tvEnsure = findViewById(R.id.tv_ensure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, and it closes even when no cancel
                // listener is set.
                dismiss();
                if (cancelListener != null){
                    cancelListener.cancel();
                }
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    listener.ensure();
                }
            }
        });
    }

    public void setContent(String msg){
        tvContent.setText(msg);
    }

    /**
     * In this class, only this method makes the second row visible, so calling it both fills the
     * row and reveals it.
     */
    public void setContent2(String msg) {
        tvContent2.setText(msg);
        llContent2.setVisibility(View.VISIBLE);
    }

    public void setCancel(String title){
        tvCancel.setText(title);
    }

    public void setEnsure(String title){
        tvEnsure.setText(title);
    }

    /**
     * Only the confirm button is recolored. The argument is a resolved color int, not a color
     * resource id.
     */
    public void setRightTextColor(int color){
        tvEnsure.setTextColor(color);
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }
    public void setOnClickCancelListener(OnClickCancelListener listener){
        this.cancelListener = listener;
    }
    public interface OnClickListener{
        void ensure();
    }
    public interface OnClickCancelListener{
        void cancel();
    }
}
