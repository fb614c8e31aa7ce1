package me.jessyan.armscomponent.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * commonsdk's app lifecycle: starts ARouter, which every module navigates with.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // ARouter is set up in onCreate, before any module navigates through it.
        ARouter.init(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // no ARouter.destroy(): outside debug mode it only drops the "initialised" flag and keeps
        // the route tables, so the next init loads the interceptor table twice and fails
    }
}
