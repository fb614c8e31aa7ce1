/*
 * Sets the four field-injected members of ExpertListPresenter from providers. injectMembers reads
 * each provider once per call and assigns the value through a static helper for each field, and
 * ExpertListPresenter_Factory calls the same helpers right after construction. The helpers write
 * package-private fields, so they work only from the presenter's package.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpertListPresenter_MembersInjector implements MembersInjector<ExpertListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ExpertListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<ExpertListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ExpertListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  // Meant for an instance built without field injection, such as one from
  // ExpertListPresenter_Factory.newInstance; calling it again replaces each field with a new value
  // from its provider.
  @Override
  public void injectMembers(ExpertListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // The static setters assign without any check, so a null from a provider is stored as it is.
  public static void injectMErrorHandler(ExpertListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ExpertListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ExpertListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  // The map is stored by reference, so the presenter works on the same map object the provider
  // returned.
  public static void injectRequestParams(ExpertListPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
