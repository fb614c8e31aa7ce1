/*
 * Creates GroupBuyingDetailPresenter instances from six providers. The model and view are passed
 * to the constructor, and the error handler, app manager, application and a string-to-string
 * request parameter map are then written through the members injector's static setters. Every
 * get() call builds a new presenter and queries each provider once. create builds the factory from
 * the providers, while newInstance runs only the constructor and injects no fields.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupBuyingDetailPresenter_Factory implements Factory<GroupBuyingDetailPresenter> {
  private final Provider<GroupBuyingDetailContract.Model> modelProvider;

  private final Provider<GroupBuyingDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Supplies the Map<String, String> that injectRequestParams writes onto the presenter, so the
  // map a presenter receives depends on how this provider is bound.
  private final Provider<Map<String, String>> requestParamsProvider;

  public GroupBuyingDetailPresenter_Factory(
      Provider<GroupBuyingDetailContract.Model> modelProvider,
      Provider<GroupBuyingDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public GroupBuyingDetailPresenter get() {
    // The constructor runs first because the four setters below need an existing instance.
    GroupBuyingDetailPresenter instance = new GroupBuyingDetailPresenter(modelProvider.get(), rootViewProvider.get());
    GroupBuyingDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupBuyingDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GroupBuyingDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The request parameter map is written last, after the three injected services.
    GroupBuyingDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static GroupBuyingDetailPresenter_Factory create(
      Provider<GroupBuyingDetailContract.Model> modelProvider,
      Provider<GroupBuyingDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new GroupBuyingDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  // No field is set here, so the presenter's error handler, app manager, application and request
  // parameters stay unset until they are injected separately.
  public static GroupBuyingDetailPresenter newInstance(GroupBuyingDetailContract.Model model,
      GroupBuyingDetailContract.View rootView) {
    return new GroupBuyingDetailPresenter(model, rootView);
  }
}
