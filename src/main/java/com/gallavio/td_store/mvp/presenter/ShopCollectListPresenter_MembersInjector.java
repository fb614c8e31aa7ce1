/*
 * Assigns the four field-injected dependencies of a ShopCollectListPresenter: the error handler,
 * the application, the app manager and the request-parameter map. Each injector instance keeps one
 * provider per field, set at construction. injectMembers reads every provider once per call and
 * writes the results through static setters. The factory for this presenter calls the same static
 * setters directly, so both paths fill the fields in the same way.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ShopCollectListPresenter_MembersInjector
    implements MembersInjector<ShopCollectListPresenter> {
  /**
   * Providers are held, not values; each call to injectMembers fetches fresh results from them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Performs no checks; a null provider surfaces only when injectMembers calls get() on it.
   */
  public ShopCollectListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Same effect as the constructor, exposed statically for callers that have only the providers.
   */
  public static MembersInjector<ShopCollectListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {

    return new ShopCollectListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Writes the fields of an already constructed presenter. The model and view come through the
   * constructor instead and are not touched here.
   */
  @Override
  public void injectMembers(ShopCollectListPresenter instance) {
    // Order is error handler, application, app manager, then request map. A provider that throws
    // stops the sequence and leaves the remaining fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Writes the field directly, which requires it to stay non-private and in this package.
   */
  public static void injectMErrorHandler(
      ShopCollectListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ShopCollectListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ShopCollectListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter keeps the very map the provider returned, with no copy made here.
   */
  public static void injectRequestParams(
      ShopCollectListPresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
