/*
 * Builds AddInvoiceHeadPresenter instances from a set of providers. get() calls the two-argument
 * constructor with the model and view, then fills the five @Inject fields through the members
 * injector's static setters. create() only wraps the providers. newInstance() calls the
 * constructor alone, so its result still has every injected field null.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.AddInvoiceHeadContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 生成的工厂类，用于创建 AddInvoiceHeadPresenter 并注入其 @Inject 成员变量。
 */
public final class AddInvoiceHeadPresenter_Factory implements Factory<AddInvoiceHeadPresenter> {
  /**
   * Each provider is queried on every get() call, so whether two presenters share a value depends
   * on how that provider is bound.
   */
  private final Provider<AddInvoiceHeadContract.Model> modelProvider;
  private final Provider<AddInvoiceHeadContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Map<String, String>> requestParamsProvider;
  /**
   * 构造函数，参数为构造 AddInvoiceHeadPresenter 及注入其成员变量所需的 Provider
   */
  public AddInvoiceHeadPresenter_Factory(
      Provider<AddInvoiceHeadContract.Model> modelProvider,
      Provider<AddInvoiceHeadContract.View> rootViewProvider,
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

  /**
   * 通过构造函数实例化 AddInvoiceHeadPresenter，并给成员变量赋值
   */
  @Override
  public AddInvoiceHeadPresenter get() {
    // The model and view are the only constructor arguments; the other dependencies need an
    // existing object, so field injection follows construction.
    AddInvoiceHeadPresenter instance = new AddInvoiceHeadPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of these setters does not matter because each writes a separate field.
    // requestParams must be set before addInvoice or submitInvoice runs, since both clear and fill
    // it.
    AddInvoiceHeadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddInvoiceHeadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddInvoiceHeadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddInvoiceHeadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddInvoiceHeadPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * 创建 AddInvoiceHeadPresenter_Factory
   */
  public static AddInvoiceHeadPresenter_Factory create(
      Provider<AddInvoiceHeadContract.Model> modelProvider,
      Provider<AddInvoiceHeadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddInvoiceHeadPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Unlike get(), this leaves mErrorHandler, mApplication, mImageLoader, mAppManager and
   * requestParams null; the caller has to inject them before any request method runs.
   */
  public static AddInvoiceHeadPresenter newInstance(
      AddInvoiceHeadContract.Model model, AddInvoiceHeadContract.View rootView) {
    return new AddInvoiceHeadPresenter(model, rootView);
  }
}
