/*
 * Builds and shows a hint dialog whose confirm label, cancel button and divider are chosen by an
 * integer type. The constructor only stores the context and window. The layout is inflated and the
 * window sized in showCustomHintDg, which then shows the dialog. For type 6, setEnsureText must
 * come before showCustomHintDg, because the label is copied from the stored text at that moment.
 * Confirm dismisses and passes the same type back to the listener, while cancel only dismisses.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.allen.library.SuperButton;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;

public class CustomHintDialog extends Dialog{
    /**
     * Called with the type on confirm; when null, confirm only dismisses.
     */
    OnClickListener listener;
    /**
     * Label used only by type 6; it is still null if setEnsureText was never called.
     */
    private String txt;
    public Window window = null;
    Context context;
    public CustomHintDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);//外部点击取消
        window = this.getWindow();//得到对话框窗口
    }
    public CustomHintDialog(@NonNull Context context) {
        this(context, R.style.public_dialog_default);
    }
    /**
     * Returns the inflated view so callers can reach its children after the dialog is shown.
     */
    public View showCustomHintDg(SpannableString hint, int type) {
        View viewDg = View.inflate(context, R.layout.public_dialog_custom_hint, null);
        this.addContentView(viewDg, new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // This overrides the constructor's setCancelable(true), so once shown this way the back
        // key and outside taps do not close the dialog, and only the buttons do.
        this.setCancelable(false);//设置false点击外部不取消弹框
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width minus the pixel value dp2px returns for 56 dp, with the window
        // centered within it.
        lp.width = (int) DeviceUtils.getScreenWidth(context) - me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 56f);
        window.setAttributes(lp);

        TextView tvHint = viewDg.findViewById(R.id.tv_hint);
        View tvCancel = viewDg.findViewById(R.id.tv_cancel);
        View viewLine = viewDg.findViewById(R.id.view_line);
        SuperButton tvEnsure = viewDg.findViewById(R.id.tv_ensure);


        tvHint.setText(hint);
        //type 决定确认按钮文案以及是否显示取消按钮
        if (type == 1){
            tvEnsure.setText("\u8d2d\u4e70\u8fbe\u4eba\u4f1a\u5458");
            tvEnsure.setShapeCornersBottomLeftRadius(0).setUseShape();
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else if (type == 2){
            tvEnsure.setText("\u6211\u5df2\u77e5\u6653");
            tvEnsure.setShapeCornersBottomLeftRadius(16f).setUseShape();
            tvCancel.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else if (type == 3){
            tvEnsure.setText("\u627e\u5b98\u65b9\u5b66\u4e60");
            tvEnsure.setShapeCornersBottomLeftRadius(0).setUseShape();
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else if (type == 4){
            tvEnsure.setText("\u66f4\u65b0");
            tvEnsure.setShapeCornersBottomLeftRadius(0).setUseShape();
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else if (type == 5){
            tvEnsure.setText("\u597d\u7684");
            tvEnsure.setShapeCornersBottomLeftRadius(16f).setUseShape();
            tvCancel.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else if (type == 6){
            // A null txt shows as empty text, since TextView treats null as an empty string.
            tvEnsure.setText(txt);
            tvEnsure.setShapeCornersBottomLeftRadius(0).setUseShape();
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not notified on cancel.
                dismiss();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    // The type is the captured method argument, so the listener gets the value
                    // this call was made with.
                    listener.ensure(type);
                }
            }
        });
        // If the dialog is already visible, show() is not called again.
        if (!isShowing()) {
            show();
        }
        return viewDg;
    }

    /**
     * Later calls do not change a label that showCustomHintDg has already set.
     */
    public void setEnsureText(String txt) {
        this.txt = txt;
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }
    public interface OnClickListener{
        void ensure(int type);
    }
}
