/*
 * Builds OpenDayDetailPresenter instances for Dagger from six providers, one for each dependency.
 * get() calls the constructor with the model and the view, then sets the four injected fields
 * through the static setters of OpenDayDetailPresenter_MembersInjector. create wraps a given set
 * of providers in a new factory. newInstance calls only the constructor and leaves the field
 * dependencies unset. Each get() reads every provider again and returns a new presenter, so any
 * sharing of dependency instances comes from the providers themselves.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.OpenDayDetailContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenDayDetailPresenter_Factory implements Factory<OpenDayDetailPresenter> {
  private final Provider<OpenDayDetailContract.Model> modelProvider;

  private final Provider<OpenDayDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public OpenDayDetailPresenter_Factory(
      Provider<OpenDayDetailContract.Model> modelProvider,
      Provider<OpenDayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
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
  public OpenDayDetailPresenter get() {
    // The constructor arguments come first because the fields can be assigned only once the
    // instance exists.
    OpenDayDetailPresenter instance = new OpenDayDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as in injectMembers, and each value is read from its
    // provider at this moment, not when the factory was built.
    OpenDayDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OpenDayDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OpenDayDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OpenDayDetailPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static OpenDayDetailPresenter_Factory create(
      Provider<OpenDayDetailContract.Model> modelProvider,
      Provider<OpenDayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new OpenDayDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler, mAppManager, mApplication and requestParams stay null
   * until a members injector fills them.
   */
  public static OpenDayDetailPresenter newInstance(OpenDayDetailContract.Model model,
      OpenDayDetailContract.View rootView) {
    return new OpenDayDetailPresenter(model, rootView);
  }
}
