/*
 * Fills the three injected fields of a HomeSortListPresenter from Dagger providers. injectMembers
 * takes one value from each stored provider and assigns it through a static setter. The factory
 * calls the same static setters directly after constructing a presenter, so both paths set
 * identical fields.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSortListPresenter_MembersInjector implements MembersInjector<HomeSortListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;


  private final Provider<AppManager> mAppManagerProvider;


  private final Provider<Application> mApplicationProvider;


  public HomeSortListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,


      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static entry point taking the three providers in constructor order.
   */
  public static MembersInjector<HomeSortListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,


      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSortListPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);}

  @Override
  public void injectMembers(HomeSortListPresenter instance) {
    // Assigns the error handler first, then the app manager, then the application, each from a
    // fresh get() call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the injector shares the presenter's package.
   */
  public static void injectMErrorHandler(HomeSortListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(HomeSortListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(HomeSortListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
