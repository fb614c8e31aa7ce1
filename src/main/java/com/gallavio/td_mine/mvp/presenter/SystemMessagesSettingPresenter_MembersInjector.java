/*
 * Fills the @Inject fields of a SystemMessagesSettingPresenter that has already been constructed.
 * injectMembers asks each of five providers for a value and stores it through the matching static
 * setter. The factory calls the same setters directly after construction. The setters assign
 * package-visible fields, so this class must stay in the presenter's package and those fields must
 * not become private.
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
public final class SystemMessagesSettingPresenter_MembersInjector implements MembersInjector<SystemMessagesSettingPresenter> {
  // Providers are kept instead of values, so each injectMembers call gets fresh results from them.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, Object>> requestParamsProvider;

  public SystemMessagesSettingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, Object>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<SystemMessagesSettingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, Object>> requestParamsProvider) {
    return new SystemMessagesSettingPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(SystemMessagesSettingPresenter instance) {
    // The order of these five calls has no effect, because each sets its own field and none reads
    // another.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(SystemMessagesSettingPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no check: a null from the provider is stored as is, and a later call
    // overwrites an earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SystemMessagesSettingPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SystemMessagesSettingPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SystemMessagesSettingPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(SystemMessagesSettingPresenter instance,
      Map<String, Object> requestParams) {
    // The map stored here is the one setSystemMessagesSetting clears and refills.
    instance.requestParams = requestParams;
  }
}
