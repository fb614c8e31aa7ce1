/*
 * Creates LookImageListPresenter instances from six providers. The model and view feed the
 * constructor, and then the error handler, app manager, application and request map are set on the
 * new object through the members injector's static helpers. Every get() call pulls fresh values
 * from each provider and builds a separate presenter, while newInstance runs only the constructor,
 * so those four fields stay null.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_task.mvp.contract.LookImageListContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookImageListPresenter_Factory implements Factory<LookImageListPresenter> {
  private final Provider<LookImageListContract.Model> modelProvider;

  private final Provider<LookImageListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the map that get() assigns to the presenter's requestParams field.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  public LookImageListPresenter_Factory(Provider<LookImageListContract.Model> modelProvider,
      Provider<LookImageListContract.View> rootViewProvider,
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

  /**
   * The constructor finishes before any field is injected, so nothing in the constructor can rely
   * on the handler or the map.
   */
  @Override
  public LookImageListPresenter get() {
    LookImageListPresenter instance = new LookImageListPresenter(modelProvider.get(), rootViewProvider.get());
    LookImageListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LookImageListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LookImageListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LookImageListPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Keeps the providers unread; values are first fetched when get() is called.
   */
  public static LookImageListPresenter_Factory create(
      Provider<LookImageListContract.Model> modelProvider,
      Provider<LookImageListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new LookImageListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, requestParamsProvider);
  }

  /**
   * Leaves field injection to the caller, for example through
   * LookImageListPresenter_MembersInjector.injectMembers.
   */
  public static LookImageListPresenter newInstance(LookImageListContract.Model model,
      LookImageListContract.View rootView) {
    return new LookImageListPresenter(model, rootView);
  }
}
