/*
 * Builds ready-to-use UpContentPresenter objects for Dagger by keeping one Provider per dependency
 * and resolving them only when get() is called. get() first calls the two-argument constructor
 * with the model and view, then fills the five field dependencies through the static setters of
 * UpContentPresenter_MembersInjector, in a fixed order. create() is the static entry point that
 * wraps the providers, while newInstance() builds a presenter with no field injection at all.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.UpContentContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpContentPresenter_Factory implements Factory<UpContentPresenter> {
  /**
   * The model and view providers feed the constructor; the other five providers feed fields that
   * are assigned only after the constructor returns.
   */
  private final Provider<UpContentContract.Model> modelProvider;

  private final Provider<UpContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the string map assigned to the presenter's requestParams field.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public UpContentPresenter_Factory(Provider<UpContentContract.Model> modelProvider,
      Provider<UpContentContract.View> rootViewProvider,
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
  public UpContentPresenter get() {
    // Each provider is asked exactly once per get() call. Because the fields are set only after
    // this line, the presenter's constructor cannot rely on any of them.
    UpContentPresenter instance = new UpContentPresenter(modelProvider.get(), rootViewProvider.get());
    UpContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UpContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UpContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // requestParams is the last field assigned, so the presenter is complete only when get()
    // returns.
    UpContentPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public static UpContentPresenter_Factory create(
      Provider<UpContentContract.Model> modelProvider,
      Provider<UpContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new UpContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Runs the constructor alone: none of the five injected fields is set here, so a caller using
   * this path must assign them itself.
   */
  public static UpContentPresenter newInstance(UpContentContract.Model model,
      UpContentContract.View rootView) {
    return new UpContentPresenter(model, rootView);
  }
}
