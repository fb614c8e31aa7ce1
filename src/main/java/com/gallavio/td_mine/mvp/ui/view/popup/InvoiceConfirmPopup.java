/*
 * Bottom popup that spans the full display width and asks the user to confirm invoicing. The close
 * icon only dismisses it. The right-hand button dismisses it and then calls the registered
 * callback, if one is set.
 */
package com.gallavio.td_mine.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.gallavio.td_mine.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 开票确认对话框
 */
public class InvoiceConfirmPopup extends BasePopupWindow {

    private Context context;
    private OnClickCallBack callBack;

    public InvoiceConfirmPopup(Context context) {
        super(context);
        this.context = context;
        // getContentView returns the view built from onCreateContentView's layout, so its buttons
        // can be wired here.
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        // The width comes from the default display's size in pixels, so the popup fills the screen
        // horizontally.
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View popupView) {

        View tvRight = popupView.findViewById(R.id.tv_right);
        View ivClose = popupView.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the callback runs, so the callback can open new UI
                // without this popup still on screen.
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack();
                }
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_popup_invoice_confirm);
    }


    public interface OnClickCallBack {
        void onClickCallBack();
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Returning null supplies no custom show animation. The dismiss override below does the same
     * for closing.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }
}
