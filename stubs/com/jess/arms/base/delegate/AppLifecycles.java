// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: hooks called from the Application's lifecycle.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
