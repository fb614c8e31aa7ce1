/*
 * Builds a wired TeamDetailPresenter from seven providers. The model and view go to the
 * constructor. The other five (error handler, app manager, application, adapter and parameter map)
 * are set afterwards through TeamDetailPresenter_MembersInjector's static setters. get() therefore
 * returns a presenter ready for its list and share-group calls. newInstance() returns only the
 * constructed object, with the injected fields still null.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.TeamDetailContract;
import com.gallavio.td_mine.mvp.ui.adapter.TeamDetailListAdapter;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamDetailPresenter_Factory implements Factory<TeamDetailPresenter> {
  private final Provider<TeamDetailContract.Model> modelProvider;

  private final Provider<TeamDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<TeamDetailListAdapter> mAdapterProvider;

  // Supplies the string map the presenter reuses as the invitedId request body.
  private final Provider<Map<String, String>> requestParamsProvider;

  public TeamDetailPresenter_Factory(
      Provider<TeamDetailContract.Model> modelProvider,
      Provider<TeamDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<TeamDetailListAdapter> mAdapterProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public TeamDetailPresenter get() {
    // Providers are asked for values only here, so each get() builds a new presenter with newly
    // obtained dependencies.
    TeamDetailPresenter instance = new TeamDetailPresenter(modelProvider.get(), rootViewProvider.get());
    TeamDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TeamDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamDetailPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    TeamDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    // No instance is kept here; repeated get() calls give separate presenters, each with its own
    // page counter starting at 0.
    return instance;
  }

  public static TeamDetailPresenter_Factory create(
      Provider<TeamDetailContract.Model> modelProvider,
      Provider<TeamDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<TeamDetailListAdapter> mAdapterProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    // Static entry point, equivalent to calling the constructor.
    return new TeamDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, requestParamsProvider);
  }

  public static TeamDetailPresenter newInstance(TeamDetailContract.Model model,
      TeamDetailContract.View rootView) {
    return new TeamDetailPresenter(model, rootView);
  }
}
