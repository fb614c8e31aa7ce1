// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: the AppComponent that Dagger would generate, written by hand:
// one Application, AppManager, RepositoryManager, RxErrorHandler, ImageLoader and Gson per app.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final RepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.appManager = new AppManager(application);
        // Builds a Gson with default settings, where MVPArms builds it through the
        // GsonConfiguration that a ConfigModule can set; this stub's GlobalConfigModule offers no
        // such option.
        this.gson = new GsonBuilder().create();
        this.repositoryManager = new RepositoryManager(application, config, gson);
        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener())
                .build();
        this.imageLoader = new ImageLoader();
        this.imageLoader.setLoadImgStrategy(config.imageLoaderStrategy());
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
