/*
 * Sets the five injected fields of an existing PunchingCardRecordPresenter from providers it keeps
 * since construction. injectMembers takes one value from each provider in turn and passes it to a
 * static setter that writes the field directly, so those fields must stay visible within this
 * package. Other code in the package can call the static setters on their own to fill one field
 * without building an injector.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PunchingCardRecordPresenter_MembersInjector implements MembersInjector<PunchingCardRecordPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    /**
     * Supplies the string-to-string map written into the presenter's requestParams field; its
     * contents depend on the binding behind this provider.
     */
    private final Provider<Map<String, String>> requestParamsProvider;

    public PunchingCardRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.requestParamsProvider = requestParamsProvider;
    }

    public static MembersInjector<PunchingCardRecordPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
        return new PunchingCardRecordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
    }

    /**
     * Each call asks every provider for a value again, so whether repeated injections share one
     * object depends on how each binding is scoped, not on this class.
     */
    @Override
    public void injectMembers(PunchingCardRecordPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectRequestParams(instance, requestParamsProvider.get());
    }

    /**
     * These setters are plain field writes with no null check, so a null argument leaves the field
     * null.
     */
    public static void injectMErrorHandler(PunchingCardRecordPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(PunchingCardRecordPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(PunchingCardRecordPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(PunchingCardRecordPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectRequestParams(PunchingCardRecordPresenter instance, Map<String, String> requestParams) {
        instance.requestParams = requestParams;
    }
}
