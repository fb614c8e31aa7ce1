/*
 * Builds OrderConfirmPresenter instances from seven providers. get() constructs the presenter with
 * the model and view, then assigns its five field dependencies through the static setters of
 * OrderConfirmPresenter_MembersInjector, so the instance it returns is ready for taskPay and
 * getBalance. create() only wraps the constructor. newInstance() builds a presenter without field
 * injection, leaving those fields null.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.OrderConfirmContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
  // The model and view providers are used by the presenter's constructor; the other five are used
  // for its @Inject fields.
  private final Provider<OrderConfirmContract.Model> modelProvider;

  private final Provider<OrderConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  // Keeps the providers without calling them; every dependency is requested later, inside get().
  public OrderConfirmPresenter_Factory(Provider<OrderConfirmContract.Model> modelProvider,
      Provider<OrderConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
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
  public OrderConfirmPresenter get() {
    // Each provider is asked once per get() call, so two presenters share a value only if the
    // provider's binding returns the same object.
    OrderConfirmPresenter instance = new OrderConfirmPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set after construction, in the same order as injectMembers, before the
    // instance is returned.
    OrderConfirmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderConfirmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderConfirmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderConfirmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OrderConfirmPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static OrderConfirmPresenter_Factory create(
      Provider<OrderConfirmContract.Model> modelProvider,
      Provider<OrderConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new OrderConfirmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Skips field injection, so mErrorHandler, requestParams and the other @Inject fields stay null
  // until the presenter is injected separately.
  public static OrderConfirmPresenter newInstance(OrderConfirmContract.Model model,
      OrderConfirmContract.View rootView) {
    return new OrderConfirmPresenter(model, rootView);
  }
}
