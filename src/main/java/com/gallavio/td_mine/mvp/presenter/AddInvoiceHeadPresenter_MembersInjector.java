/*
 * Assigns the five @Inject fields of an existing AddInvoiceHeadPresenter, one provider per field.
 * injectMembers reads each provider once and hands the value to a static setter. The presenter
 * factory calls the same static setters after construction, so both paths write the fields the
 * same way.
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
 * Dagger 生成的成员注入器，给 AddInvoiceHeadPresenter 中 @Inject 注解的成员变量赋值。
 */
public final class AddInvoiceHeadPresenter_MembersInjector implements MembersInjector<AddInvoiceHeadPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Map<String, String>> requestParamsProvider;
  /**
   * 构造函数，参数对应 AddInvoiceHeadPresenter 中 @Inject 成员变量的类型。
   */
  public AddInvoiceHeadPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }
  /**
   * 创建 AddInvoiceHeadPresenter_MembersInjector
   */
  public static MembersInjector<AddInvoiceHeadPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddInvoiceHeadPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }
  /**
   * 注入，核心方法就是给成员变量赋值
   */
  @Override
  public void injectMembers(AddInvoiceHeadPresenter instance) {
    // Each call asks its provider again, so running injectMembers a second time replaces all five
    // fields, the requestParams map included.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * These setters write the presenter's package-private fields directly, which works only because
   * this class lives in the presenter's package; making those fields private would stop them
   * compiling.
   */
  public static void injectMErrorHandler(AddInvoiceHeadPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddInvoiceHeadPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddInvoiceHeadPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddInvoiceHeadPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The map assigned here is the one addInvoice and submitInvoice clear and refill on each call.
   */
  public static void injectRequestParams(AddInvoiceHeadPresenter instance, Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
