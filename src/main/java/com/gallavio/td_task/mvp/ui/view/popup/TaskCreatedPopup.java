/*
 * Shows a full-width bottom popup with three creation choices and a close button. Each choice
 * dismisses the popup and then reports a fixed type code to the listener set through
 * setOnClickCallBack. The close button only dismisses the popup.
 */
package com.gallavio.td_task.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.gallavio.td_task.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 服务任务创建窗口
 */
public class TaskCreatedPopup extends BasePopupWindow {
    private Context context;
    /**
     * Read when a card is clicked, so it can be set any time before that; when it is null, a click
     * only closes the popup.
     */
    private OnClickCallBack callBack;

    public TaskCreatedPopup(Context context) {
        super(context);
        this.context = context;
        View view = getContentView();
        initView(view);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        //设置宽度
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        // Each lookup assumes the layout has these ids; findViewById returns null otherwise, and
        // setting a listener on it would then fail.
        View cvCreated = view.findViewById(R.id.cv_created);//创建任务
        View cvService = view.findViewById(R.id.cv_service);//创建服务
        View cvCustom = view.findViewById(R.id.cv_custom);//创建定制任务

        View close = view.findViewById(R.id.iv_close);//关闭创建任务窗口按钮
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //点击创建任务
        cvCreated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so the listener is notified after the popup
                // has been asked to close.
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack(1);
                }
            }
        });

        //点击创建服务
        cvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack(2);
                }
            }
        });

        //点击创建定制任务
        cvCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onClickCallBack(3);
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.task_popup_task_created);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives 1 for cv_created, 2 for cv_service and 3 for cv_custom; the close button never
     * calls it.
     */
    public interface OnClickCallBack {
        void onClickCallBack(int type);
    }
}
