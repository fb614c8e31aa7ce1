/*
 * Builds MerchantOrderPresenter objects for Dagger from six providers. Each get() pulls the model
 * and the view for the constructor. It then pulls the error handler, app manager, application and
 * request map and writes them through the static setters of
 * MerchantOrderPresenter_MembersInjector, so the presenter's @Inject fields are set before it is
 * returned. create() wraps the providers, and newInstance() builds a presenter from ready values
 * without filling those fields.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.MerchantOrderContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantOrderPresenter_Factory implements Factory<MerchantOrderPresenter> {
  private final Provider<MerchantOrderContract.Model> modelProvider;

  private final Provider<MerchantOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public MerchantOrderPresenter_Factory(Provider<MerchantOrderContract.Model> modelProvider,
      Provider<MerchantOrderContract.View> rootViewProvider,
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

  /**
   * Nothing is cached, so every call runs the constructor again and returns a new presenter.
   */
  @Override
  public MerchantOrderPresenter get() {
    MerchantOrderPresenter instance = new MerchantOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked exactly once per get(), so a provider that yields a new map each time
    // gives each presenter its own requestParams.
    MerchantOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MerchantOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MerchantOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MerchantOrderPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get(), so a null provider fails only when
   * get() runs.
   */
  public static MerchantOrderPresenter_Factory create(
      Provider<MerchantOrderContract.Model> modelProvider,
      Provider<MerchantOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new MerchantOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mAppManager, mApplication and requestParams stay null
   * until set. The presenter's request methods use mErrorHandler, and the write methods also use
   * requestParams.
   */
  public static MerchantOrderPresenter newInstance(MerchantOrderContract.Model model,
      MerchantOrderContract.View rootView) {
    return new MerchantOrderPresenter(model, rootView);
  }
}
