/*
 * Builds AddIdcNameCardPresenter instances for the dependency graph. get() takes the model and
 * view from their providers and calls the constructor. It then fills five fields through the
 * static setters of AddIdcNameCardPresenter_MembersInjector. Each get() call asks every provider
 * again and returns a new presenter, and the factory caches nothing. create() wires the seven
 * providers into a factory, and newInstance() runs only the constructor.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.AddIdcNameCardContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddIdcNameCardPresenter_Factory implements Factory<AddIdcNameCardPresenter> {
  private final Provider<AddIdcNameCardContract.Model> modelProvider;

  private final Provider<AddIdcNameCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public AddIdcNameCardPresenter_Factory(
      Provider<AddIdcNameCardContract.Model> modelProvider,
      Provider<AddIdcNameCardContract.View> rootViewProvider,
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
  public AddIdcNameCardPresenter get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance.
    AddIdcNameCardPresenter instance = new AddIdcNameCardPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager, request
    // params. Each value is fetched from its provider at this moment.
    AddIdcNameCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddIdcNameCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddIdcNameCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddIdcNameCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddIdcNameCardPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static AddIdcNameCardPresenter_Factory create(
      Provider<AddIdcNameCardContract.Model> modelProvider,
      Provider<AddIdcNameCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddIdcNameCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * The presenter returned here still has all five injected fields null, so its members must be
   * injected before any request is made.
   */
  public static AddIdcNameCardPresenter newInstance(AddIdcNameCardContract.Model model,
      AddIdcNameCardContract.View rootView) {
    return new AddIdcNameCardPresenter(model, rootView);
  }
}
