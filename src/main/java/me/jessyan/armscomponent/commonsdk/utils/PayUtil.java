package me.jessyan.armscomponent.commonsdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import me.jessyan.armscomponent.commonsdk.core.EventBusHub;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;

/**
 * Starts a payment for an order the API has created.
 * <ul>
 * <li>WeChat Pay goes through the WeChat OpenSDK: the order is sent to the WeChat app, whose answer
 * comes back in WXPayEntryActivity and is posted on the EventBus tags
 * {@link EventBusHub#PAY_WX_PAY_SUCCESS} / {@link EventBusHub#PAY_WX_PAY_CANCEL} /
 * {@link EventBusHub#PAY_WX_PAY_FAILED}. When WeChat is not installed, or refuses the request,
 * {@link EventBusHub#PAY_WX_PAY_FAILED} is posted here.</li>
 * <li>Alipay: the Alipay SDK is not part of this build, so no Alipay app can take the order; the
 * listener's {@link OnPayResultListener#onPayFail()} is called on the main thread.</li>
 * </ul>
 * Nothing here reports a payment as made; only the wallet's own answer can.
 */
public class PayUtil {
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PayUtil(Activity activity) {
        this.activity = activity;
    }

    public void wx_pay(WeChat order) {
        // A null order is reported on the same failure tag, so subscribers handle a single failure
        // path.
        if (order == null) {
            postWxFailed();
            return;
        }
        // The app id comes with each order, and the API is registered with that id before the
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, order.getAppid());
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            postWxFailed();
            return;
        }
        api.registerApp(order.getAppid());
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        req.packageValue = order.getPackageValue();
        req.sign = order.getSign();
        // false means the request never reached WeChat. true only means it was handed over; the
        // outcome arrives later through WXPayEntryActivity.
        if (!api.sendReq(req)) {
            postWxFailed();
        }
    }

    public void aliPay(String orderInfo, final OnPayResultListener listener) {
        // Posted to the main looper so the Toast and the listener run on the main thread even when
        // aliPay is called from a worker thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "请先安装支付宝", Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onPayFail();
                }
            }
        });
    }

    private void postWxFailed() {
        // The Message carries nothing, so subscribers go by the tag alone.
        EventBus.getDefault().post(Message.obtain(), EventBusHub.PAY_WX_PAY_FAILED);
    }

    public interface OnPayResultListener {
        void onPaySucc();

        void onPayFail();
    }
}
