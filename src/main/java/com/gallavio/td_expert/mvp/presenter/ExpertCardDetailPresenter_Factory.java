/*
 * Dagger factory that assembles an ExpertCardDetailPresenter. It passes the model and view through
 * the constructor, then sets the three @Inject fields through the static methods of
 * ExpertCardDetailPresenter_MembersInjector. Each get() builds a new presenter and pulls one value
 * from each of the five providers. The factory itself caches nothing. create only wraps the
 * providers, while newInstance builds a presenter from its two constructor arguments alone.
 */
package com.gallavio.td_expert.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_expert.mvp.contract.ExpertCardDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpertCardDetailPresenter_Factory
    implements Factory<ExpertCardDetailPresenter> {
  private final Provider<ExpertCardDetailContract.Model> modelProvider;

  private final Provider<ExpertCardDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpertCardDetailPresenter_Factory(
      Provider<ExpertCardDetailContract.Model> modelProvider,
      Provider<ExpertCardDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection follows construction, so the error handler, app manager and application are
   * still null while the constructor runs. They are set before get returns.
   */
  @Override
  public ExpertCardDetailPresenter get() {
    ExpertCardDetailPresenter instance =
        new ExpertCardDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These three injections follow the same order as in
    // ExpertCardDetailPresenter_MembersInjector.injectMembers.
    ExpertCardDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ExpertCardDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    ExpertCardDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpertCardDetailPresenter_Factory create(
      Provider<ExpertCardDetailContract.Model> modelProvider,
      Provider<ExpertCardDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpertCardDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * The presenter returned here keeps mErrorHandler, mAppManager and mApplication null until they
   * are injected, for example through ExpertCardDetailPresenter_MembersInjector. getExpertDetail
   * passes mErrorHandler to its subscriber.
   */
  public static ExpertCardDetailPresenter newInstance(
      ExpertCardDetailContract.Model model, ExpertCardDetailContract.View rootView) {
    return new ExpertCardDetailPresenter(model, rootView);
  }
}
