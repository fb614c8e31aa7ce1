/*
 * Dagger factory for EvaluatePresenter. get() builds the presenter from the model and view
 * providers, then sets its five @Inject fields through the static setters of
 * EvaluatePresenter_MembersInjector. Every provider is asked once per get call. create wraps the
 * providers without calling them, and newInstance runs the constructor alone.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.EvaluateContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final Provider<EvaluateContract.Model> modelProvider;

  private final Provider<EvaluateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the map that the presenter keeps and clears before each evaluation request.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public EvaluatePresenter_Factory(Provider<EvaluateContract.Model> modelProvider,
      Provider<EvaluateContract.View> rootViewProvider,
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
  public EvaluatePresenter get() {
    // The constructor receives only the model and view. The other dependencies arrive afterwards
    // as fields, in the order of the calls below.
    EvaluatePresenter instance = new EvaluatePresenter(modelProvider.get(), rootViewProvider.get());
    EvaluatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EvaluatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EvaluatePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EvaluatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EvaluatePresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. It stores the seven providers and calls none of them.
   */
  public static EvaluatePresenter_Factory create(Provider<EvaluateContract.Model> modelProvider,
      Provider<EvaluateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EvaluatePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  public static EvaluatePresenter newInstance(EvaluateContract.Model model,
      EvaluateContract.View rootView) {
    // Skips field injection. requestParams must be set before evaluateOrder is called, because
    // that method begins by calling clear() on it.
    return new EvaluatePresenter(model, rootView);
  }
}
