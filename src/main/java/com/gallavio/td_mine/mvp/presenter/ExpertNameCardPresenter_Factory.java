/*
 * Builds ExpertNameCardPresenter objects for dependency injection. get() constructs the presenter
 * from the model and view providers, then writes five more fields through the static setters of
 * ExpertNameCardPresenter_MembersInjector. Each provider is asked for a value on every get() call,
 * so whether two presenters share the same error handler or parameter map depends on how those
 * providers are scoped. create() wraps the seven providers into a factory, and newInstance() only
 * runs the constructor.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpertNameCardPresenter_Factory implements Factory<ExpertNameCardPresenter> {
  private final Provider<ExpertNameCardContract.Model> modelProvider;

  private final Provider<ExpertNameCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the mutable request-parameter map that get() stores in the presenter's requestParams
   * field by reference.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public ExpertNameCardPresenter_Factory(
      Provider<ExpertNameCardContract.Model> modelProvider,
      Provider<ExpertNameCardContract.View> rootViewProvider,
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
  public ExpertNameCardPresenter get() {
    // The constructor runs first so the field setters below write into a fully built presenter;
    // each setter assigns a different field, so their relative order does not change the result.
    ExpertNameCardPresenter instance =
        new ExpertNameCardPresenter(modelProvider.get(), rootViewProvider.get());
    ExpertNameCardPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ExpertNameCardPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ExpertNameCardPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ExpertNameCardPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The map goes in last; after this line every injected field of the presenter is set and the
    // instance is returned ready for use.
    ExpertNameCardPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  public static ExpertNameCardPresenter_Factory create(
      Provider<ExpertNameCardContract.Model> modelProvider,
      Provider<ExpertNameCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ExpertNameCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader, app manager and parameter
   * map stay unset until injectMembers or the static setters are applied to it.
   */
  public static ExpertNameCardPresenter newInstance(
      ExpertNameCardContract.Model model, ExpertNameCardContract.View rootView) {
    return new ExpertNameCardPresenter(model, rootView);
  }
}
