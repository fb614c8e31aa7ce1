/*
 * Fills the four injectable fields of an EvaluateListPresenter that already exists. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter. The
 * presenter factory calls those same setters right after construction, so both paths write the
 * fields the same way. The setters assign package-private fields directly, which works only
 * because both classes are in the same package.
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
public final class EvaluateListPresenter_MembersInjector implements MembersInjector<EvaluateListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EvaluateListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  // Returns a new injector on every call. The providers are only stored here and are not asked for
  // values until injectMembers runs.
  public static MembersInjector<EvaluateListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EvaluateListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(EvaluateListPresenter instance) {
    // Values are fetched at injection time, so a provider that creates objects gives fresh ones on
    // each call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  // Plain assignment with no checks: a null argument is stored as null, and any earlier value is
  // overwritten.
  public static void injectMErrorHandler(EvaluateListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EvaluateListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(EvaluateListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRequestParams(EvaluateListPresenter instance,
      Map<String, String> requestParams) {
    instance.requestParams = requestParams;
  }
}
