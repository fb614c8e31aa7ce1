/*
 * A centered one-button dialog that displays a hint given at construction. The button only
 * dismisses it, and there is no callback of its own. After construction, the setters change the
 * hint's color and the button's label.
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

public class HintDialog extends Dialog{
    private SuperButton tvEnsure;
    private TextView tvContent;
    private String hint;
    public HintDialog(@NonNull Context context, String hint) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_hint);
        // The hint must be stored before initView, which writes it into the content view.
        this.hint = hint;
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
        tvContent = findViewById(R.id.tv_content);
        tvEnsure = findViewById(R.id.tv_ensure);
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvContent.setText(hint);
    }

    /**
     * Takes a resolved color int, not a color resource id.
     */
    public void setHintTextColor(int color){
        tvContent.setTextColor(color);
    }


    public void setEnsure(String title){
        tvEnsure.setText(title);
    }
}
