/*
 * Builds EnterVipPresenter instances for Dagger: get() calls the two-argument constructor with the
 * model and view, then fills the four @Inject fields through the static setters of
 * EnterVipPresenter_MembersInjector. Every get() call asks each provider again and returns a new
 * presenter, so any reuse comes from the component's scoping. create only wraps the six providers,
 * and newInstance builds a presenter with no field injection.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.EnterVipContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor and create take the providers in the same order as these fields, so a new
 * dependency has to be added to both.
 */
public final class EnterVipPresenter_Factory implements Factory<EnterVipPresenter> {
  private final Provider<EnterVipContract.Model> modelProvider;

  private final Provider<EnterVipContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EnterVipPresenter_Factory(
      Provider<EnterVipContract.Model> modelProvider,
      Provider<EnterVipContract.View> rootViewProvider,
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
  public EnterVipPresenter get() {
    // The fields are set only after this line, so constructor code would still see them null.
    EnterVipPresenter instance =
        new EnterVipPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as the injector's injectMembers; each value is whatever its provider returns at
    // this call.
    EnterVipPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EnterVipPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EnterVipPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EnterVipPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static EnterVipPresenter_Factory create(
      Provider<EnterVipContract.Model> modelProvider,
      Provider<EnterVipContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EnterVipPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        requestParamsProvider);
  }

  public static EnterVipPresenter newInstance(
      EnterVipContract.Model model, EnterVipContract.View rootView) {
    return new EnterVipPresenter(model, rootView);
  }
}
