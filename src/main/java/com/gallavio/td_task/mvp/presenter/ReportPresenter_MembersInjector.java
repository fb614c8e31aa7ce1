/*
 * Fills the five injected fields of an already built ReportPresenter. The constructor keeps one
 * provider per field. injectMembers reads each provider once and passes the value to a static
 * setter that writes the field directly. ReportPresenter_Factory calls the same static setters
 * after construction, so renaming a presenter field means updating the matching setter here.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Each provider has a distinct type, so passing them in a different order fails to compile
   * rather than silently swapping fields.
   */
  public ReportPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
       Provider<Application> mApplicationProvider,
       Provider<ImageLoader> mImageLoaderProvider,
       Provider<AppManager> mAppManagerProvider,
       Provider<Map<String, String>> requestParamsProvider) {

    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<ReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ReportPresenter_MembersInjector(

        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {

    // Each provider is read once per call. Calling injectMembers twice leaves the presenter with
    // whatever the providers return the second time, which for requestParams may be a different
    // map.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(ReportPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReportPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ReportPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ReportPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The assigned map is the same object that submitReport later clears and fills, so anything else
   * holding it sees those writes.
   */
  public static void injectRequestParams(ReportPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
