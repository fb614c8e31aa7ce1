/*
 * Application lifecycle hooks added by GlobalConfiguration; all three callbacks are empty, so
 * registering it does nothing at attach, create or terminate time.
 */
package com.gallavio.td_task.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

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
