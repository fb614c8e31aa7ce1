/*
 * Produces PunchingCardRecordPresenter objects. get() calls the constructor with the model and
 * view from their providers. It then fills the error handler, application, image loader, app
 * manager and request-parameter map, in that order, through
 * PunchingCardRecordPresenter_MembersInjector's static setters. The constructor runs before any of
 * these fields is set. create() only stores the seven providers, and newInstance() skips field
 * injection entirely.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.PunchingCardRecordContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PunchingCardRecordPresenter_Factory implements Factory<PunchingCardRecordPresenter> {
  private final Provider<PunchingCardRecordContract.Model> modelProvider;

  private final Provider<PunchingCardRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Source of the string-to-string map stored in the presenter's requestParams field.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public PunchingCardRecordPresenter_Factory(
      Provider<PunchingCardRecordContract.Model> modelProvider,
      Provider<PunchingCardRecordContract.View> rootViewProvider,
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
  public PunchingCardRecordPresenter get() {
    // A new presenter is built on every get(), and every provider is queried again, so whether
    // dependencies are shared or fresh depends on each provider's binding.
    PunchingCardRecordPresenter instance =
        new PunchingCardRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    PunchingCardRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PunchingCardRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PunchingCardRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PunchingCardRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // After this line every injectable field holds a value from its provider. The page counter is
    // not touched here; it stays at its default until a refresh sets it to 1.
    PunchingCardRecordPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static PunchingCardRecordPresenter_Factory create(
      Provider<PunchingCardRecordContract.Model> modelProvider,
      Provider<PunchingCardRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new PunchingCardRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  /**
   * Leaves the five injected fields unset. The caller must assign them through the injector's
   * static setters before calling the presenter's request methods, which pass mErrorHandler to
   * their subscribers.
   */
  public static PunchingCardRecordPresenter newInstance(PunchingCardRecordContract.Model model,
      PunchingCardRecordContract.View rootView) {
    return new PunchingCardRecordPresenter(model, rootView);
  }
}
