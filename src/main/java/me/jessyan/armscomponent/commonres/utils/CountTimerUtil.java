/*
 * Drives a button-like TextView through a countdown: on each tick it disables the view and shows
 * one of two retry labels with the whole seconds left, and on finish it re-enables the view and
 * shows the bare label. The type field picks the wording; any value other than 1 or 2 leaves the
 * text unchanged. Callers start it with CountDownTimer.start().
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountTimerUtil extends CountDownTimer {
    private Context context;
    private TextView btnGetcode;
    //1，显示「重新发送」，2，显示「重新获取」
    private int type;

    /**
     * 参数说明：
     *
     * @param millisInFuture    表示以「 毫秒 」为单位倒计时的总数
     *                          （例如 millisInFuture = 1000 表示1秒）
     * @param countDownInterval 表示 间隔 「 毫秒 」调用一次 onTick()
     *                          （例如: countDownInterval = 1000; 表示每 1000(毫秒)调用一次 onTick()）
     */
    public CountTimerUtil(Context context, long millisInFuture, long countDownInterval, TextView btnGetcode, int type) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.btnGetcode = btnGetcode;
        this.type = type;

    }

    /**
     * 计时过程
     */
    @Override
    public void onTick(long millisUntilFinished) {
        //防止计时过程中重复点击
        btnGetcode.setEnabled(false);
        if (type == 1) {
            // Integer division truncates, so 59,800 ms left shows as 59s.
            btnGetcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        } else if (type == 2) {
            btnGetcode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
        }
    }

    /**
     * 计时完毕的方法
     */
    @Override
    public void onFinish() {
        cancel();
        //重新给Button设置文字
        btnGetcode.setEnabled(true);
        if (type == 1) {
            btnGetcode.setText("重新发送");
        } else if (type == 2) {
            btnGetcode.setText("重新获取");
        }

    }
}
