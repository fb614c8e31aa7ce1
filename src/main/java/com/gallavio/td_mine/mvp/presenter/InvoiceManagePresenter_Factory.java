/*
 * Builds wired InvoiceManagePresenter objects for a Dagger graph. The factory holds one provider
 * per dependency, and get() first constructs the presenter with the model and view. It then sets
 * each injected field through the static methods of InvoiceManagePresenter_MembersInjector. create
 * only wraps the providers, while newInstance constructs a presenter without setting any field.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceManagePresenter_Factory implements Factory<InvoiceManagePresenter> {
  // Providers for the two constructor arguments. Every get() call asks them again, so whether
  // presenters share a model or view depends on how these providers are scoped.
  private final Provider<InvoiceManageContract.Model> modelProvider;

  private final Provider<InvoiceManageContract.View> rootViewProvider;

  // One provider for each of the presenter's five @Inject fields. None is read until get() runs.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public InvoiceManagePresenter_Factory(Provider<InvoiceManageContract.Model> modelProvider,
      Provider<InvoiceManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public InvoiceManagePresenter get() {
    // Construction must come first because the field setters need an instance. The fields are then
    // filled in this fixed order, and an exception from any provider means no presenter is
    // returned.
    InvoiceManagePresenter instance = new InvoiceManagePresenter(modelProvider.get(), rootViewProvider.get());
    InvoiceManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvoiceManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InvoiceManagePresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  // Static entry point for wiring the factory. It only stores the providers and fetches nothing
  // until get is called.
  public static InvoiceManagePresenter_Factory create(
      Provider<InvoiceManageContract.Model> modelProvider,
      Provider<InvoiceManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new InvoiceManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Builds a presenter from a model and view only. Its five @Inject fields stay null until a
  // caller runs the members injector on it.
  public static InvoiceManagePresenter newInstance(InvoiceManageContract.Model model,
      InvoiceManageContract.View rootView) {
    return new InvoiceManagePresenter(model, rootView);
  }
}
