/*
 * Builds AddApplyPresenter objects for Dagger from seven providers. get() first calls the
 * constructor with the model and view, then writes the five remaining fields through the members
 * injector's static setters, so the presenter it returns is fully injected. create() only wraps
 * the providers, and newInstance() skips field injection altogether.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.AddApplyContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddApplyPresenter_Factory implements Factory<AddApplyPresenter> {
  /**
   * Each provider is stored rather than its value, so every get() call asks it again; whether that
   * yields a shared object depends on how the provider is scoped.
   */
  private final Provider<AddApplyContract.Model> modelProvider;
  private final Provider<AddApplyContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Map<String, String>> requestParamsProvider;

  public AddApplyPresenter_Factory(
      Provider<AddApplyContract.Model> modelProvider,
      Provider<AddApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public AddApplyPresenter get() {
    // Construction has to come before the field writes, which need an instance; the model and view
    // reach BasePresenter through super.
    AddApplyPresenter instance = new AddApplyPresenter(modelProvider.get(), rootViewProvider.get());
    AddApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddApplyPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is built until get() is called.
   */
  public static AddApplyPresenter_Factory create(
      Provider<AddApplyContract.Model> modelProvider,
      Provider<AddApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  public static AddApplyPresenter newInstance(AddApplyContract.Model model,
      AddApplyContract.View rootView) {
    return new AddApplyPresenter(model, rootView);
  }
}
