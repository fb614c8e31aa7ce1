/*
 * Builds SignInPresenter instances for Dagger. It holds a Provider for the model, the view and
 * each of the five injected fields. get() calls the constructor with model and view, then assigns
 * the fields through SignInPresenter_MembersInjector's static setters, so this path and the
 * injector's path write identical fields. No instance is cached here: every get() resolves all
 * seven providers and returns a new presenter.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.SignInContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  /**
   * Providers are kept as handles and resolved only inside get(), so building this factory has no
   * side effects on the dependencies.
   */
  private final Provider<SignInContract.Model> modelProvider;

  private final Provider<SignInContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public SignInPresenter_Factory(
      Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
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
  public SignInPresenter get() {
    // Construction comes first so mModel and mRootView exist before the fields. The fields then
    // follow in a fixed order: error handler, application, image loader, app manager, and last the
    // request map that signIn clears and fills.
    SignInPresenter instance =
        new SignInPresenter(modelProvider.get(), rootViewProvider.get());
    SignInPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SignInPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignInPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SignInPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SignInPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the seven providers in the same order.
   */
  public static SignInPresenter_Factory create(
      Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new SignInPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Returns a presenter with only model and view set. Its mErrorHandler and requestParams stay
   * null, so getSignInDistances or signIn must not be called before the fields are injected.
   */
  public static SignInPresenter newInstance(
      SignInContract.Model model, SignInContract.View rootView) {
    return new SignInPresenter(model, rootView);
  }
}
