// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: app-wide helpers (AppComponent lookup, RecyclerView setup,
// starting activities, Snackbar messages, exit).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context app = context.getApplicationContext();
        Preconditions.checkState(app instanceof App, "%s must implements %s", app, App.class.getName());
        return ((App) app).getAppComponent();
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void startActivity(Intent intent) {
        appManager().startActivity(intent);
    }

    /** Shows the text in a Snackbar on the front activity. */
    public static void snackbarText(String text) {
        appManager().showSnackbar(text, false);
    }

    public static void exitApp() {
        appManager().appExit();
    }

    private static AppManager appManager() {
        AppManager appManager = AppManager.getAppManager();
        Preconditions.checkState(appManager != null, "AppManager is not created yet (Application#onCreate has not run)");
        return appManager;
    }
}
