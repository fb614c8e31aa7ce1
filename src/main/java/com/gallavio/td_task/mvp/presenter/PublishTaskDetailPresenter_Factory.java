/*
 * Creates PublishTaskDetailPresenter instances for Dagger. get() builds the presenter from a model
 * provider and a view provider, then sets its five injected fields through the static setters of
 * PublishTaskDetailPresenter_MembersInjector. Providers are read again on each get(), so whether
 * the error handler, application, image loader, app manager and request map are shared depends on
 * their scoping. create wraps the providers without resolving them, and newInstance skips field
 * injection entirely.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A creation factory for {@link PublishTaskDetailPresenter}.
 */
public final class PublishTaskDetailPresenter_Factory implements Factory<PublishTaskDetailPresenter> {
  private final Provider<PublishTaskDetailContract.Model> modelProvider;

  private final Provider<PublishTaskDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the string map that ends up in the presenter's requestParams field.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public PublishTaskDetailPresenter_Factory(
      Provider<PublishTaskDetailContract.Model> modelProvider,
      Provider<PublishTaskDetailContract.View> rootViewProvider,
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
  public PublishTaskDetailPresenter get() {
    // The constructor needs the model and view, and the field setters run afterwards because they
    // need the instance. Each setter writes its own independent field, so their order here, which
    // differs from the field declaration order, has no effect.
    PublishTaskDetailPresenter instance = new PublishTaskDetailPresenter(modelProvider.get(), rootViewProvider.get());
    PublishTaskDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishTaskDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishTaskDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishTaskDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishTaskDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static PublishTaskDetailPresenter_Factory create(
      Provider<PublishTaskDetailContract.Model> modelProvider,
      Provider<PublishTaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new PublishTaskDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Leaves all five injected fields null. They must be injected before any request method runs,
   * since each one builds its subscriber from mErrorHandler.
   */
  public static PublishTaskDetailPresenter newInstance(PublishTaskDetailContract.Model model, PublishTaskDetailContract.View rootView) {
    return new PublishTaskDetailPresenter(model, rootView);
  }
}
