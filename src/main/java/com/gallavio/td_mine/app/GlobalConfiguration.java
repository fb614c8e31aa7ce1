/*
 * Configuration module the framework reads during app setup; of its four hooks only
 * injectAppLifecycle acts, appending one AppLifecyclesImpl to the lifecycle list, while the
 * options builder and the activity and fragment callback lists are left unchanged.
 */
package com.gallavio.td_mine.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {


    /**
     * No options are set, so the builder keeps whatever values it already holds.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //把 AppLifecyclesImpl 注入到框架
        lifecycles.add(new AppLifecyclesImpl());
    }


    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

}
