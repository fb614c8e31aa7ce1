/*
 * Builds IdcSquarePresenter instances from six providers. The model and view go to the
 * constructor. The error handler, app manager, application and request map are then written into
 * the presenter's fields through the members injector. Each get() asks every provider again and
 * constructs a new presenter, while newInstance runs only the constructor and leaves those four
 * fields null.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.IdcSquareContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdcSquarePresenter_Factory implements Factory<IdcSquarePresenter> {
  private final Provider<IdcSquareContract.Model> modelProvider;

  private final Provider<IdcSquareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public IdcSquarePresenter_Factory(Provider<IdcSquareContract.Model> modelProvider,
      Provider<IdcSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Field injection runs right after construction, so the presenter is complete when returned, but
   * its constructor runs before any of those fields are set.
   */
  @Override
  public IdcSquarePresenter get() {
    IdcSquarePresenter instance = new IdcSquarePresenter(modelProvider.get(), rootViewProvider.get());
    IdcSquarePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IdcSquarePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    IdcSquarePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IdcSquarePresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it holds the providers without calling them.
   */
  public static IdcSquarePresenter_Factory create(Provider<IdcSquareContract.Model> modelProvider,
      Provider<IdcSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new IdcSquarePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Skips field injection, so the handler, app manager, application and map must be set separately
   * before any request method runs.
   */
  public static IdcSquarePresenter newInstance(IdcSquareContract.Model model,
      IdcSquareContract.View rootView) {
    return new IdcSquarePresenter(model, rootView);
  }
}
