/*
 * Builds InvoiceListPresenter objects. get() constructs the presenter from the model and view,
 * then sets its error handler, application, image loader, app manager and request map through
 * InvoiceListPresenter_MembersInjector. Each get() reads all seven providers once and returns a
 * new presenter, so the page counter starts over for every instance the factory builds.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.InvoiceListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceListPresenter_Factory implements Factory<InvoiceListPresenter> {
  private final Provider<InvoiceListContract.Model> modelProvider;

  private final Provider<InvoiceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public InvoiceListPresenter_Factory(Provider<InvoiceListContract.Model> modelProvider,
      Provider<InvoiceListContract.View> rootViewProvider,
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
  public InvoiceListPresenter get() {
    // Field values are assigned only after the constructor returns, so the constructor sees none
    // of them. getInvoiceList needs mErrorHandler set before it is called.
    InvoiceListPresenter instance = new InvoiceListPresenter(modelProvider.get(), rootViewProvider.get());
    InvoiceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvoiceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InvoiceListPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none is called until get().
   */
  public static InvoiceListPresenter_Factory create(
      Provider<InvoiceListContract.Model> modelProvider,
      Provider<InvoiceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new InvoiceListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Constructs the presenter without field injection. mErrorHandler, mAppManager, mImageLoader,
   * mApplication and requestParams stay null until InvoiceListPresenter_MembersInjector runs, and
   * page starts at 0 just as it does in get().
   */
  public static InvoiceListPresenter newInstance(InvoiceListContract.Model model,
      InvoiceListContract.View rootView) {
    return new InvoiceListPresenter(model, rootView);
  }
}
