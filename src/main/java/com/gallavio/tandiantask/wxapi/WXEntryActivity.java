/*
 * Receives WeChat's callbacks for this app. Each intent is handed to the SDK, which calls back
 * onReq or onResp. Login answers are forwarded to ShareUtilImpl.loginAnswered, and every answer
 * closes the screen.
 */
package com.gallavio.tandiantask.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gallavio.tandiantask.services.ShareUtilImpl;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录、分享的回调: a login's answer goes to the listener that ShareUtilImpl keeps for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // APP_ID 替换为您的微信 AppID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent parses WeChat's data and calls onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent in step with the intent just handled.
        this.setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only login answers are forwarded; share answers are just closed.
        if (resp instanceof SendAuth.Resp) {
            ShareUtilImpl.loginAnswered((SendAuth.Resp) resp);
        }
        // Finishing in every case, after the answer is handled, leaves nothing of this screen on
        // the stack.
        finish();
    }
}
