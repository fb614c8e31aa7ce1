/*
 * Builds PoiListPresenter instances for Dagger. get() calls the constructor with a model and a
 * view from their providers, then sets the three injected fields through
 * PoiListPresenter_MembersInjector. Every get() asks each provider again, so whether presenters
 * share a model, view or handler depends on how those providers are scoped.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.PoiListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A creation factory for {@link PoiListPresenter}.
 */
public final class PoiListPresenter_Factory implements Factory<PoiListPresenter> {
  private final Provider<PoiListContract.Model> modelProvider;

  private final Provider<PoiListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PoiListPresenter_Factory(
      Provider<PoiListContract.Model> modelProvider,
      Provider<PoiListContract.View> rootViewProvider,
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
  public PoiListPresenter get() {
    // Constructor arguments are resolved first; the field injections follow because they need an
    // existing instance.
    PoiListPresenter instance = new PoiListPresenter(modelProvider.get(), rootViewProvider.get());
    PoiListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PoiListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PoiListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static PoiListPresenter_Factory create(
      Provider<PoiListContract.Model> modelProvider,
      Provider<PoiListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PoiListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * newInstance runs only the constructor, so mErrorHandler, mAppManager and mApplication stay
   * null until they are injected separately.
   */
  public static PoiListPresenter newInstance(PoiListContract.Model model, PoiListContract.View rootView) {
    return new PoiListPresenter(model, rootView);
  }
}
