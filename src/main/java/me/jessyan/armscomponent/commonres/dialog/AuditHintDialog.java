/*
 * Shows a centered dialog, 5/6 of the screen wide, with a title, a message and one button whose
 * text the caller supplies; tapping the button only dismisses the dialog.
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

public class AuditHintDialog extends Dialog {

    /**
     * Constructor arguments, held until initView copies them into the views.
     */
    private String title, hint, btnText;
    private TextView  tvTitle, tvContent;
    private SuperButton tvEnsure;

    public AuditHintDialog(@NonNull Context context, String title, String hint, String btnText) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_audit_hint);
        this.title = title;
        this.hint = hint;
        this.btnText = btnText;
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        int screenWidth = (int) DeviceUtils.getScreenWidth(context);
        // Integer math, e.g. 1080 * 5 / 6 = 900px.
        lp.width = screenWidth * 5 / 6;
        win.setAttributes(lp);
        // Runs after the fields are assigned, because initView reads title, hint and btnText.
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvEnsure = findViewById(R.id.tv_ensure);
        // The button has no other action, so callers cannot learn through this dialog that it was
        // pressed.
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        tvTitle.setText(title);
        tvContent.setText(hint);
        tvEnsure.setText(btnText);

    }


}
