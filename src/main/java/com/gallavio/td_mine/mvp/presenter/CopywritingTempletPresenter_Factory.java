/*
 * Builds CopywritingTempletPresenter for Dagger. The factory keeps six providers, and get()
 * constructs the presenter from the model and view. It then sets the four injected fields through
 * the static methods of CopywritingTempletPresenter_MembersInjector. create wraps a set of
 * providers in a new factory; newInstance constructs a presenter without setting those fields.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.CopywritingTempletContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CopywritingTempletPresenter_Factory implements Factory<CopywritingTempletPresenter> {
  private final Provider<CopywritingTempletContract.Model> modelProvider;

  private final Provider<CopywritingTempletContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Providers are stored, not called; each one is resolved once per get().
   */
  public CopywritingTempletPresenter_Factory(
      Provider<CopywritingTempletContract.Model> modelProvider,
      Provider<CopywritingTempletContract.View> rootViewProvider,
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

  /**
   * Fields are set in order: error handler, app manager, application, request map. This matches
   * injectMembers in the injector, so a presenter built either way ends in the same state.
   */
  @Override
  public CopywritingTempletPresenter get() {
    CopywritingTempletPresenter instance =
        new CopywritingTempletPresenter(modelProvider.get(), rootViewProvider.get());
    CopywritingTempletPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CopywritingTempletPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CopywritingTempletPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CopywritingTempletPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static CopywritingTempletPresenter_Factory create(
      Provider<CopywritingTempletContract.Model> modelProvider,
      Provider<CopywritingTempletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CopywritingTempletPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        requestParamsProvider);
  }

  /**
   * The presenter returned here has all four injected fields null until members injection runs.
   */
  public static CopywritingTempletPresenter newInstance(
      CopywritingTempletContract.Model model, CopywritingTempletContract.View rootView) {
    return new CopywritingTempletPresenter(model, rootView);
  }
}
