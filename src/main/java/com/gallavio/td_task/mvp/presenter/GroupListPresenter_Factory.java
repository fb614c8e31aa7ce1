/*
 * Builds GroupListPresenter objects on demand. get() calls the constructor with a model and view
 * from their Providers, then sets the three field-injected members through
 * GroupListPresenter_MembersInjector's static setters. Every get() call asks all five Providers
 * again and returns a new presenter; any reuse or scoping depends on what wraps this factory.
 * create() is a static way to build the factory, and newInstance() runs only the constructor.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.GroupListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupListPresenter_Factory implements Factory<GroupListPresenter> {
  private final Provider<GroupListContract.Model> modelProvider;

  private final Provider<GroupListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupListPresenter_Factory(
      Provider<GroupListContract.Model> modelProvider,
      Provider<GroupListContract.View> rootViewProvider,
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
  public GroupListPresenter get() {
    // Constructor arguments are resolved first and the fields are set afterwards, so
    // mErrorHandler, mAppManager and mApplication are still null while the constructor runs.
    GroupListPresenter instance = new GroupListPresenter(modelProvider.get(), rootViewProvider.get());
    GroupListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GroupListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupListPresenter_Factory create(
      Provider<GroupListContract.Model> modelProvider,
      Provider<GroupListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mAppManager and mApplication stay null until the
   * caller sets them.
   */
  public static GroupListPresenter newInstance(GroupListContract.Model model,
      GroupListContract.View rootView) {
    return new GroupListPresenter(model, rootView);
  }
}
