/*
 * Dagger factory that builds a BindingAccountPresenter in two stages: newInstance runs the
 * constructor with the model and view, then get() sets the five field-injected members through the
 * members injector's static helpers. Each get() call pulls values from every provider, so whether
 * objects are shared is decided by the providers, not here. create and the constructor only
 * capture the seven providers.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.gallavio.td_mine.mvp.contract.BindingAccountContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindingAccountPresenter_Factory implements Factory<BindingAccountPresenter> {
  // Providers for the two constructor arguments come first; the remaining five feed field
  // injection.
  private final Provider<BindingAccountContract.Model> modelProvider;

  private final Provider<BindingAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public BindingAccountPresenter_Factory(Provider<BindingAccountContract.Model> modelProvider,
      Provider<BindingAccountContract.View> rootViewProvider,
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
  public BindingAccountPresenter get() {
    // Construction must come before injection because the fields are assigned on the built
    // instance; until the five inject calls below finish, mErrorHandler, mApplication,
    // mImageLoader, mAppManager and requestParams are null.
    BindingAccountPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BindingAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindingAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindingAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindingAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BindingAccountPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static BindingAccountPresenter_Factory create(Provider<BindingAccountContract.Model> modelProvider,
      Provider<BindingAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    // Static entry point with no caching, so each call returns a new factory over the given
    // providers.
    return new BindingAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // The presenter returned here has none of its injected fields set; callers must inject them
  // separately.
  public static BindingAccountPresenter newInstance(BindingAccountContract.Model model, BindingAccountContract.View rootView) {
    return new BindingAccountPresenter(model, rootView);
  }
}
