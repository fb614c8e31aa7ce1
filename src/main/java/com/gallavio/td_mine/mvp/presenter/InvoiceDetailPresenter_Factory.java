/*
 * Builds InvoiceDetailPresenter objects. get() calls the constructor with the model and view, then
 * sets the error handler, application, image loader, app manager and request map through
 * InvoiceDetailPresenter_MembersInjector's static setters. Every get() reads each of the seven
 * providers once and returns a newly built presenter, so the factory keeps no instance of its own.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.InvoiceDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceDetailPresenter_Factory implements Factory<InvoiceDetailPresenter> {
  private final Provider<InvoiceDetailContract.Model> modelProvider;

  private final Provider<InvoiceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public InvoiceDetailPresenter_Factory(Provider<InvoiceDetailContract.Model> modelProvider,
      Provider<InvoiceDetailContract.View> rootViewProvider,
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
  public InvoiceDetailPresenter get() {
    // The model and view go in through the constructor, while the other five values are set after
    // it returns. None of them exists yet inside the constructor.
    InvoiceDetailPresenter instance = new InvoiceDetailPresenter(modelProvider.get(), rootViewProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static InvoiceDetailPresenter_Factory create(
      Provider<InvoiceDetailContract.Model> modelProvider,
      Provider<InvoiceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new InvoiceDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Builds a presenter from given values with no field injection. The shown constructor sets none
   * of the injected fields, so mErrorHandler and the rest stay null, and getInvoiceDetail would
   * hand a null handler to its subscriber unless InvoiceDetailPresenter_MembersInjector runs
   * first.
   */
  public static InvoiceDetailPresenter newInstance(InvoiceDetailContract.Model model,
      InvoiceDetailContract.View rootView) {
    return new InvoiceDetailPresenter(model, rootView);
  }
}
