/*
 * Builds WorksAuditPresenter instances for dependency injection. It stores seven providers. Each
 * get() constructs the presenter from the model and view providers, then assigns the five
 * field-injected members via the members injector's static setters. create only wraps the
 * providers. newInstance skips field injection, so its result has null collaborators and a null
 * parameter map.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.WorksAuditContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorksAuditPresenter_Factory implements Factory<WorksAuditPresenter> {
  private final Provider<WorksAuditContract.Model> modelProvider;

  private final Provider<WorksAuditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Must supply an Object-keyed map, matching the presenter's field type exactly.
   */
  private final Provider<Map<Object, Object>> requestParamsProvider;

  public WorksAuditPresenter_Factory(Provider<WorksAuditContract.Model> modelProvider,
      Provider<WorksAuditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<Object, Object>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Each call obtains fresh values from every provider and builds a new presenter; nothing is
   * cached here.
   */
  @Override
  public WorksAuditPresenter get() {
    WorksAuditPresenter instance = new WorksAuditPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after construction, in the order the presenter declares them, mirroring
    // injectMembers.
    WorksAuditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorksAuditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorksAuditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorksAuditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WorksAuditPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the providers unchanged; no provider is asked for a value
   * until get() runs.
   */
  public static WorksAuditPresenter_Factory create(
      Provider<WorksAuditContract.Model> modelProvider,
      Provider<WorksAuditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<Object, Object>> requestParamsProvider) {
    return new WorksAuditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Constructor only: a presenter made here has no error handler or parameter map until they are
   * injected separately.
   */
  public static WorksAuditPresenter newInstance(WorksAuditContract.Model model,
      WorksAuditContract.View rootView) {
    return new WorksAuditPresenter(model, rootView);
  }
}
