/*
 * Sets the five @Inject fields of a TeamDetailPresenter that already exists. injectMembers reads
 * each provider once and stores the value through that field's static setter.
 * TeamDetailPresenter_Factory uses the same setters right after construction. Because the setters
 * assign package-visible fields directly, the presenter's injected fields must stay non-private
 * and in this package.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.ui.adapter.TeamDetailListAdapter;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamDetailPresenter_MembersInjector implements MembersInjector<TeamDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<TeamDetailListAdapter> mAdapterProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public TeamDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<TeamDetailListAdapter> mAdapterProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<TeamDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<TeamDetailListAdapter> mAdapterProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new TeamDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(TeamDetailPresenter instance) {
    // Each field is independent, so the order of these calls has no effect. Calling injectMembers
    // again replaces every field with new provider values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectRequestParams(instance, requestParamsProvider.get());
  }

  public static void injectMErrorHandler(TeamDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(TeamDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(TeamDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAdapter(TeamDetailPresenter instance,
      TeamDetailListAdapter mAdapter) {
    // The adapter set here is set back to null by the presenter's onDestroy.
    instance.mAdapter = mAdapter;
  }

  public static void injectRequestParams(TeamDetailPresenter instance,
      Map<String, String> requestParams) {
    // This must be a mutable map, because addShareGroup and removeShareGroup call clear and put on
    // it.
    instance.requestParams = requestParams;
  }
}
