package com.gallavio.tandiantask.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.armscomponent.commonres.services.InitSdkUtil;

import timber.log.Timber;

/**
 * Starts the third-party SDKs once the privacy terms are agreed (PrivacyDialog) and keeps the
 * signed-in user of the statistics. The WeChat app id is registered with the WeChat SDK; the Umeng
 * statistics SDK (umsdk:common) is not served, so its sign-in is only kept and logged here.
 */
@Route(path = "/service/initSdk")
public class InitSdkUtilImpl implements InitSdkUtil {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private boolean sdkStarted;
    private String statUserId;

    @Override
    public void init(Context context) {
    }

    @Override
    public void initSdk(Context context) {
        if (sdkStarted) {
            return;
        }
        WXAPIFactory.createWXAPI(context, WX_APP_ID, true).registerApp(WX_APP_ID);
        sdkStarted = true;
        Timber.i("third-party SDKs started");
    }

    @Override
    public void umLogin(String userId) {
        statUserId = userId;
        Timber.i("statistics sign-in %s", userId);
    }

    @Override
    public void umLogout() {
        Timber.i("statistics sign-out %s", statUserId);
        statUserId = null;
    }
}
