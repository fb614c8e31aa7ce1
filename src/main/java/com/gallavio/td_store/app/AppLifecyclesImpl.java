/*
 * Implements the three application lifecycle callbacks for this module, all with empty bodies;
 * GlobalConfiguration registers it, so any startup code added here runs as part of the app
 * lifecycle.
 */
package com.gallavio.td_store.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * 本模块的 {@link AppLifecycles} 实现, 目前各生命周期均无操作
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
