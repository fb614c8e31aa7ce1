/*
 * Creates HomeSortListPresenter instances for Dagger. get() pulls the model and view from their
 * providers into the constructor, then sets the three injected fields through the static setters
 * of HomeSortListPresenter_MembersInjector, so every presenter it returns is fully injected.
 * newInstance only runs the constructor and leaves those fields null.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.HomeSortListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSortListPresenter_Factory implements Factory<HomeSortListPresenter> {
  private final Provider<HomeSortListContract.Model> modelProvider;

  private final Provider<HomeSortListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;


  private final Provider<AppManager> mAppManagerProvider;


  private final Provider<Application> mApplicationProvider;


  public HomeSortListPresenter_Factory(Provider<HomeSortListContract.Model> modelProvider,
      Provider<HomeSortListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,


      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeSortListPresenter get() {
    // Constructor arguments are resolved first and field values afterwards; each get() call asks
    // every provider once and returns a new presenter.
    HomeSortListPresenter instance =
        new HomeSortListPresenter(modelProvider.get(), rootViewProvider.get());
    HomeSortListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeSortListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeSortListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point whose provider order matches the constructor's.
  public static HomeSortListPresenter_Factory create(
      Provider<HomeSortListContract.Model> modelProvider,
      Provider<HomeSortListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSortListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Builds a presenter without field injection; the caller must set the error handler, app manager
  // and application before use.
  public static HomeSortListPresenter newInstance(HomeSortListContract.Model model,
      HomeSortListContract.View rootView) {
    return new HomeSortListPresenter(model, rootView);
  }
}
