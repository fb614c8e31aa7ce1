/*
 * Fills the four field-injected dependencies of a CartPresenter that has already been constructed.
 * injectMembers takes one value from each provider and passes it to a static setter, and
 * CartPresenter_Factory.get() calls the same setters directly. The setters write the fields
 * directly, which Java allows because those CartPresenter fields have package access and this
 * class is in the same package.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * To support field injection to {@code CartPresenter}.
 * <p>
 * ================================================
 */
public final class CartPresenter_MembersInjector implements MembersInjector<CartPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public CartPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<CartPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CartPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Calls get() on every provider once per invocation. The four assignments are independent of
   * each other, so their order does not matter.
   */
  @Override
  public void injectMembers(CartPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * There is no null check: whatever the provider returns, null included, is stored as it is.
   */
  public static void injectMErrorHandler(
      CartPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CartPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CartPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The map stored here is the one that addCart and confirmOrder clear and refill.
   */
  public static void injectRequestParams(CartPresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
