/*
 * Sets the four field-injected dependencies of a ProductDetailPresenter from providers: the error
 * handler, the application, the app manager and the request-parameter map. An injector instance
 * holds one provider per field, fixed when it is constructed. injectMembers calls get() on each
 * provider in turn and passes the value to a static setter that writes the matching field
 * directly. The static setters can also be called on their own, without an injector instance, to
 * fill a presenter field by field. Each injectMembers call asks every provider again, so whether
 * objects are shared depends on each provider's scoping.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ProductDetailPresenter_MembersInjector implements MembersInjector<ProductDetailPresenter> {
  /**
   * One provider per injected field; each is read only when injectMembers runs, not at
   * construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later when
   * injectMembers calls get() on it.
   */
  public ProductDetailPresenter_MembersInjector(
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
   * Static entry point with the same effect as the constructor, so callers can build the injector
   * from providers alone.
   */
  public static MembersInjector<ProductDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {

    return new ProductDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  @Override
  public void injectMembers(ProductDetailPresenter instance) {
    // Fields are written in order: error handler, application, app manager, then request map. If a
    // provider throws, the fields after it are left unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field must stay non-private and in this
   * package.
   */
  public static void injectMErrorHandler(
      ProductDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ProductDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProductDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores whatever map the provider returned; the presenter and any other holder of that map see
   * the same object.
   */
  public static void injectRequestParams(
      ProductDetailPresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
