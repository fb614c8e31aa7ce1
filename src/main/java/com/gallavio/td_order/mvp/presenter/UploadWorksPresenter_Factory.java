/*
 * Builds UploadWorksPresenter instances for dependency injection. It keeps one provider per
 * dependency. Each get() constructs the presenter from the model and view providers, then fills
 * the five field-injected members through the members injector's static setters. create only wraps
 * the providers into a factory. newInstance builds a presenter from a model and view alone,
 * leaving every injected field null.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.UploadWorksContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadWorksPresenter_Factory implements Factory<UploadWorksPresenter> {
  /**
   * Providers are stored rather than their values, so every get() asks them afresh.
   */
  private final Provider<UploadWorksContract.Model> modelProvider;

  private final Provider<UploadWorksContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public UploadWorksPresenter_Factory(
      Provider<UploadWorksContract.Model> modelProvider,
      Provider<UploadWorksContract.View> rootViewProvider,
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

  /**
   * Constructor arguments are obtained first, because the fields can only be assigned once the
   * object exists.
   */
  @Override
  public UploadWorksPresenter get() {
    UploadWorksPresenter instance =
        new UploadWorksPresenter(modelProvider.get(), rootViewProvider.get());
    // The same five assignments, in the same order, as
    // UploadWorksPresenter_MembersInjector.injectMembers, called directly with freshly obtained
    // values.
    UploadWorksPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UploadWorksPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UploadWorksPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UploadWorksPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UploadWorksPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    // Nothing here caches the result, so each get() call returns a new presenter.
    return instance;
  }

  /**
   * Static entry point that only forwards the seven providers to the constructor; no provider is
   * asked for a value yet.
   */
  public static UploadWorksPresenter_Factory create(
      Provider<UploadWorksContract.Model> modelProvider,
      Provider<UploadWorksContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new UploadWorksPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  public static UploadWorksPresenter newInstance(
      UploadWorksContract.Model model, UploadWorksContract.View rootView) {
    return new UploadWorksPresenter(model, rootView);
  }
}
