/*
 * Builds and shows a toast-style dialog with a title, a hint, and cancel and confirm buttons,
 * choosing what is visible by an integer type. The constructor only stores the context and window,
 * and showCustomToastDg does the inflating, sizing, binding and showing. For type 3 the passed
 * hint is replaced by a fixed message whose tail is a colored clickable span. That span calls
 * Utils.sA2LoginPrelusion when no saved "token" string exists, and otherwise calls
 * Utils.sA2ShopSortList. Confirm dismisses and reports the type to the listener, while cancel only
 * dismisses.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CustomToastDialog extends Dialog{
    OnClickListener listener;
    public Window window = null;
    Context context;
    public CustomToastDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);//外部点击取消
        window = this.getWindow();//得到对话框窗口
    }
    public CustomToastDialog(@NonNull Context context) {
        this(context, R.style.public_dialog_default);
    }
    /**
     * The hint argument is shown for every type except 3, where it is overwritten below.
     */
    public View showCustomToastDg(String hint, int type) {
        View viewDg = View.inflate(context, R.layout.public_dialog_custom_toast, null);
        this.addContentView(viewDg, new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // This overrides the constructor's setCancelable(true), so the back key and outside taps
        // no longer close the dialog.
        this.setCancelable(false);//设置false点击外部不取消弹框
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width minus the pixel value dp2px returns for 72 dp.
        lp.width = (int) DeviceUtils.getScreenWidth(context) - me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 72f);
        window.setAttributes(lp);
        TextView tvTitle = viewDg.findViewById(R.id.tv_title);
        TextView tvHint = viewDg.findViewById(R.id.tv_hint);
        View tvCancel = viewDg.findViewById(R.id.tv_cancel);
        View viewLine = viewDg.findViewById(R.id.view_line);
        SuperButton tvEnsure = viewDg.findViewById(R.id.tv_ensure);
        tvHint.setText(hint);
        // Type 1 hides the divider and the confirm button, leaving only cancel. Types 2 to 5 show
        // all three buttons and parts, and types 3 to 5 also hide the title. Types 4 and 5 set the
        // same state, and any other type keeps the inflated defaults.
        if (type == 1){
            tvEnsure.setText("\u8d2d\u4e70\u4f1a\u5458");
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            tvEnsure.setVisibility(View.GONE);
        }else if (type == 2){
            tvEnsure.setText("\u8d2d\u4e70\u4f1a\u5458");
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            tvEnsure.setVisibility(View.VISIBLE);
        }else if (type == 3){
            tvEnsure.setText("\u7ee7\u7eed\u5206\u4eab");
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            tvEnsure.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            // The span offsets 29 and 35 index into this exact literal, so any change to the text
            // means recounting both.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\u4f60\u5f53\u524d\u4e0d\u662f\u56e2\u957f\u4f1a\u5458\uff0c\u53ea\u6709\u56e2\u957f\u4f1a\u5458\u5206\u4eab\u624d\u83b7\u5f97\u5206\u4eab\u8d5a\u4f63\u91d1\uff0c\u70b9\u51fb\u8d2d\u4e70\u56e2\u957f\u4f1a\u5458");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // TextUtils.isEmpty is true for both null and "", so a missing or blank saved
                    // token takes the first branch.
                    if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))){
                        Utils.sA2LoginPrelusion(context,"home");
                    }else {
                        // Reached only when a non-empty token is stored.
                        Utils.sA2ShopSortList(context,"3");
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    //不改动绘制样式，去掉默认的链接颜色和下划线
                }
            };
            //29~35 为末尾的“购买团长会员”
            spannableStringBuilder.setSpan(clickableSpan, 29, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span's empty updateDrawState leaves coloring entirely to this span, over the
            // same 29 to 35 range.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_color_FD6E02)), 29, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHint.setText(spannableStringBuilder);
            // Without LinkMovementMethod the TextView does not route taps to ClickableSpan, so the
            // tail would not respond.
            tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        }else if (type == 4){
            tvEnsure.setText("\u8d2d\u4e70\u4f1a\u5458");
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            tvEnsure.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }else if (type == 5){
            tvEnsure.setText("\u8d2d\u4e70\u4f1a\u5458");
            tvCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            tvEnsure.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener receives the same type that chose the layout, so it can tell which variant
        // was confirmed.
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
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
    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }
    public interface OnClickListener{
        void ensure(int type);
    }
}
