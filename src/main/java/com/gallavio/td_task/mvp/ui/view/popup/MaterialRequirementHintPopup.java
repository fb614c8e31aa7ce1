/*
 * Shows a full-width bottom popup with a text passed at construction and a single button, and
 * tapping outside does not close it. The button closes the popup and then, if a listener has been
 * set, notifies it through OnClickCallBack.
 */
package com.gallavio.td_task.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.gallavio.td_task.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 素材索取提示窗口
 */
public class MaterialRequirementHintPopup extends BasePopupWindow {
    private Context context;
    private String text;
    private OnClickCallBack callBack;

    public MaterialRequirementHintPopup(Context context, String text) {
        super(context);
        this.context = context;
        // Must be assigned before initView, which copies it into tvContent; later changes to this
        // field are not shown.
        this.text = text;
        View view = getContentView();
        initView(view);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        //设置宽度
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
    }

    private void initView(View view) {
        TextView tvContent = view.findViewById(R.id.tv_content);
        View tvBtn = view.findViewById(R.id.tv_btn);

        //点击按钮回调事件
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is asked to close before the callback runs.
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack();
                }
            }
        });
        tvContent.setText(text);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.task_popup_material_requirement_hint);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * May be called after the popup is shown, because the click handler reads callBack at click
     * time and skips a null listener.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onClickCallBack();
    }
}
