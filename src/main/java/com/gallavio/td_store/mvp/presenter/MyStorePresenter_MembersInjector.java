/*
 * Fills the injected fields of a MyStorePresenter that already exists. injectMembers asks each of
 * its four providers for one value and passes it to the matching static setter. The presenter
 * factory calls the same setters after construction, so both paths set the fields alike. Each
 * setter writes a package-private field directly, which depends on this class being in the same
 * package.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyStorePresenter_MembersInjector implements MembersInjector<MyStorePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public MyStorePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  // Builds a new injector; the providers are not queried until injectMembers is called.
  public static MembersInjector<MyStorePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new MyStorePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(MyStorePresenter instance) {
    // Each call fetches fresh values, so repeated injection overwrites all four fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // Stores whatever it receives, including null, with no checks.
  public static void injectMErrorHandler(MyStorePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyStorePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MyStorePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(MyStorePresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
