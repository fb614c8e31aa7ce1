/*
 * Receives the outcome of a WeChat pay request, rebroadcasts it on EventBus under a string tag and
 * then closes. onCreate and onNewIntent both pass their intent to handleIntent with this activity
 * as the handler, and that leads to onResp choosing the tag from errCode.
 */
package com.gallavio.tandiantask.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信支付相关接口
 *
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // APP_ID 替换为您的微信 AppID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // 处理微信回调
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the launching
        // one.
        this.setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onReq(BaseReq baseResp) {

    }

    @Override
    public void onResp(BaseResp resp) {

        Log.e(this.getClass().getSimpleName()+ " 微信支付返回结果:errCode",resp.errCode+"");

        //服务器自己的返回数据，例如支付的orderID
        String extData = ((PayResp) resp).extData;

        // Only type 5 posts an event; any other type skips posting and just finishes.
        if (resp.getType() == 5) {
            // errCode 0 posts pay_wx_pay_success, -2 posts PAY_WX_PAY_CANCEL and any other value
            // posts PAY_WX_PAY_FAILED; subscribers must match these tags exactly, including case.
            if (resp.errCode == 0) {
                //微信支付成功，即时到账
                EventBus.getDefault().post(Message.obtain(),"pay_wx_pay_success");
            } else if (resp.errCode == -2) {
                EventBus.getDefault().post(Message.obtain(),"PAY_WX_PAY_CANCEL");
            }else {
                //支付过程中出现错误
                EventBus.getDefault().post(Message.obtain(),"PAY_WX_PAY_FAILED");

            }


        }
        // Runs for every response, so the activity closes after each callback.
        finish();

    }
}
