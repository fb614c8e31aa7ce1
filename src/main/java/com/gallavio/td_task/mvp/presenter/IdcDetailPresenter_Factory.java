/*
 * Creates IdcDetailPresenter instances for Dagger. get() builds the presenter from the model and
 * view providers, then sets its five injected fields through the static setters of
 * IdcDetailPresenter_MembersInjector. It sets the error handler, application, image loader, app
 * manager and request-parameter map, in that order, so the presenter is fully injected before it
 * is returned. newInstance skips field injection.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.IdcDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdcDetailPresenter_Factory implements Factory<IdcDetailPresenter> {
  private final Provider<IdcDetailContract.Model> modelProvider;

  private final Provider<IdcDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;


  private final Provider<Application> mApplicationProvider;


  private final Provider<ImageLoader> mImageLoaderProvider;


  private final Provider<AppManager> mAppManagerProvider;


  // Supplies the Map<String, String> bound for the presenter's requestParams field.
  private final Provider<Map<String, String>> requestParamsProvider;


  public IdcDetailPresenter_Factory(Provider<IdcDetailContract.Model> modelProvider,
      Provider<IdcDetailContract.View> rootViewProvider,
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
  public IdcDetailPresenter get() {
    // Every get() call makes a new presenter and asks each of the seven providers once.
    IdcDetailPresenter instance =
        new IdcDetailPresenter(modelProvider.get(), rootViewProvider.get());
    IdcDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IdcDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IdcDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IdcDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    IdcDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  // Static entry point taking the providers in the same order as the constructor.
  public static IdcDetailPresenter_Factory create(
      Provider<IdcDetailContract.Model> modelProvider,
      Provider<IdcDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new IdcDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Only runs the constructor; all five injected fields stay null until the caller sets them.
  public static IdcDetailPresenter newInstance(IdcDetailContract.Model model,
      IdcDetailContract.View rootView) {
    return new IdcDetailPresenter(model, rootView);
  }
}
