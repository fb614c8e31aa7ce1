/*
 * Dagger factory that builds an EnterExpertPresenter. It keeps one Provider per dependency, calls
 * the two-argument constructor, then fills the four @Inject fields through the members injector's
 * static setters before returning. Each get() asks every Provider again, so whether the model,
 * view or map are shared depends on the bindings behind them.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.EnterExpertContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterExpertPresenter_Factory implements Factory<EnterExpertPresenter> {
  private final Provider<EnterExpertContract.Model> modelProvider;

  private final Provider<EnterExpertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EnterExpertPresenter_Factory(
      Provider<EnterExpertContract.Model> modelProvider,
      Provider<EnterExpertContract.View> rootViewProvider,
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
  public EnterExpertPresenter get() {
    // The constructor runs first, because field injection needs an existing instance.
    EnterExpertPresenter instance =
        new EnterExpertPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in declaration order. The presenter's own constructor reads none of
    // them, so they are only used once the presenter's methods are called.
    EnterExpertPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EnterExpertPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EnterExpertPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EnterExpertPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static EnterExpertPresenter_Factory create(
      Provider<EnterExpertContract.Model> modelProvider,
      Provider<EnterExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EnterExpertPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        requestParamsProvider);
  }

  public static EnterExpertPresenter newInstance(
      EnterExpertContract.Model model, EnterExpertContract.View rootView) {
    return new EnterExpertPresenter(model, rootView);
  }
}
