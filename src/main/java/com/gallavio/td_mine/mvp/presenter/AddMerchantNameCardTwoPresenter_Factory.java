/*
 * Dagger Factory that builds AddMerchantNameCardTwoPresenter. get() calls the constructor with the
 * model and view providers, then sets each @Inject field through the static methods of
 * AddMerchantNameCardTwoPresenter_MembersInjector. get() caches nothing, so every call builds and
 * injects a new presenter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardTwoContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddMerchantNameCardTwoPresenter_Factory
    implements Factory<AddMerchantNameCardTwoPresenter> {
  /**
   * Each provider is asked for a value once per get() call.
   */
  private final Provider<AddMerchantNameCardTwoContract.Model> modelProvider;

  private final Provider<AddMerchantNameCardTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * The providers are only stored here; no value is read until get().
   */
  public AddMerchantNameCardTwoPresenter_Factory(
      Provider<AddMerchantNameCardTwoContract.Model> modelProvider,
      Provider<AddMerchantNameCardTwoContract.View> rootViewProvider,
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
  public AddMerchantNameCardTwoPresenter get() {
    // The presenter must be constructed before its fields can be set, so construction comes first.
    AddMerchantNameCardTwoPresenter instance = new AddMerchantNameCardTwoPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in this order: error handler, application, image loader, app manager,
    // request params. Each setter only assigns one field, so the order does not affect the result.
    AddMerchantNameCardTwoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddMerchantNameCardTwoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddMerchantNameCardTwoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddMerchantNameCardTwoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddMerchantNameCardTwoPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the seven providers in a new factory, with the same argument
   * order as the constructor.
   */
  public static AddMerchantNameCardTwoPresenter_Factory create(
      Provider<AddMerchantNameCardTwoContract.Model> modelProvider,
      Provider<AddMerchantNameCardTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddMerchantNameCardTwoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  public static AddMerchantNameCardTwoPresenter newInstance(
      AddMerchantNameCardTwoContract.Model model, AddMerchantNameCardTwoContract.View rootView) {
    return new AddMerchantNameCardTwoPresenter(model, rootView);
  }
}
