/*
 * Builds HomeNewPresenter instances from five providers: the model and view go to its constructor,
 * and then an error handler, app manager and application are assigned through
 * HomeNewPresenter_MembersInjector's static helpers. The pattern matches the merchant presenter
 * factory, with the contract types swapped.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.HomeNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores one provider per dependency and reads none of them until get() is called.
 */
public final class HomeNewPresenter_Factory implements Factory<HomeNewPresenter> {
  private final Provider<HomeNewContract.Model> modelProvider;

  private final Provider<HomeNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeNewPresenter_Factory(
      Provider<HomeNewContract.Model> modelProvider,
      Provider<HomeNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeNewPresenter get() {
    // Every call reads all five providers once and returns a newly built presenter, with the three
    // fields set before it is returned.
    HomeNewPresenter instance =
        new HomeNewPresenter(modelProvider.get(), rootViewProvider.get());
    HomeNewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeNewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeNewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, so nothing is resolved when the factory is built.
   */
  public static HomeNewPresenter_Factory create(Provider<HomeNewContract.Model> modelProvider,
      Provider<HomeNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeNewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The presenter returned here has only its constructor arguments, and its three injectable
   * fields remain unset until something injects them.
   */
  public static HomeNewPresenter newInstance(HomeNewContract.Model model, HomeNewContract.View rootView) {
    return new HomeNewPresenter(model, rootView);
  }
}
