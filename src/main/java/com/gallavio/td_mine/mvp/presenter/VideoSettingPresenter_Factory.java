/*
 * Builds a VideoSettingPresenter for Dagger: the model and view go through the constructor, then
 * the five @Inject fields are set through VideoSettingPresenter_MembersInjector's static setters.
 * Each call to get asks every provider for a value and returns a new presenter, because the
 * factory itself caches nothing. create only wraps the providers, and newInstance runs the
 * constructor alone.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.VideoSettingContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoSettingPresenter_Factory implements Factory<VideoSettingPresenter> {
  /**
   * Providers for the two constructor arguments. The other five providers feed only the field
   * injections done in get.
   */
  private final Provider<VideoSettingContract.Model> modelProvider;

  private final Provider<VideoSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public VideoSettingPresenter_Factory(
      Provider<VideoSettingContract.Model> modelProvider,
      Provider<VideoSettingContract.View> rootViewProvider,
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
  public VideoSettingPresenter get() {
    // Field injection runs after the constructor returns. Code run inside the constructor
    // therefore sees mErrorHandler, mApplication, mImageLoader, mAppManager and requestParams
    // still null.
    VideoSettingPresenter instance =
        new VideoSettingPresenter(modelProvider.get(), rootViewProvider.get());
    VideoSettingPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    VideoSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VideoSettingPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers without calling any of them, so nothing is resolved until get runs.
   */
  public static VideoSettingPresenter_Factory create(
      Provider<VideoSettingContract.Model> modelProvider,
      Provider<VideoSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new VideoSettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Runs only the constructor. The five injected fields stay null until a members injector or the
   * setters fill them, so a presenter built this way must not start a request first.
   */
  public static VideoSettingPresenter newInstance(
      VideoSettingContract.Model model, VideoSettingContract.View rootView) {
    return new VideoSettingPresenter(model, rootView);
  }
}
