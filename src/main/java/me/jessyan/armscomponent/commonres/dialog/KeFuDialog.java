/*
 * A centered dialog that shows an image loaded through ImageUtil.loadImage from a string given at
 * construction, plus a close icon that dismisses it. Its width is the screen width minus the pixel
 * value dp2px returns for 72 dp.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

public class KeFuDialog extends Dialog{
    private ImageView ivKefu;
    private String code;
    private ImageView ivClose;
    public KeFuDialog(@NonNull Context context, String code) {
        super(context, R.style.public_ovalAlert);
        setContentView(R.layout.public_dialog_kefu);
        // The string must be stored before initView, which passes it to the image loader.
        this.code = code;
        Window window = getWindow();
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置对话框大小
        lp.width = (int) DeviceUtils.getScreenWidth(context) - me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 72f);
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        ivKefu = findViewById(R.id.iv_kefu);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The image load starts during construction, before show() is called.
        ImageUtil.loadImage(ivKefu, code);
    }

}
