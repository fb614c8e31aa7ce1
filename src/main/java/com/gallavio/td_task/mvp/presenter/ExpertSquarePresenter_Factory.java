/*
 * Builds ExpertSquarePresenter instances from five providers. Two of them supply the constructor
 * arguments, and three supply the fields that the members injector's static setters write
 * afterwards. get() queries every provider again on each call, so whether instances are shared
 * depends on how the providers themselves are scoped. create wraps a set of providers in a
 * factory, and newInstance builds a presenter without any field injection.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.ExpertSquareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpertSquarePresenter_Factory implements Factory<ExpertSquarePresenter> {
  private final Provider<ExpertSquareContract.Model> modelProvider;

  private final Provider<ExpertSquareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpertSquarePresenter_Factory(Provider<ExpertSquareContract.Model> modelProvider,
      Provider<ExpertSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpertSquarePresenter get() {
    // The instance must exist before its fields can be written, so construction comes first; each
    // provider is asked exactly once per get().
    ExpertSquarePresenter instance = new ExpertSquarePresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as injectMembers uses: error handler, app manager,
    // application.
    ExpertSquarePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpertSquarePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExpertSquarePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpertSquarePresenter_Factory create(
      Provider<ExpertSquareContract.Model> modelProvider,
      Provider<ExpertSquareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpertSquarePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Field injection is skipped here, so mErrorHandler, mAppManager and mApplication stay null
  // until something else sets them.
  public static ExpertSquarePresenter newInstance(ExpertSquareContract.Model model,
      ExpertSquareContract.View rootView) {
    return new ExpertSquarePresenter(model, rootView);
  }
}
