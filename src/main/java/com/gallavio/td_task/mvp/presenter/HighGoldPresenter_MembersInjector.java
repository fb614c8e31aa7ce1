/*
 * Assigns the five field-injected dependencies of a HighGoldPresenter that has already been built:
 * error handler, Application, image loader, app manager and a string-to-string request map. One
 * Provider is stored per field. injectMembers takes a value from each and calls the matching
 * static setter, and HighGoldPresenter_Factory calls those same setters directly. The setters only
 * assign, so calling injectMembers twice replaces every field with a new value from its Provider.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HighGoldPresenter_MembersInjector implements MembersInjector<HighGoldPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public HighGoldPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<HighGoldPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new HighGoldPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(HighGoldPresenter instance) {
    // Same order as HighGoldPresenter_Factory.get(). A Provider that throws stops the sequence and
    // leaves the later fields as they were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * The presenter passes this handler to every ErrorHandleSubscriber it creates, so it must be set
   * before any request method runs.
   */
  public static void injectMErrorHandler(HighGoldPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HighGoldPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * mImageLoader is one of the fields HighGoldPresenter.onDestroy sets back to null; injecting
   * again afterwards restores it.
   */
  public static void injectMImageLoader(HighGoldPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HighGoldPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the map reference itself, so the presenter and whoever supplied the map share one
   * instance.
   */
  public static void injectRequestParams(HighGoldPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
