/*
 * Bottom-anchored, screen-wide popup that shows the homePage link and can either copy its
 * displayed text to the clipboard or open it through Utils.sA2WebViewActivity. initView wires the
 * close, copy and view buttons and then fills in the link text, and the constructor sizes the
 * window to the display width.
 */
package com.gallavio.td_order.mvp.ui.view.popup;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

/**
 *  链接
 */

public class LinkPopup extends BasePopupWindow {
    private Context context;
    private String homePage;

    public LinkPopup(Context context, String  homePage) {
        super(context);
        this.context = context;
        this.homePage = homePage;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        setWidth(screenSize.x);
        setPopupGravity(Gravity.BOTTOM);

    }

    private void initView(View contentView) {
        TextView tvLink = contentView.findViewById(R.id.tv_link);
        TextView tvLook = contentView.findViewById(R.id.tv_look);
        TextView tvCopy = contentView.findViewById(R.id.tv_copy);

        //关闭
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                // The copy button uses the trimmed text shown in the link view, not the homePage
                // field; text that is empty or only whitespace does nothing and shows no toast.
                if (!TextUtils.isEmpty(tvLink.getText().toString().trim())) {
                    cm.setText(tvLink.getText().toString().trim());
                    ToastUtil.showToast("复制成功");
                }
            }
        });
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when VoidRepeatClickUtil reports a fast repeat tap, so a burst of
                // taps opens the link once.
                if (VoidRepeatClickUtil.isFastDoubleClick()){
                    return; //多次点击
                }
                // Passes context, an empty string and the raw homePage value; the popup stays open
                // after this call.
                Utils.sA2WebViewActivity(context, "", homePage);
            }
        });
        tvLink.setText(homePage);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.order_popup_link);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }
}
