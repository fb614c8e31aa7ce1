/*
 * Shows a full-width sheet at the bottom of the screen with three actions and a cancel row, whose
 * labels are filled in later by setText. The constructor builds the views and keeps references to
 * the three labels and the first divider, so setText can relabel them and show or hide the first
 * one at any time afterwards. Each action dismisses the popup and then calls the matching
 * OnClickCallBack method, if one was registered. Cancel only dismisses.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class BottomToolPopup extends BasePopupWindow {

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    /**
     * Divider that belongs to the first action. It is shown and hidden together with tv1, so no
     * stray line is left when that action is hidden.
     */
    private View viewLine1;
    private OnClickCallBack callBack;
    private Context context;

    public BottomToolPopup(Context context) {
        super(context);
        this.context = context;
        // Fills the label and divider fields that setText relies on, so setText must not be called
        // before construction completes.
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        tv1 = contentView.findViewById(R.id.tv1);
        viewLine1 = contentView.findViewById(R.id.view_line1);
        tv2 = contentView.findViewById(R.id.tv2);
        tv3 = contentView.findViewById(R.id.tv3);
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses before calling back, so the popup is already closing when the callback runs.
        // With a null callback the tap just closes the sheet.
        tv1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onTv1CallBack(v);
                }
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onTv2CallBack(v);
                }
            }

        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onTv3CallBack(v);
                }
            }

        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_tool);
    }

    /**
     * All three labels are always set. Only a state of exactly 1 shows the first action and its
     * divider. Any other value, such as 0 or 2, sets both to GONE, so the remaining rows close the
     * gap.
     */
    public void setText(String text1, String text2, String text3, int state) {
        tv1.setText(text1);
        tv2.setText(text2);
        tv3.setText(text3);
        if (state == 1) {
            tv1.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
        } else {
            tv1.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
        }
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
     * One method per action row. The View passed is the label that was tapped.
     */
    public interface OnClickCallBack {
        void onTv1CallBack(View v);

        void onTv2CallBack(View v);

        void onTv3CallBack(View v);
    }
}
