// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: Application that hands its lifecycle to AppDelegate.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;

public class BaseApplication extends Application implements App {
    private AppLifecycles mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAppDelegate != null) {
            mAppDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        // A null delegate fails this instanceof test and gives IllegalStateException. MVPArms
        // checks for null first and throws NullPointerException.
        if (!(mAppDelegate instanceof App)) {
            throw new IllegalStateException(mAppDelegate + " must be an implementation of " + App.class.getName());
        }
        return ((App) mAppDelegate).getAppComponent();
    }
}
