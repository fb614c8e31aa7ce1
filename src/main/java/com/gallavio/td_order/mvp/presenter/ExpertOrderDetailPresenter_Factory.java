/*
 * Creates ExpertOrderDetailPresenter for Dagger in two steps: the constructor takes the model and
 * view, then ExpertOrderDetailPresenter_MembersInjector sets the error handler, application, image
 * loader, app manager and request map. Providers are read on every get() and the factory keeps no
 * instance, so each call returns a new presenter. create only stores providers, and newInstance
 * constructs without any field injection.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.ExpertOrderDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpertOrderDetailPresenter_Factory implements Factory<ExpertOrderDetailPresenter> {
  private final Provider<ExpertOrderDetailContract.Model> modelProvider;

  private final Provider<ExpertOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Holds the provider for the request map, which the presenter receives by reference through
  // injectRequestParams.
  private final Provider<Map<String, String>> requestParamsProvider;

  public ExpertOrderDetailPresenter_Factory(Provider<ExpertOrderDetailContract.Model> modelProvider,
      Provider<ExpertOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public ExpertOrderDetailPresenter get() {
    // Construction comes first because the static inject methods write into an existing instance;
    // each of the five setters then fills one field from its own provider.
    ExpertOrderDetailPresenter instance = new ExpertOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ExpertOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpertOrderDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExpertOrderDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExpertOrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExpertOrderDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  // Argument order is model, view, error handler, application, image loader, app manager and
  // request map; this only wraps them, and nothing is resolved until get().
  public static ExpertOrderDetailPresenter_Factory create(
      Provider<ExpertOrderDetailContract.Model> modelProvider,
      Provider<ExpertOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ExpertOrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // The result lacks all five field-injected members until injectMembers runs on it.
  public static ExpertOrderDetailPresenter newInstance(ExpertOrderDetailContract.Model model,
      ExpertOrderDetailContract.View rootView) {
    return new ExpertOrderDetailPresenter(model, rootView);
  }
}
