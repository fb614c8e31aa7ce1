/*
 * Builds CartPresenter objects in two phases: the constructor receives the model and view, then
 * CartPresenter_MembersInjector's static methods assign the four field values. The six providers
 * are stored at construction and are asked for values only when get() runs. Each get() call asks
 * every provider once and returns a new presenter.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.CartContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Creates {@link CartPresenter} instances and injects their fields.
 * <p>
 * ================================================
 */
public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<CartContract.Model> modelProvider;

  private final Provider<CartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public CartPresenter_Factory(
      Provider<CartContract.Model> modelProvider,
      Provider<CartContract.View> rootViewProvider,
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
  public CartPresenter get() {
    // Fields are assigned only after construction, so the CartPresenter constructor cannot use
    // mErrorHandler, mApplication, mAppManager or requestParams.
    CartPresenter instance = new CartPresenter(modelProvider.get(), rootViewProvider.get());
    CartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CartPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CartPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static CartPresenter_Factory create(
      Provider<CartContract.Model> modelProvider,
      Provider<CartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CartPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Runs only the constructor, so the four annotated fields stay null until a members injector
   * fills them.
   */
  public static CartPresenter newInstance(
      CartContract.Model model, CartContract.View rootView) {
    return new CartPresenter(model, rootView);
  }
}
