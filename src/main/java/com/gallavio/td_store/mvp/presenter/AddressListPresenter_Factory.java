/*
 * Builds an AddressListPresenter by first calling its constructor with the model and view from
 * their providers. It then fills the three injected fields through the static methods of
 * AddressListPresenter_MembersInjector. Each get() call fetches values from every provider and
 * returns a new presenter.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.AddressListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<AddressListContract.Model> modelProvider;

  private final Provider<AddressListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddressListPresenter_Factory(
      Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Field injection has to follow construction because the fields only exist on the instance;
    // the order used here (error handler, application, app manager) matches injectMembers.
    AddressListPresenter instance = new AddressListPresenter(modelProvider.get(), rootViewProvider.get());
    AddressListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddressListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddressListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: the providers are stored and are not read until get().
   */
  public static AddressListPresenter_Factory create(
      Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddressListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only calls the constructor, so an instance made here keeps mErrorHandler, mApplication and
   * mAppManager null until something injects them.
   */
  public static AddressListPresenter newInstance(AddressListContract.Model model, AddressListContract.View rootView) {
    return new AddressListPresenter(model, rootView);
  }
}
