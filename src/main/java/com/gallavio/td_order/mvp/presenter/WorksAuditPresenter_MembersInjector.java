/*
 * Fills the five field-injected members of an existing WorksAuditPresenter. injectMembers takes
 * one value from each provider and assigns it through a matching static setter.
 * WorksAuditPresenter_Factory also calls these setters after construction. They write
 * package-private fields directly, which works only because both classes sit in the same package.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorksAuditPresenter_MembersInjector implements MembersInjector<WorksAuditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Provides the Object-keyed map the presenter uses for the audit request body.
   */
  private final Provider<Map<Object, Object>> requestParamsProvider;

  public WorksAuditPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<Object, Object>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<WorksAuditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<Object, Object>> requestParamsProvider) {
    // Only stores the providers; values are pulled later, on each injectMembers call.
    return new WorksAuditPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Overwrites all five fields on the given instance, even ones already set.
   */
  @Override
  public void injectMembers(WorksAuditPresenter instance) {
    // Each provider is asked once per call, in declaration order of the presenter's fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Direct assignment with no null check; a null handler is stored as given.
   */
  public static void injectMErrorHandler(WorksAuditPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WorksAuditPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WorksAuditPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WorksAuditPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Keeps the provider's map object itself, so the presenter's clear and put calls act on that
   * same instance.
   */
  public static void injectRequestParams(WorksAuditPresenter instance,
      Map<Object, Object> requestParams) {
    instance.requestParams = requestParams;
  }
}
