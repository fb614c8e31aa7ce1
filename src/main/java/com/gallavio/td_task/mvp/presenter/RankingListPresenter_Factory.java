/*
 * Builds RankingListPresenter instances for Dagger. get() pulls the model and view from their
 * providers and runs the constructor. It then assigns the three field-injected members through
 * RankingListPresenter_MembersInjector's static setters. Because these fields are set only after
 * the constructor returns, the constructor cannot use mErrorHandler, mAppManager or mApplication.
 * create wraps the five providers into a factory, while newInstance only calls the constructor.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.RankingListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingListPresenter_Factory implements Factory<RankingListPresenter> {
  private final Provider<RankingListContract.Model> modelProvider;

  private final Provider<RankingListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RankingListPresenter_Factory(
      Provider<RankingListContract.Model> modelProvider,
      Provider<RankingListContract.View> rootViewProvider,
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
  public RankingListPresenter get() {
    // Every call builds a new presenter and calls each provider once; this class keeps no cached
    // instance.
    RankingListPresenter instance =  new RankingListPresenter(modelProvider.get(), rootViewProvider.get());

    // These assignments follow the declaration order of the fields in RankingListPresenter.
    RankingListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RankingListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RankingListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RankingListPresenter_Factory create(
      Provider<RankingListContract.Model> modelProvider,
      Provider<RankingListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RankingListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null. A caller must fill them, for example
   * through RankingListPresenter_MembersInjector, before getIncomeRankList hands mErrorHandler to
   * its subscriber.
   */
  public static RankingListPresenter newInstance(
      RankingListContract.Model model, RankingListContract.View rootView) {
    return new RankingListPresenter(model, rootView);
  }
}
