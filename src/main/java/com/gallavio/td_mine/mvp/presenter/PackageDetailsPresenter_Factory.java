/*
 * Creates PackageDetailsPresenter instances. get() calls the constructor with the model and view
 * from their providers, then sets the error handler, app manager and application fields through
 * PackageDetailsPresenter_MembersInjector's static setters. Because the fields are set after
 * construction, they are unset inside the constructor. The presenter's onCreate method, which
 * starts the first page request, is annotated to run later on the view's ON_CREATE event.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackageDetailsPresenter_Factory implements Factory<PackageDetailsPresenter> {
  private final Provider<PackageDetailsContract.Model> modelProvider;

  private final Provider<PackageDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PackageDetailsPresenter_Factory(
      Provider<PackageDetailsContract.Model> modelProvider,
      Provider<PackageDetailsContract.View> rootViewProvider,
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
  public PackageDetailsPresenter get() {
    // Each get() builds a new presenter and asks every provider again; any scoping of the result
    // is handled outside this factory.
    PackageDetailsPresenter instance =
        new PackageDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    PackageDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PackageDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PackageDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PackageDetailsPresenter_Factory create(
      Provider<PackageDetailsContract.Model> modelProvider,
      Provider<PackageDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PackageDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mErrorHandler, mAppManager and mApplication for the caller to
   * set.
   */
  public static PackageDetailsPresenter newInstance(PackageDetailsContract.Model model,
      PackageDetailsContract.View rootView) {
    return new PackageDetailsPresenter(model, rootView);
  }
}
