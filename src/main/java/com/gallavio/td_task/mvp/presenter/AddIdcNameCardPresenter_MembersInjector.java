/*
 * Sets the presenter's field-injected dependencies. It holds one provider per field, and
 * injectMembers pulls a value from each and assigns it. The static per-field setters each write
 * one field, and AddIdcNameCardPresenter_Factory calls them directly after construction. Plain
 * assignment works because the presenter's fields are package-private and this class is in the
 * same package.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddIdcNameCardPresenter_MembersInjector implements MembersInjector<AddIdcNameCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public AddIdcNameCardPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<AddIdcNameCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddIdcNameCardPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Each call asks every provider again and overwrites whatever the five fields held, for example
   * on a presenter built through the factory's newInstance.
   */
  @Override
  public void injectMembers(AddIdcNameCardPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(AddIdcNameCardPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no check; the value is stored exactly as the provider gave it.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddIdcNameCardPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddIdcNameCardPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddIdcNameCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The map reference is stored, not copied, so the presenter and the provider's other users share
   * one map object.
   */
  public static void injectRequestParams(AddIdcNameCardPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
