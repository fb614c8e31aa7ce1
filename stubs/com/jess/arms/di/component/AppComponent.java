// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: the app-wide objects that every module component depends on
// (the hand-written implementation is AppComponentImpl; no annotation processor runs).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lacks the library's OkHttpClient, cache and executor accessors.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();
}
