/*
 * Bottom-anchored, screen-wide popup that shows a phone number and a wx value and copies either
 * one to the clipboard when tapped. The constructor stores both strings, lets initView wire the
 * views and fill the text, and then sizes the window to the display width.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 联系方式
 */

public class ContactPopup extends BasePopupWindow {
    private Context context;
    private String phone,wx;

    public ContactPopup(Context context,String phone,String wx) {
        super(context);
        this.context = context;
        this.phone = phone;
        this.wx = wx;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        setWidth(screenSize.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        //电话   微信
        TextView tvPhone = contentView.findViewById(R.id.tv_phone);
        TextView tvWx = contentView.findViewById(R.id.tv_wx);
        ImageView ivCode = contentView.findViewById(R.id.iv_code);

        //关闭
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The listener reads the text view at click time rather than the phone field, so it copies
        // whatever text is shown. Text that trims to empty is skipped and shows no toast.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                if (!TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
                    // The trimmed text is copied; for example, " 12345 " is copied as "12345".
                    cm.setText(tvPhone.getText().toString().trim());
                    ToastUtil.showToast("已复制");
                }
            }
        });
        // Follows the same rule as the phone view, applied to the wx text.
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                if (!TextUtils.isEmpty(tvWx.getText().toString().trim())) {
                    cm.setText(tvWx.getText().toString().trim());
                    ToastUtil.showToast("已复制");
                }
            }
        });
        // The text is set after the listeners are attached, which is fine because the listeners
        // read the views only when clicked. A null phone or wx shows as empty text and so is never
        // copied.
        tvPhone.setText(phone);
        tvWx.setText(wx);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.order_popup_contact);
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
