/*
 * Sets the five @Inject fields on a ConfigVideoFragmentPresenter that already exists.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter. The factory calls those same setters directly after construction. Each setter is a plain
 * assignment to a package-private field, which works only because this class shares the
 * presenter's package.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigVideoFragmentPresenter_MembersInjector implements MembersInjector<ConfigVideoFragmentPresenter> {
  // Stored providers are read only when injectMembers runs, not when this object is created.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ConfigVideoFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<ConfigVideoFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ConfigVideoFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(ConfigVideoFragmentPresenter instance) {
    // Leaves the constructor-set model and view alone and replaces only these five fields on the
    // given presenter.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(ConfigVideoFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns without any check, so a null handler is stored as given and later handed to the
    // subscribers getVideoList builds.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConfigVideoFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ConfigVideoFragmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ConfigVideoFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(ConfigVideoFragmentPresenter instance,
      Map<String, String> requestParams) {
    // Stores the given map reference in the presenter's field. getVideoList passes its arguments
    // straight to the model and does not read this map.
    instance.requestParams = requestParams;
  }
}
