/*
 * Builds a fully wired SystemMessagesSettingPresenter from seven providers. The model and view go
 * to the constructor. The other five fields are then set one by one through
 * SystemMessagesSettingPresenter_MembersInjector's static setters, so a presenter from get() has
 * every injected field filled before it is returned. create() is a static way to build this
 * factory. newInstance() builds a presenter from the constructor arguments only, leaving the five
 * fields null.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.SystemMessagesSettingContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemMessagesSettingPresenter_Factory implements Factory<SystemMessagesSettingPresenter> {
  // Each provider is asked for a value on every get() call, never when the factory is built.
  private final Provider<SystemMessagesSettingContract.Model> modelProvider;

  private final Provider<SystemMessagesSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, Object>> requestParamsProvider;

  public SystemMessagesSettingPresenter_Factory(
      Provider<SystemMessagesSettingContract.Model> modelProvider,
      Provider<SystemMessagesSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, Object>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public SystemMessagesSettingPresenter get() {
    // The constructor must run first because the injector setters write into an existing instance.
    SystemMessagesSettingPresenter instance = new SystemMessagesSettingPresenter(modelProvider.get(), rootViewProvider.get());
    SystemMessagesSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SystemMessagesSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SystemMessagesSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SystemMessagesSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SystemMessagesSettingPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    // Each get() returns a new object; the factory keeps no copy of it.
    return instance;
  }

  public static SystemMessagesSettingPresenter_Factory create(
      Provider<SystemMessagesSettingContract.Model> modelProvider,
      Provider<SystemMessagesSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, Object>> requestParamsProvider) {
    return new SystemMessagesSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  public static SystemMessagesSettingPresenter newInstance(
      SystemMessagesSettingContract.Model model, SystemMessagesSettingContract.View rootView) {
    // Unlike get(), this skips field injection, so setSystemMessagesSetting on the result would
    // fail on the null requestParams map until something injects it.
    return new SystemMessagesSettingPresenter(model, rootView);
  }
}
