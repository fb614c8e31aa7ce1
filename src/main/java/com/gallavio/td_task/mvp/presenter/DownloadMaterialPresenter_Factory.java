/*
 * Builds DownloadMaterialPresenter instances for Dagger. get() constructs one from the model and
 * view providers, then fills its five injected fields through the static setters of
 * DownloadMaterialPresenter_MembersInjector. create wraps the seven providers into a factory, and
 * newInstance only runs the constructor, leaving every injected field null.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.DownloadMaterialContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadMaterialPresenter_Factory
    implements Factory<DownloadMaterialPresenter> {
  /**
   * The first two providers feed the constructor; the other five feed field injection.
   */
  private final Provider<DownloadMaterialContract.Model> modelProvider;

  private final Provider<DownloadMaterialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public DownloadMaterialPresenter_Factory(Provider<DownloadMaterialContract.Model> modelProvider,
      Provider<DownloadMaterialContract.View> rootViewProvider,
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
  public DownloadMaterialPresenter get() {
    // Construction comes first because the setters need an instance. The fields are set only after
    // the constructor returns, so the constructor and super(model, rootView) cannot rely on them.
    DownloadMaterialPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per get(), so two presenters share a value only if its provider
    // is bound to hand back the same one. The requestParams map, for example, is shared only under
    // such a binding.
    DownloadMaterialPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DownloadMaterialPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DownloadMaterialPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DownloadMaterialPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DownloadMaterialPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static DownloadMaterialPresenter_Factory create(
      Provider<DownloadMaterialContract.Model> modelProvider,
      Provider<DownloadMaterialContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new DownloadMaterialPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Callers that use newInstance alone must inject the fields themselves before calling any
   * request method, since those methods read mErrorHandler and, in one case, requestParams.
   */
  public static DownloadMaterialPresenter newInstance(DownloadMaterialContract.Model model,
      DownloadMaterialContract.View rootView) {
    return new DownloadMaterialPresenter(model, rootView);
  }
}
