/*
 * A centered dialog with a text field and one button that passes the trimmed input to a listener.
 * The constructor sets the layout, sizes the window and binds the views. An empty entry shows a
 * toast instead of calling the listener.
 */
package me.jessyan.armscomponent.commonres.dialog;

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

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

public class InputCDKDialog extends Dialog{
    private TextView tvBtn;
    private EditText edt;
    private OnClickListener listener;
    public InputCDKDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_input_cdk);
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
        edt = findViewById(R.id.edt);
        tvBtn = findViewById(R.id.tv_btn);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the input is checked, so on empty input the toast
                // appears with the dialog already gone.
                dismiss();
                // Trimming turns "  AB12 " into "AB12", and input made only of spaces becomes
                // empty and is rejected.
                String msg = edt.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast("\u8bf7\u8f93\u5165\u6fc0\u6d3b\u7801");
                    return;
                }
                if (listener != null){
                    // Only non-empty trimmed text reaches the listener, and nothing is called when
                    // no listener is set.
                    listener.ensure(msg);
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }
    public interface OnClickListener{
        void ensure(String msg);
    }
}
