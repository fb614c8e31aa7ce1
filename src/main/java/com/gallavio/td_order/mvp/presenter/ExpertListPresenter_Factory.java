/*
 * Builds ExpertListPresenter for Dagger in two steps: the model and view go through the
 * constructor, then the error handler, app manager, application and request map are set on the
 * fields through ExpertListPresenter_MembersInjector. Each get() call reads every provider afresh,
 * and the factory itself caches nothing. create only stores the providers, while newInstance
 * builds through the constructor alone and leaves the field-injected members null.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.ExpertListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpertListPresenter_Factory implements Factory<ExpertListPresenter> {
  private final Provider<ExpertListContract.Model> modelProvider;

  private final Provider<ExpertListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ExpertListPresenter_Factory(Provider<ExpertListContract.Model> modelProvider,
      Provider<ExpertListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public ExpertListPresenter get() {
    // Construction comes first because the static inject methods write into an existing instance;
    // each setter then fills one field from its own provider.
    ExpertListPresenter instance = new ExpertListPresenter(modelProvider.get(), rootViewProvider.get());
    ExpertListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpertListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExpertListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExpertListPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  // Only wraps the six providers; nothing is resolved until get() is called.
  public static ExpertListPresenter_Factory create(
      Provider<ExpertListContract.Model> modelProvider,
      Provider<ExpertListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ExpertListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  // Skips field injection, so the returned presenter has null mErrorHandler, mAppManager,
  // mApplication and requestParams until a MembersInjector fills them.
  public static ExpertListPresenter newInstance(ExpertListContract.Model model,
      ExpertListContract.View rootView) {
    return new ExpertListPresenter(model, rootView);
  }
}
