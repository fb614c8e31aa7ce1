/*
 * Builds ShopPresenter instances for Dagger from one Provider per constructor argument and per
 * injected field. get() constructs the presenter first and then fills its fields through the
 * static setters of ShopPresenter_MembersInjector, so both injection paths write the same fields.
 * Every get() asks each provider again and returns a new presenter object.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.ShopContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  /**
   * The providers are stored unresolved; none is queried until get() runs, so creating the factory
   * creates no model, view or other dependency.
   */
  private final Provider<ShopContract.Model> modelProvider;

  private final Provider<ShopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ShopPresenter_Factory(
      Provider<ShopContract.Model> modelProvider,
      Provider<ShopContract.View> rootViewProvider,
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
  public ShopPresenter get() {
    // The constructor runs before any field is set, so model and view are in place first. The
    // fields are then assigned in this order: error handler, application, image loader, app
    // manager, request params.
    ShopPresenter instance =
        new ShopPresenter(modelProvider.get(), rootViewProvider.get());
    ShopPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ShopPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the seven providers in the same order.
   */
  public static ShopPresenter_Factory create(
      Provider<ShopContract.Model> modelProvider,
      Provider<ShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ShopPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Builds a presenter from model and view only; its five injected fields stay null until
   * something such as ShopPresenter_MembersInjector fills them.
   */
  public static ShopPresenter newInstance(
      ShopContract.Model model, ShopContract.View rootView) {
    return new ShopPresenter(model, rootView);
  }
}
