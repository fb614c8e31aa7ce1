/*
 * Builds ready-to-use EvaluateListPresenter objects from six providers. A call to get runs the
 * presenter's constructor with the model and view. It then fills the four remaining fields through
 * the static setters of EvaluateListPresenter_MembersInjector, so the returned presenter is
 * complete. create only wraps the providers. newInstance builds a bare presenter and leaves its
 * injected fields unset.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.EvaluateListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvaluateListPresenter_Factory implements Factory<EvaluateListPresenter> {
  // Gives the first constructor argument; each get call asks it once.
  private final Provider<EvaluateListContract.Model> modelProvider;

  private final Provider<EvaluateListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Gives the shared request parameter map that ends up in the presenter's requestParams field.
  private final Provider<Map<String, String>> requestParamsProvider;

  public EvaluateListPresenter_Factory(Provider<EvaluateListContract.Model> modelProvider,
      Provider<EvaluateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public EvaluateListPresenter get() {
    // The instance must exist before the field setters below can write to it. This factory keeps
    // no reference to it, so every get call returns a new presenter.
    EvaluateListPresenter instance = new EvaluateListPresenter(modelProvider.get(), rootViewProvider.get());
    EvaluateListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EvaluateListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EvaluateListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The four fields are set in the same order that injectMembers uses, with request parameters
    // last.
    EvaluateListPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static EvaluateListPresenter_Factory create(
      Provider<EvaluateListContract.Model> modelProvider,
      Provider<EvaluateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EvaluateListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Runs only the constructor. mErrorHandler, mApplication, mAppManager and requestParams stay
  // null until a members injector fills them.
  public static EvaluateListPresenter newInstance(EvaluateListContract.Model model,
      EvaluateListContract.View rootView) {
    return new EvaluateListPresenter(model, rootView);
  }
}
