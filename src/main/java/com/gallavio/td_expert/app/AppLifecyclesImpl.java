/*
 * Implements the framework's AppLifecycles hooks with empty bodies. GlobalConfiguration adds an
 * instance to the lifecycle list, so the Application's attachBaseContext, onCreate and onTerminate
 * calls reach these methods but change nothing.
 */
package com.gallavio.td_expert.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * ================================================
 * 展示 {@link AppLifecycles} 的用法
 * <p>
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
