/*
 * Builds AddMerchantNameCardNewPresenter objects for Dagger from seven Providers. Two of them,
 * model and root view, feed the constructor, and the other five feed field injection. get()
 * constructs the presenter first and then passes one value per field to the static setters of
 * AddMerchantNameCardNewPresenter_MembersInjector, so the object exists before any field is
 * written. create wraps a set of providers in a factory. newInstance builds a presenter from its
 * constructor arguments alone.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardNewContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddMerchantNameCardNewPresenter_Factory implements Factory<AddMerchantNameCardNewPresenter> {
  /**
   * The model and root view providers supply the constructor arguments; the five providers after
   * them supply values assigned only after construction.
   */
  private final Provider<AddMerchantNameCardNewContract.Model> modelProvider;

  private final Provider<AddMerchantNameCardNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public AddMerchantNameCardNewPresenter_Factory(
      Provider<AddMerchantNameCardNewContract.Model> modelProvider,
      Provider<AddMerchantNameCardNewContract.View> rootViewProvider,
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
   * Every call asks each of the seven providers for a value again, so it yields a newly
   * constructed presenter. Fields are filled in the order error handler, application, image
   * loader, app manager, request map, the same order injectMembers uses.
   */
  @Override
  public AddMerchantNameCardNewPresenter get() {
    AddMerchantNameCardNewPresenter instance =
        new AddMerchantNameCardNewPresenter(modelProvider.get(), rootViewProvider.get());
    AddMerchantNameCardNewPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddMerchantNameCardNewPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AddMerchantNameCardNewPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AddMerchantNameCardNewPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    AddMerchantNameCardNewPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the given providers in a new factory; none of them is asked for a value until
   * get() runs.
   */
  public static AddMerchantNameCardNewPresenter_Factory create(
      Provider<AddMerchantNameCardNewContract.Model> modelProvider,
      Provider<AddMerchantNameCardNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddMerchantNameCardNewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Runs the constructor alone, so the five injected fields keep their default values until a
   * MembersInjector or the static inject methods set them.
   */
  public static AddMerchantNameCardNewPresenter newInstance(
      AddMerchantNameCardNewContract.Model model,
      AddMerchantNameCardNewContract.View rootView) {
    return new AddMerchantNameCardNewPresenter(model, rootView);
  }
}
