/*
 * Builds WithdrawPresenter instances from seven providers. get constructs the presenter from the
 * model and view providers, then fills its five field dependencies through the static setters of
 * WithdrawPresenter_MembersInjector. Each get asks every provider again, so whether instances are
 * shared depends on the providers' own scoping.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.WithdrawContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<WithdrawContract.Model> modelProvider;
  private final Provider<WithdrawContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Providers are only stored here, not called, so nothing is resolved until get runs.
   */
  public WithdrawPresenter_Factory(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // Constructor dependencies come first because fields can only be set on an existing instance;
    // until the five lines below run, the presenter's helpers and request map are still null.
    WithdrawPresenter instance = new WithdrawPresenter(modelProvider.get(), rootViewProvider.get());
    WithdrawPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WithdrawPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WithdrawPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WithdrawPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WithdrawPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the providers are kept, not invoked.
   */
  public static WithdrawPresenter_Factory create(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new WithdrawPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null; the members injector must run on
   * it before withdrawal or the balance methods are used, since they read requestParams and
   * mErrorHandler.
   */
  public static WithdrawPresenter newInstance(WithdrawContract.Model model, WithdrawContract.View rootView) {
    return new WithdrawPresenter(model, rootView);
  }
}
