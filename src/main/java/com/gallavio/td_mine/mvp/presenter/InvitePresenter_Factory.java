/*
 * Builds InvitePresenter objects for Dagger. Each call to get() constructs a presenter from a
 * model and a view, then fills its error handler, app manager, application and adapter fields
 * through InvitePresenter_MembersInjector. The six providers are kept from construction and asked
 * for a value on every get(), so the factory itself holds no presenter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.InviteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final Provider<InviteContract.Model> modelProvider;

  private final Provider<InviteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public InvitePresenter_Factory(
      Provider<InviteContract.Model> modelProvider,
      Provider<InviteContract.View> rootViewProvider,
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
  public InvitePresenter get() {
    // Constructor arguments come first and field injection can only follow, so the InvitePresenter
    // constructor cannot see any of the four injected fields yet.
    InvitePresenter instance = new InvitePresenter(modelProvider.get(), rootViewProvider.get());
    InvitePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvitePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InvitePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvitePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; none of them is called until get().
   */
  public static InvitePresenter_Factory create(Provider<InviteContract.Model> modelProvider,
      Provider<InviteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new InvitePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider);
  }

  /**
   * Builds a presenter from ready values with no field injection. This method does not set
   * mErrorHandler, mAppManager, mApplication or mAdapter; InvitePresenter_MembersInjector has to
   * be applied for that.
   */
  public static InvitePresenter newInstance(InviteContract.Model model,
      InviteContract.View rootView) {
    return new InvitePresenter(model, rootView);
  }
}
