package com.gallavio.tandiantask.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.jessyan.armscomponent.commonres.services.InitSdkUtil;

import timber.log.Timber;

/**
 * Starts the third-party SDKs once the privacy terms are agreed (PrivacyDialog) and keeps the
 * signed-in user of the statistics. The Umeng statistics SDK (umsdk:common) is not served, so the
 * start and the sign-in are only kept and logged here; WeChat registers itself when the share
 * service starts (ShareUtilImpl).
 */
@Route(path = "/service/initSdk")
public class InitSdkUtilImpl implements InitSdkUtil {

    private boolean sdkStarted;
    private String statUserId;

    @Override
    public void init(Context context) {
    }

    @Override
    public void initSdk(Context context) {
        // A second call does nothing. ARouter keeps one instance per service path, so this runs
        // once per process.
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        Timber.i("third-party SDKs started");
    }

    @Override
    public void umLogin(String userId) {
        // Each sign-in overwrites the previous id; umLogout clears it.
        statUserId = userId;
        Timber.i("statistics sign-in %s", userId);
    }

    @Override
    public void umLogout() {
        // Logs null when no sign-in came before.
        Timber.i("statistics sign-out %s", statUserId);
        statUserId = null;
    }
}
