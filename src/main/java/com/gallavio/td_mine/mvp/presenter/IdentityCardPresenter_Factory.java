/*
 * Builds IdentityCardPresenter instances. get() calls the two-argument constructor with a model
 * and view from their providers. It then sets the five @Inject fields through
 * IdentityCardPresenter_MembersInjector's static setters, so the presenter it returns is fully
 * populated. create only wraps the providers. newInstance runs the constructor alone and leaves
 * those fields null.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.IdentityCardContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityCardPresenter_Factory implements Factory<IdentityCardPresenter> {
  /**
   * These two providers feed the constructor; the five after them feed the field setters.
   */
  private final Provider<IdentityCardContract.Model> modelProvider;

  private final Provider<IdentityCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public IdentityCardPresenter_Factory(
      Provider<IdentityCardContract.Model> modelProvider,
      Provider<IdentityCardContract.View> rootViewProvider,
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
  public IdentityCardPresenter get() {
    IdentityCardPresenter instance =
        new IdentityCardPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters assign plain fields, so their order here has no effect on the result; each one
    // only reads its own provider.
    IdentityCardPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    IdentityCardPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    IdentityCardPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    IdentityCardPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    IdentityCardPresenter_MembersInjector.injectRequestParams(
        instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no provider is called until get().
   */
  public static IdentityCardPresenter_Factory create(
      Provider<IdentityCardContract.Model> modelProvider,
      Provider<IdentityCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new IdentityCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * The injected fields stay null here, and updateUserBasic reads requestParams and mErrorHandler.
   * A caller must therefore fill them, for example with the members injector, before using the
   * presenter.
   */
  public static IdentityCardPresenter newInstance(
      IdentityCardContract.Model model, IdentityCardContract.View rootView) {
    return new IdentityCardPresenter(model, rootView);
  }
}
