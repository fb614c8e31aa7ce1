/*
 * A full-width popup anchored to the bottom that asks why an order is being cancelled. The radio
 * group rewrites the reason field as the choice changes. The confirm button closes the popup and
 * passes the current reason to the callback set through setOnClickCallBack. The close icon and the
 * cancel button only close it.
 */
package com.gallavio.td_store.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import com.gallavio.td_store.R;

import razerdp.basepopup.BasePopupWindow;

public class CancelOrderPopup extends BasePopupWindow {

    private Context context;
    /**
     * The default matches the first option's text, so confirming without touching the group still
     * yields a reason.
     */
    private String reason = "我不想买了";

    public CancelOrderPopup(Context context) {
        super(context);
        this.context = context;
        // The content view built from onCreateContentView must already exist here, since initView
        // looks up its children.
        initView(getContentView());
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getSize fills the point with the display size in pixels, and its x becomes the popup
        // width.
        manager.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        RadioGroup radioGroup = contentView.findViewById(R.id.radioGroup);
        View cancel = contentView.findViewById(R.id.tv_left);
        View sure = contentView.findViewById(R.id.tv_right);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener
                () { @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 when the group is cleared, leaves the
                // previous reason in place.
                if (checkedId == R.id.rb_cause1) {
                    reason = "我不想买了";
                } else if (checkedId == R.id.rb_cause2) {
                    reason = "信息填写错误重新拍";
                } else if (checkedId == R.id.rb_cause3) {
                    reason = "价格没有别的平台便宜";
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is requested before the callback runs. Without a callback, the chosen
                // reason is simply dropped.
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack(reason);
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.store_popup_cancel_order);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Null means no custom show animation is supplied; the dismiss override below does the
        // same.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private OnClickCallBack callBack;

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onClickCallBack(String reason);
    }
}
