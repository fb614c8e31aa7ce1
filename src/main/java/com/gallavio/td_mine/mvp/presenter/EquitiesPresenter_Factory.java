/*
 * Builds EquitiesPresenter instances for Dagger: get() calls the constructor with the model and
 * view, then sets the five @Inject fields through the static setters of
 * EquitiesPresenter_MembersInjector. Every get() asks each provider again and returns a new
 * presenter, so reuse comes only from the component's scoping. create wraps the seven providers,
 * and newInstance builds one without field injection.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.EquitiesContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider order here is error handler, application, image loader, app manager, request params,
 * which differs from the presenter's field order; create and the constructor both expect this
 * order.
 */
public final class EquitiesPresenter_Factory implements Factory<EquitiesPresenter> {
  private final Provider<EquitiesContract.Model> modelProvider;

  private final Provider<EquitiesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EquitiesPresenter_Factory(
      Provider<EquitiesContract.Model> modelProvider,
      Provider<EquitiesContract.View> rootViewProvider,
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
  public EquitiesPresenter get() {
    // The @Inject fields are still null inside the constructor, since they are set only after it
    // returns.
    EquitiesPresenter instance =
        new EquitiesPresenter(modelProvider.get(), rootViewProvider.get());
    // Application is set before the image loader and app manager, matching the order in the
    // injector's injectMembers.
    EquitiesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EquitiesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EquitiesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EquitiesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EquitiesPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static EquitiesPresenter_Factory create(
      Provider<EquitiesContract.Model> modelProvider,
      Provider<EquitiesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EquitiesPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  public static EquitiesPresenter newInstance(
      EquitiesContract.Model model, EquitiesContract.View rootView) {
    return new EquitiesPresenter(model, rootView);
  }
}
