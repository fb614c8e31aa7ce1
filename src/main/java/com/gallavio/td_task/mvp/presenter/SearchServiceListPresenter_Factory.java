/*
 * Creates SearchServiceListPresenter instances. The model and view are passed to the @Inject
 * constructor, and the error handler, app manager and application are then set through
 * SearchServiceListPresenter_MembersInjector. One provider is held for each of the five
 * dependencies.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.SearchServiceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchServiceListPresenter_Factory implements Factory<SearchServiceListPresenter> {
  private final Provider<SearchServiceListContract.Model> modelProvider;

  private final Provider<SearchServiceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public SearchServiceListPresenter_Factory(
      Provider<SearchServiceListContract.Model> modelProvider,
      Provider<SearchServiceListContract.View> rootViewProvider,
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
  public SearchServiceListPresenter get() {
    // Every call yields a new presenter and calls each provider once. The fields are set after
    // construction, in the order error handler, app manager, application, so the constructor must
    // not rely on them.
    SearchServiceListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    SearchServiceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchServiceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchServiceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SearchServiceListPresenter_Factory create(
      Provider<SearchServiceListContract.Model> modelProvider,
      Provider<SearchServiceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchServiceListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Constructs without field injection; the three injected fields remain null until they are set.
   */
  public static SearchServiceListPresenter newInstance(
      SearchServiceListContract.Model model, SearchServiceListContract.View rootView) {
    return new SearchServiceListPresenter(model, rootView);
  }
}
