/*
 * Builds CouponListPresenter instances for dependency injection. A presenter is built by passing
 * the model and view to its constructor and then filling its three injected fields through
 * CouponListPresenter_MembersInjector. The five providers are stored at construction and are only
 * asked for values inside get.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.CouponListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider is queried once per get call, so every get returns a newly built presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final Provider<CouponListContract.Model> modelProvider;

  private final Provider<CouponListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public CouponListPresenter_Factory(Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponListPresenter get() {
    // Constructor arguments are supplied first, and the field values are written only after the
    // object exists, matching the presenter's constructor-then-field injection.
    CouponListPresenter instance = new CouponListPresenter(modelProvider.get(), rootViewProvider.get());
    CouponListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CouponListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor.
  public static CouponListPresenter_Factory create(Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Builds a presenter from the constructor arguments alone; the error handler, app manager and
  // application fields stay null until a members injector is applied.
  public static CouponListPresenter newInstance(CouponListContract.Model model,
      CouponListContract.View rootView) {
    return new CouponListPresenter(model, rootView);
  }
}
