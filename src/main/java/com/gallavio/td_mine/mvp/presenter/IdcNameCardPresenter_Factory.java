/*
 * Supplies IdcNameCardPresenter objects for dependency injection. get() constructs the presenter
 * from the model and view providers, then sets the error handler, application, image loader, app
 * manager and request map through IdcNameCardPresenter_MembersInjector's static setters. Providers
 * are queried on every get() call, so the scope of each binding decides what presenters share.
 * create() wraps the seven providers, and newInstance() runs only the constructor.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdcNameCardPresenter_Factory implements Factory<IdcNameCardPresenter> {
  private final Provider<IdcNameCardContract.Model> modelProvider;

  private final Provider<IdcNameCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The presenter clears and refills the map it gets from here on every unBind, so the scope of
   * this binding decides which other holders see those changes.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public IdcNameCardPresenter_Factory(
      Provider<IdcNameCardContract.Model> modelProvider,
      Provider<IdcNameCardContract.View> rootViewProvider,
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
  public IdcNameCardPresenter get() {
    // Construction first, then the field setters, so every setter writes into a complete
    // presenter.
    IdcNameCardPresenter instance = new IdcNameCardPresenter(modelProvider.get(), rootViewProvider.get());
    IdcNameCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IdcNameCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IdcNameCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IdcNameCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The map is set last; unBind relies on it being present, because it calls clear() on this
    // field.
    IdcNameCardPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static IdcNameCardPresenter_Factory create(
      Provider<IdcNameCardContract.Model> modelProvider,
      Provider<IdcNameCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new IdcNameCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Returns a presenter with all injected fields null; unBind needs requestParams set before it is
   * called, or clear() throws NullPointerException.
   */
  public static IdcNameCardPresenter newInstance(IdcNameCardContract.Model model,
      IdcNameCardContract.View rootView) {
    return new IdcNameCardPresenter(model, rootView);
  }
}
