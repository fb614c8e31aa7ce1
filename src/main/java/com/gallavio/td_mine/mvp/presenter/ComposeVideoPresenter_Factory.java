/*
 * Builds ComposeVideoPresenter objects for Dagger. It keeps one Provider per dependency, and the
 * constructor only stores them, so nothing is fetched until get() runs. get() constructs a
 * presenter from the model and view providers, then fills its five injected fields through the
 * static setters of ComposeVideoPresenter_MembersInjector. create is a static way to build the
 * factory, and newInstance builds a presenter with no field injection at all.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.ComposeVideoContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeVideoPresenter_Factory implements Factory<ComposeVideoPresenter> {
  // These two providers feed the presenter's constructor. The other five feed field injection
  // after construction.
  private final Provider<ComposeVideoContract.Model> modelProvider;

  private final Provider<ComposeVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, Object>> requestParamsProvider;

  public ComposeVideoPresenter_Factory(Provider<ComposeVideoContract.Model> modelProvider,
      Provider<ComposeVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public ComposeVideoPresenter get() {
    // Each call builds a new presenter and asks every provider once. Construction comes first
    // because fields can only be set on an object that already exists.
    ComposeVideoPresenter instance = new ComposeVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after the constructor returns. mErrorHandler, requestParams and the rest
    // are still null inside the constructor, so it must not use them.
    ComposeVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ComposeVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ComposeVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ComposeVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ComposeVideoPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  // Static entry point that only wraps the seven providers. Argument order must match the
  // constructor's.
  public static ComposeVideoPresenter_Factory create(
      Provider<ComposeVideoContract.Model> modelProvider,
      Provider<ComposeVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, Object>> requestParamsProvider) {
    return new ComposeVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Skips field injection. A presenter made here keeps null mErrorHandler, requestParams and the
  // other injected fields until something runs the members injector on it.
  public static ComposeVideoPresenter newInstance(ComposeVideoContract.Model model,
      ComposeVideoContract.View rootView) {
    return new ComposeVideoPresenter(model, rootView);
  }
}
