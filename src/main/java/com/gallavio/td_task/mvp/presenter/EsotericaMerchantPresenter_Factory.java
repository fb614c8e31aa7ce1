/*
 * Builds EsotericaMerchantPresenter for the injection graph by keeping one provider per
 * dependency. Each get() asks the providers for values, calls the constructor with the model and
 * view, then fills the four field dependencies through the members injector's static setters.
 * create only stores the six providers. newInstance only runs the constructor, so a presenter made
 * that way keeps a null error handler, app manager, application and params map until they are set
 * some other way.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EsotericaMerchantPresenter_Factory implements Factory<EsotericaMerchantPresenter> {
  private final Provider<EsotericaMerchantContract.Model> modelProvider;

  private final Provider<EsotericaMerchantContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EsotericaMerchantPresenter_Factory(
      Provider<EsotericaMerchantContract.Model> modelProvider,
      Provider<EsotericaMerchantContract.View> rootViewProvider,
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
  public EsotericaMerchantPresenter get() {
    // The constructor takes the model and view first; the field setters below need the instance to
    // exist.
    EsotericaMerchantPresenter instance = new EsotericaMerchantPresenter(modelProvider.get(), rootViewProvider.get());
    EsotericaMerchantPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EsotericaMerchantPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EsotericaMerchantPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // requestParams has to be set here as well, or addLook would call clear on a null map.
    EsotericaMerchantPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; nothing is resolved until get() is called.
   */
  public static EsotericaMerchantPresenter_Factory create(
      Provider<EsotericaMerchantContract.Model> modelProvider,
      Provider<EsotericaMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EsotericaMerchantPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  public static EsotericaMerchantPresenter newInstance(EsotericaMerchantContract.Model model, EsotericaMerchantContract.View rootView) {
    return new EsotericaMerchantPresenter(model, rootView);
  }
}
