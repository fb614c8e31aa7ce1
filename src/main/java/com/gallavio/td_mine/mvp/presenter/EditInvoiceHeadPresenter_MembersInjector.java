/*
 * Fills the five field-injected members of an EditInvoiceHeadPresenter that already exists.
 * injectMembers pulls one value from each provider and hands it to the matching static setter, and
 * the factory calls those same setters directly right after constructing a presenter. The setters
 * assign the presenter's fields directly, which compiles only because those fields have package
 * access and this class is in the same package.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditInvoiceHeadPresenter_MembersInjector
    implements MembersInjector<EditInvoiceHeadPresenter> {
  /**
   * One provider per injected field; nothing is fetched from them until injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EditInvoiceHeadPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Stores the providers without calling any of them, so creating the injector has no side
   * effects.
   */
  public static MembersInjector<EditInvoiceHeadPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditInvoiceHeadPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Calls each provider's get once per call, so injecting the same presenter twice replaces all
   * five fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(EditInvoiceHeadPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the field null until it is set again.
   */
  public static void injectMErrorHandler(EditInvoiceHeadPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EditInvoiceHeadPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EditInvoiceHeadPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EditInvoiceHeadPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the map reference as given; the presenter clears and refills this same map on every
   * request, so any other holder of it sees those changes.
   */
  public static void injectRequestParams(EditInvoiceHeadPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
