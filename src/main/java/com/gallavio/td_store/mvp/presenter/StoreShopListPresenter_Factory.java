/*
 * Creates StoreShopListPresenter for Dagger in two steps. The constructor gets the model and view,
 * then the four fields are filled through the members injector. Because the fields are set after
 * construction, mErrorHandler, mApplication, mAppManager and requestParams are still null inside
 * the constructor.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.StoreShopListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class StoreShopListPresenter_Factory implements Factory<StoreShopListPresenter> {
  /**
   * One provider per dependency. Each is asked for its value at every get() call, so any sharing
   * of instances is decided by the providers passed in.
   */
  private final Provider<StoreShopListContract.Model> modelProvider;

  private final Provider<StoreShopListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public StoreShopListPresenter_Factory(
      Provider<StoreShopListContract.Model> modelProvider,
      Provider<StoreShopListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Each call makes a new presenter. The fields are injected in this order: error handler,
   * application, app manager, then request params, the same order as the injector's own
   * injectMembers.
   */
  @Override
  public StoreShopListPresenter get() {
    StoreShopListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    StoreShopListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    StoreShopListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    StoreShopListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    StoreShopListPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static StoreShopListPresenter_Factory create(
      Provider<StoreShopListContract.Model> modelProvider,
      Provider<StoreShopListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new StoreShopListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Bypasses field injection, so a presenter built only through this method has its four injected
   * fields null.
   */
  public static StoreShopListPresenter newInstance(
      StoreShopListContract.Model model, StoreShopListContract.View rootView) {
    return new StoreShopListPresenter(model, rootView);
  }
}
