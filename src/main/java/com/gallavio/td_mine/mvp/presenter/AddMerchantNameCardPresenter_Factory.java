/*
 * Builds AddMerchantNameCardPresenter objects for Dagger from seven Providers. The model and root
 * view providers feed the constructor, and the other five feed fields written after construction.
 * get() creates the presenter and then passes each field value through the static setters of
 * AddMerchantNameCardPresenter_MembersInjector, so injection always follows construction. create
 * bundles providers into a factory, and newInstance runs only the constructor.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddMerchantNameCardPresenter_Factory implements Factory<AddMerchantNameCardPresenter> {
  /**
   * The model and root view providers supply the constructor arguments; the five providers after
   * them supply the fields injected once the object exists.
   */
  private final Provider<AddMerchantNameCardContract.Model> modelProvider;

  private final Provider<AddMerchantNameCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public AddMerchantNameCardPresenter_Factory(
      Provider<AddMerchantNameCardContract.Model> modelProvider,
      Provider<AddMerchantNameCardContract.View> rootViewProvider,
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
   * Each call asks all seven providers again and returns a newly constructed presenter. Fields are
   * written in the order error handler, application, image loader, app manager, request map, the
   * same order injectMembers follows.
   */
  @Override
  public AddMerchantNameCardPresenter get() {
    AddMerchantNameCardPresenter instance =
        new AddMerchantNameCardPresenter(modelProvider.get(), rootViewProvider.get());
    AddMerchantNameCardPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddMerchantNameCardPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AddMerchantNameCardPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AddMerchantNameCardPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    AddMerchantNameCardPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers in a new factory; nothing is requested from them until get().
   */
  public static AddMerchantNameCardPresenter_Factory create(
      Provider<AddMerchantNameCardContract.Model> modelProvider,
      Provider<AddMerchantNameCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddMerchantNameCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Calls the constructor only, so mErrorHandler and the other injected fields stay null. The
   * presenter's request methods need mErrorHandler, so it must be injected before any of them is
   * called.
   */
  public static AddMerchantNameCardPresenter newInstance(AddMerchantNameCardContract.Model model,
      AddMerchantNameCardContract.View rootView) {
    return new AddMerchantNameCardPresenter(model, rootView);
  }
}
