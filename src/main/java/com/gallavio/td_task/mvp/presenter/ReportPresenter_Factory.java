/*
 * Produces ReportPresenter instances. get() reads the model and view providers for the
 * constructor. It then reads the five field providers and assigns their results through
 * ReportPresenter_MembersInjector's static setters. create just packages the seven providers, and
 * newInstance runs the constructor alone, leaving every injected field null. Since the fields are
 * assigned only after construction, none of them, requestParams included, is available inside the
 * ReportPresenter constructor.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.ReportContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  /**
   * The first two providers feed the constructor; the other five feed field injection.
   */
  private final Provider<ReportContract.Model> modelProvider;

  private final Provider<ReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the map that submitReport clears and refills. Whether each presenter gets its own map
   * depends on how this provider is bound.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public ReportPresenter_Factory(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> rootViewProvider,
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
  public ReportPresenter get() {
    // Each call yields a new presenter and calls all seven providers once.
    ReportPresenter instance =  new ReportPresenter(modelProvider.get(), rootViewProvider.get());

    // Each setter assigns one field, so their order does not matter as long as all five run before
    // the presenter is used.
    ReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ReportPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static ReportPresenter_Factory create(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ReportPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Callers must inject the fields themselves before using the result, since submitReport reads
   * requestParams and every request hands mErrorHandler to its subscriber.
   */
  public static ReportPresenter newInstance(
      ReportContract.Model model, ReportContract.View rootView) {
    return new ReportPresenter(model, rootView);
  }
}
