/*
 * Builds fully wired SubmitEvaluatePresenter instances. It keeps six providers: two supply the
 * constructor's model and view, and four supply the field setters of
 * SubmitEvaluatePresenter_MembersInjector. get() constructs the presenter first, then assigns the
 * error handler, application, app manager and request map in that order, and returns it. Every
 * get() call makes a new presenter and asks each provider again, so whether injected objects are
 * shared depends on the providers' scoping.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_store.mvp.contract.SubmitEvaluateContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class SubmitEvaluatePresenter_Factory implements Factory<SubmitEvaluatePresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed field setters after
   * construction.
   */
  private final Provider<SubmitEvaluateContract.Model> modelProvider;

  private final Provider<SubmitEvaluateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Stores the providers as given; a null provider fails only when get() reads it.
   */
  public SubmitEvaluatePresenter_Factory(
      Provider<SubmitEvaluateContract.Model> modelProvider,
      Provider<SubmitEvaluateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public SubmitEvaluatePresenter get() {
    // Construction must come first, because the fields can only be written once an instance exists
    // and the constructor takes only model and view.
    SubmitEvaluatePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters directly, so no injector object is created for each
    // presenter.
    SubmitEvaluatePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SubmitEvaluatePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SubmitEvaluatePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The request map is set last; if any earlier provider throws, get() fails and no presenter is
    // returned.
    SubmitEvaluatePresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, for callers that hold only the providers.
   */
  public static SubmitEvaluatePresenter_Factory create(
      Provider<SubmitEvaluateContract.Model> modelProvider,
      Provider<SubmitEvaluateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new SubmitEvaluatePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Creates a presenter without field injection. Its four injected fields remain null until
   * assigned separately.
   */
  public static SubmitEvaluatePresenter newInstance(
      SubmitEvaluateContract.Model model, SubmitEvaluateContract.View rootView) {
    return new SubmitEvaluatePresenter(model, rootView);
  }
}
