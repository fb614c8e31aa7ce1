/*
 * Supplies StoreDetailPresenter instances for dependency injection. The six providers are stored
 * at construction. Each get() first pulls the model and view to run the presenter's constructor.
 * It then pulls the error handler, app manager, application and request-parameter map and writes
 * them into the new presenter through the members injector. Because constructor injection comes
 * first, none of those four fields is set yet while the constructor runs. The static create()
 * builds the factory, and newInstance() builds a bare presenter.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.gallavio.td_task.mvp.contract.StoreDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  private final Provider<StoreDetailContract.Model> modelProvider;

  private final Provider<StoreDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public StoreDetailPresenter_Factory(Provider<StoreDetailContract.Model> modelProvider,
      Provider<StoreDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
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
  public StoreDetailPresenter get() {
    // newInstance runs only the constructor, so the four inject calls below must follow it;
    // without them the presenter's handler, manager, application and parameter map stay null.
    StoreDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called here on every get() of this factory; whether that yields a
    // shared or a fresh object depends on how the provider is bound, not on this class.
    StoreDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StoreDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static StoreDetailPresenter_Factory create(Provider<StoreDetailContract.Model> modelProvider,
      Provider<StoreDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    // Only stores the providers; nothing is pulled from them until get() is called.
    return new StoreDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  // Builds a presenter without any field injection; a caller using this directly has to set the
  // injected fields itself before the presenter's requests run.
  public static StoreDetailPresenter newInstance(StoreDetailContract.Model model, StoreDetailContract.View rootView) {
    return new StoreDetailPresenter(model, rootView);
  }
}
