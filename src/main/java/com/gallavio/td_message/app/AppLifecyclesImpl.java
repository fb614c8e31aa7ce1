/*
 * An application lifecycle hook registered by GlobalConfiguration. All three callbacks are empty,
 * so registering it adds no behaviour.
 */
package com.gallavio.td_message.app;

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
