/*
 * Supplies GroupCommissionPresenter objects for dependency injection. get() builds one from the
 * model and view providers, then sets the error handler, app manager, application and list adapter
 * through the static setters of GroupCommissionPresenter_MembersInjector. Providers are queried on
 * each get() call. create() wraps the six providers into a factory, and newInstance() runs only
 * the constructor.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupCommissionPresenter_Factory implements Factory<GroupCommissionPresenter> {
  private final Provider<GroupCommissionContract.Model> modelProvider;

  private final Provider<GroupCommissionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies a raw BaseQuickAdapter, so no item type is checked when the presenter stores it.
   */
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public GroupCommissionPresenter_Factory(
      Provider<GroupCommissionContract.Model> modelProvider,
      Provider<GroupCommissionContract.View> rootViewProvider,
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
  public GroupCommissionPresenter get() {
    // Construction comes before the setters so each injected field lands on a complete object.
    GroupCommissionPresenter instance =
        new GroupCommissionPresenter(modelProvider.get(), rootViewProvider.get());
    GroupCommissionPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    GroupCommissionPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    GroupCommissionPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    // The presenter keeps whichever adapter this binding returns until its onDestroy clears the
    // field.
    GroupCommissionPresenter_MembersInjector.injectMAdapter(
        instance, mAdapterProvider.get());
    return instance;
  }

  public static GroupCommissionPresenter_Factory create(
      Provider<GroupCommissionContract.Model> modelProvider,
      Provider<GroupCommissionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new GroupCommissionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mAdapterProvider);
  }

  /**
   * The four injected fields remain null and page starts at 0 until fields are injected and a list
   * request runs.
   */
  public static GroupCommissionPresenter newInstance(
      GroupCommissionContract.Model model, GroupCommissionContract.View rootView) {
    return new GroupCommissionPresenter(model, rootView);
  }
}
