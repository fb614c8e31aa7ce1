/*
 * Creates EventMarketingPresenter instances for Dagger. get() builds the presenter from the model
 * and view providers, then fills the five @Inject fields one by one through
 * EventMarketingPresenter_MembersInjector's static setters. The seven providers are stored once
 * and queried again on every get(), so any sharing between presenters is decided by the providers,
 * not here. create is a static shorthand for the constructor, and newInstance builds a presenter
 * with no field injection.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.EventMarketingContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EventMarketingPresenter_Factory implements Factory<EventMarketingPresenter> {
  private final Provider<EventMarketingContract.Model> modelProvider;

  private final Provider<EventMarketingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EventMarketingPresenter_Factory(Provider<EventMarketingContract.Model> modelProvider,
      Provider<EventMarketingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public EventMarketingPresenter get() {
    // Constructor injection comes first, because the field setters below need an existing
    // instance.
    EventMarketingPresenter instance = new EventMarketingPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a different order from the field declarations. Order has no effect, since
    // each setter writes one independent field.
    EventMarketingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EventMarketingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EventMarketingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EventMarketingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EventMarketingPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static EventMarketingPresenter_Factory create(
      Provider<EventMarketingContract.Model> modelProvider,
      Provider<EventMarketingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EventMarketingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  public static EventMarketingPresenter newInstance(EventMarketingContract.Model model,
      EventMarketingContract.View rootView) {
    return new EventMarketingPresenter(model, rootView);
  }
}
