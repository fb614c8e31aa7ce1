/*
 * Sets the four @Inject fields of BackgroundMusicPresenter from providers. injectMembers reads
 * each provider once and passes the value to a static setter that BackgroundMusicPresenter_Factory
 * also calls directly. The setters assign package-private fields, so this class has to share the
 * presenter's package.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackgroundMusicPresenter_MembersInjector implements MembersInjector<BackgroundMusicPresenter> {
  /**
   * The providers are kept and read again on each injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public BackgroundMusicPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Returns the new injector typed as the MembersInjector interface.
   */
  public static MembersInjector<BackgroundMusicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new BackgroundMusicPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(BackgroundMusicPresenter instance) {
    // One provider read per field per call, in the same order the factory uses.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  /**
   * Assigns directly without a null check.
   */
  public static void injectMErrorHandler(BackgroundMusicPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(BackgroundMusicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(BackgroundMusicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The provided map is stored by reference; later delete calls clear and refill this same
   * instance.
   */
  public static void injectRequestParams(BackgroundMusicPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
