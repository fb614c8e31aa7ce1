/*
 * Fills the five field-injected members of EditInvoiceAddressPresenter from providers.
 * injectMembers resolves each provider once and passes the value to a static setter, and the
 * factory uses the same setters after constructing the presenter. The setters assign
 * package-visible fields directly, so they need this class to share the presenter's package.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injection order matches the factory: error handler, application, image loader, app manager, then
 * request map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditInvoiceAddressPresenter_MembersInjector implements MembersInjector<EditInvoiceAddressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  // Providers are held unresolved until injection.
  public EditInvoiceAddressPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  // Static entry point equivalent to the constructor.
  public static MembersInjector<EditInvoiceAddressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditInvoiceAddressPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Each call queries every provider again, so injecting two presenters may or may not give them
  // the same objects, depending on each provider's binding.
  @Override
  public void injectMembers(EditInvoiceAddressPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // Overwrites the field unconditionally; a null value clears it.
  public static void injectMErrorHandler(EditInvoiceAddressPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EditInvoiceAddressPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EditInvoiceAddressPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EditInvoiceAddressPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Assigns the map the presenter clears and refills for each address change; the presenter keeps
  // this reference rather than copying it.
  public static void injectRequestParams(EditInvoiceAddressPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
