/*
 * Builds fully wired ShopCollectListPresenter instances. It keeps six providers: two supply the
 * constructor's model and view, and four supply the field setters of
 * ShopCollectListPresenter_MembersInjector. get() constructs the presenter first, then assigns the
 * error handler, application, app manager and request map in that order, and returns it. Each
 * get() call produces a new presenter and asks every provider again, so sharing of the injected
 * objects depends only on how those providers are scoped.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.ShopCollectListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ShopCollectListPresenter_Factory implements Factory<ShopCollectListPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field setters after
   * construction.
   */
  private final Provider<ShopCollectListContract.Model> modelProvider;

  private final Provider<ShopCollectListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Stores the providers as given. None is read until get() runs, so a null provider fails only at
   * that point.
   */
  public ShopCollectListPresenter_Factory(
      Provider<ShopCollectListContract.Model> modelProvider,
      Provider<ShopCollectListContract.View> rootViewProvider,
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

  @Override
  public ShopCollectListPresenter get() {
    // Construction must come first, because the four fields can only be written once an instance
    // exists and the constructor receives only model and view.
    ShopCollectListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the injector's static setters directly instead of creating an injector object, so each
    // presenter costs no extra allocation.
    ShopCollectListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ShopCollectListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ShopCollectListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The request map is assigned last; if any earlier provider throws, get() ends with an
    // exception and returns no presenter.
    ShopCollectListPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, letting callers build the factory from
   * providers alone.
   */
  public static ShopCollectListPresenter_Factory create(
      Provider<ShopCollectListContract.Model> modelProvider,
      Provider<ShopCollectListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ShopCollectListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Creates a presenter without field injection. Its error handler, application, app manager and
   * request map stay null until set separately.
   */
  public static ShopCollectListPresenter newInstance(
      ShopCollectListContract.Model model, ShopCollectListContract.View rootView) {
    return new ShopCollectListPresenter(model, rootView);
  }
}
