/*
 * Creates GoodsListPresenter instances from five providers. The model and view go into the
 * constructor, and then the error handler, app manager and application are written through the
 * members injector's static setters. Every get() call builds a new presenter and queries each
 * provider again. create is the static way to build the factory, and newInstance builds a
 * presenter with none of its fields injected.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.GoodsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final Provider<GoodsListContract.Model> modelProvider;

  private final Provider<GoodsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsListPresenter_Factory(Provider<GoodsListContract.Model> modelProvider,
      Provider<GoodsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // Construction must come before the field writes below, because those setters need a live
    // instance.
    GoodsListPresenter instance = new GoodsListPresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields are written in the same order that injectMembers uses.
    GoodsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GoodsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsListPresenter_Factory create(Provider<GoodsListContract.Model> modelProvider,
      Provider<GoodsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so the three @Inject fields stay null until they are injected
  // separately.
  public static GoodsListPresenter newInstance(GoodsListContract.Model model,
      GoodsListContract.View rootView) {
    return new GoodsListPresenter(model, rootView);
  }
}
