/*
 * Builds EditInvoiceAddressPresenter instances for dependency injection. Each get constructs the
 * presenter from the model and view providers and then sets its five injected fields through
 * EditInvoiceAddressPresenter_MembersInjector. The fields are set in this order: error handler,
 * application, image loader, app manager, request map. The seven providers are stored at
 * construction and are only queried inside get.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.EditInvoiceAddressContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every call to get resolves all seven providers once and returns a new presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditInvoiceAddressPresenter_Factory implements Factory<EditInvoiceAddressPresenter> {
  private final Provider<EditInvoiceAddressContract.Model> modelProvider;

  private final Provider<EditInvoiceAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Supplies the string map the presenter reuses across address changes; whether instances are
  // shared depends on how this provider is bound.
  private final Provider<Map<String, String>> requestParamsProvider;

  // Only stores the providers; nothing is resolved here.
  public EditInvoiceAddressPresenter_Factory(
      Provider<EditInvoiceAddressContract.Model> modelProvider,
      Provider<EditInvoiceAddressContract.View> rootViewProvider,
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
  public EditInvoiceAddressPresenter get() {
    // The constructor receives the model and view; the remaining dependencies are written into
    // fields only after construction, in the same order as the injector's injectMembers.
    EditInvoiceAddressPresenter instance = new EditInvoiceAddressPresenter(modelProvider.get(), rootViewProvider.get());
    EditInvoiceAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditInvoiceAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditInvoiceAddressPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditInvoiceAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EditInvoiceAddressPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor.
  public static EditInvoiceAddressPresenter_Factory create(
      Provider<EditInvoiceAddressContract.Model> modelProvider,
      Provider<EditInvoiceAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditInvoiceAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Builds a presenter with only the model and view; all five injected fields, including the
  // request map, remain null until a members injector runs.
  public static EditInvoiceAddressPresenter newInstance(EditInvoiceAddressContract.Model model,
      EditInvoiceAddressContract.View rootView) {
    return new EditInvoiceAddressPresenter(model, rootView);
  }
}
