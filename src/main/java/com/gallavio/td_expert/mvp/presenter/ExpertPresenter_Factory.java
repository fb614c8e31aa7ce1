/*
 * Dagger factory that assembles an ExpertPresenter. It passes the model and view through the
 * constructor, then sets four @Inject fields, including the list adapter, through
 * ExpertPresenter_MembersInjector. Each get() builds a new presenter and reads each of the six
 * providers once. The factory stores only the providers. create only wraps them, while newInstance
 * uses just the constructor arguments.
 */
package com.gallavio.td_expert.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_expert.mvp.contract.ExpertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpertPresenter_Factory implements Factory<ExpertPresenter> {
  private final Provider<ExpertContract.Model> modelProvider;

  private final Provider<ExpertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public ExpertPresenter_Factory(
      Provider<ExpertContract.Model> modelProvider,
      Provider<ExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ExpertPresenter get() {
    // The constructor receives only the model and view. The four injected fields are null until
    // the calls that follow.
    ExpertPresenter instance = new ExpertPresenter(modelProvider.get(), rootViewProvider.get());
    ExpertPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpertPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExpertPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The adapter is injected last, matching the order in
    // ExpertPresenter_MembersInjector.injectMembers.
    ExpertPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static ExpertPresenter_Factory create(
      Provider<ExpertContract.Model> modelProvider,
      Provider<ExpertContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new ExpertPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mAdapterProvider);
  }

  /**
   * The presenter built here has mErrorHandler, mAppManager, mApplication and mAdapter all null
   * until something injects them, for example ExpertPresenter_MembersInjector. Each request method
   * passes mErrorHandler to its subscriber.
   */
  public static ExpertPresenter newInstance(
      ExpertContract.Model model, ExpertContract.View rootView) {
    return new ExpertPresenter(model, rootView);
  }
}
