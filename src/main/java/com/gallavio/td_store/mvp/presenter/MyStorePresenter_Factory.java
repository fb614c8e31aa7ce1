/*
 * Produces MyStorePresenter instances for dependency injection. get runs the constructor with the
 * model and view from their providers. It then sets the error handler, application, app manager
 * and request map through MyStorePresenter_MembersInjector's static setters. create stores the six
 * providers in a new factory. newInstance builds a presenter without any field injection.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.MyStoreContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyStorePresenter_Factory implements Factory<MyStorePresenter> {
  // Supplies the model whose getStoreInfo feeds the presenter.
  private final Provider<MyStoreContract.Model> modelProvider;

  private final Provider<MyStoreContract.View> rootViewProvider;

  // Its value reaches the presenter's ErrorHandleSubscriber, so it is set during get, before any
  // request.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public MyStorePresenter_Factory(Provider<MyStoreContract.Model> modelProvider,
      Provider<MyStoreContract.View> rootViewProvider,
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
  public MyStorePresenter get() {
    // The setters below need this instance first. The factory itself keeps nothing, so each get
    // call builds a new presenter and queries every provider again.
    MyStorePresenter instance = new MyStorePresenter(modelProvider.get(), rootViewProvider.get());
    MyStorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyStorePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyStorePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The request map goes in last, in the same order that injectMembers uses.
    MyStorePresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static MyStorePresenter_Factory create(Provider<MyStoreContract.Model> modelProvider,
      Provider<MyStoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new MyStorePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Only model and view are set; the four injected fields stay null until a members injector runs.
  public static MyStorePresenter newInstance(MyStoreContract.Model model,
      MyStoreContract.View rootView) {
    return new MyStorePresenter(model, rootView);
  }
}
