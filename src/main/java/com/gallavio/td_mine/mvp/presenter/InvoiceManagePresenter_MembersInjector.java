/*
 * Fills the five @Inject fields of an existing InvoiceManagePresenter from stored providers.
 * injectMembers pulls one value from each provider and passes it to a static setter for that
 * field. InvoiceManagePresenter_Factory calls the same static setters after constructing a
 * presenter, so both paths assign the fields the same way.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceManagePresenter_MembersInjector implements MembersInjector<InvoiceManagePresenter> {
  // One provider per injected field. They are read only when injectMembers runs, not when this
  // object is built.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public InvoiceManagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<InvoiceManagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new InvoiceManagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Each call fetches a fresh value from every provider. Injecting the same presenter twice
  // therefore replaces all five fields with whatever the providers return at that moment.
  @Override
  public void injectMembers(InvoiceManagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // The static setters write the fields directly. This works only because the presenter's fields
  // are package-private and both classes share a package; making a field private would break these
  // assignments.
  public static void injectMErrorHandler(InvoiceManagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InvoiceManagePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(InvoiceManagePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(InvoiceManagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The map is stored as the provider returned it, with no null check or copy made here.
  public static void injectRequestParams(InvoiceManagePresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
