/*
 * Application lifecycle callbacks added to the framework by GlobalConfiguration;
 * attachBaseContext, onCreate and onTerminate are all empty, so registering it adds no startup or
 * shutdown work.
 */
package com.gallavio.td_mine.app;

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
