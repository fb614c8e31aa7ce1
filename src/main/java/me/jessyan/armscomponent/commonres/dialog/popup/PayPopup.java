/*
 * A full-width payment sheet anchored to the bottom of the screen. Picking an option in the radio
 * group closes the sheet and reports a status to the OnClickCallBack: 0 for rb_wx_pay, 1 for
 * rb_zfb_pay. If the countdown shown by showTime ends first, the sheet closes and reports -1.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class PayPopup extends BasePopupWindow  {
    private CountdownView countdownViewBottom;
    private View llTime;

    private Context context;
    /**
     * Starts at 0 and keeps its last value, so a checked id matching neither option reports the
     * previous choice.
     */
    private int payType;
    private OnClickCallBack callBack;

    public PayPopup(Context context) {
        super(context);
        this.context = context;
        initView(getContentView());

        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        setWidth(point.x);

        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        llTime = view.findViewById(R.id.ll_time);
        countdownViewBottom = view.findViewById(R.id.countdownView_bottom);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        SuperButton sbPay = view.findViewById(R.id.sb_pay);
        // The close icon only dismisses; no status reaches the callback.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.rb_wx_pay){//微信支付
                    payType = 0;
                }else if(i==R.id.rb_zfb_pay){//支付宝支付
                    payType = 1;
                }

                // Selecting an option both closes the sheet and reports the choice, so there is no
                // separate confirm step.
                dismiss();
                if(callBack!=null){
                    callBack.onClickCallBack(payType);
                }
            }
        });

        // Countdown expiry uses the same callback with -1, letting the caller tell a timeout apart
        // from a chosen payment type.
        countdownViewBottom.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                dismiss();
                if(callBack!=null){
                    callBack.onClickCallBack(-1);
                }
            }
        });
    }

    /**
     * Shows the time row and starts the countdown for the given milliseconds; zero or negative
     * input starts it at 0 instead.
     */
    public void showTime(long expireTimeMillis) {
        llTime.setVisibility(View.VISIBLE);
        if(expireTimeMillis>0){
            countdownViewBottom.start(expireTimeMillis);
        }else {
            countdownViewBottom.start(0);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_pay);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack){
        this.callBack = callBack;
    }

    public interface OnClickCallBack{
        void onClickCallBack(int status);
    }
}
