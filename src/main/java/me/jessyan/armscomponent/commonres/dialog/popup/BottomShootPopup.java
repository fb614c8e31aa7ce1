/*
 * Shows a full-width sheet at the bottom of the screen with two caller-supplied options, an
 * optional hint and a cancel row. The constructor stores both labels before building the views,
 * because initView copies them into the text views, and then sizes the window to the display
 * width. Tapping the top row or the second option dismisses the popup and then reports to the
 * OnClickCallBack registered through setOnClickCallBack. If no callback is set, taps only dismiss.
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

public class BottomShootPopup extends BasePopupWindow {

    /**
     * Stays null until setOnClickCallBack is called, so every handler checks it before use.
     */
    private OnClickCallBack callBack;
    private TextView tvHint;
    private String text1;
    private String text2;
    private Context context;

    public BottomShootPopup(Context context, String text1,String text2) {
        super(context);
        this.context = context;
        this.text1 = text1;
        this.text2 = text2;
        // Must run after text1 and text2 are assigned, because initView reads them. Called any
        // earlier, the labels would get null text.
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        // Width is the full display width in pixels, for example 1080 on a 1080-pixel-wide screen.
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        View ll_top = contentView.findViewById(R.id.ll_top);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        tvHint = contentView.findViewById(R.id.tv_hint);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        tv1.setText(text1);
        tv2.setText(text2);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The whole top row, not only tv1, is the hit area for the first option, and it reports
        // through onTv1CallBack.
        ll_top.setOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * Takes the View visibility constants. tvHint is looked up during construction, so this works
     * any time after the constructor returns.
     */
    public void setHintVisibility(int visibility) {
        tvHint.setVisibility(visibility);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_shoot);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null gives no custom show animation, and the dismiss override below does the
        // same.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onTv1CallBack(View v);
        void onTv2CallBack(View v);

    }
}
