/*
 * Sets the five @Inject fields of AddMerchantNameCardTwoPresenter from providers. injectMembers
 * reads each provider once and passes the value to a static setter.
 * AddMerchantNameCardTwoPresenter_Factory also calls these setters directly. The setters assign
 * the package-private fields directly, which works only because this class is in the same package
 * as the presenter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddMerchantNameCardTwoPresenter_MembersInjector implements MembersInjector<AddMerchantNameCardTwoPresenter> {
  /**
   * The providers are held for the life of the injector and read again on every injectMembers
   * call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * The constructor only stores the providers.
   */
  public AddMerchantNameCardTwoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<AddMerchantNameCardTwoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddMerchantNameCardTwoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(AddMerchantNameCardTwoPresenter instance) {
    // Each field is set with a value from a fresh provider read, so injecting two presenters asks
    // each provider twice.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * No null check is made; whatever the provider returns is stored, null included.
   */
  public static void injectMErrorHandler(AddMerchantNameCardTwoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Assigns the Application from the provider.
   */
  public static void injectMApplication(AddMerchantNameCardTwoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddMerchantNameCardTwoPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddMerchantNameCardTwoPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(AddMerchantNameCardTwoPresenter instance,
      Map<String, String> requestParams) {
    // The map reference itself is stored, so the presenter works on whatever instance the provider
    // returned.
    instance.requestParams = requestParams;
  }
}
