/*
 * Creates EditUserInfoPresenter objects from seven providers, two for the constructor's model and
 * view and five for the fields the presenter marks for injection. get() reads every provider on
 * each call, constructs the presenter, then sets the five fields through the static setters of
 * EditUserInfoPresenter_MembersInjector and returns it. create builds a factory from the providers
 * without calling them, and newInstance constructs a presenter whose injected fields are left
 * unset.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.EditUserInfoContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A creation factory for {@link EditUserInfoPresenter}.
 */
public final class EditUserInfoPresenter_Factory implements Factory<EditUserInfoPresenter> {
  /**
   * Held as providers so that every get() asks again; whether repeated calls share objects depends
   * on each provider's binding.
   */
  private final Provider<EditUserInfoContract.Model> modelProvider;

  private final Provider<EditUserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public EditUserInfoPresenter_Factory(
      Provider<EditUserInfoContract.Model> modelProvider,
      Provider<EditUserInfoContract.View> rootViewProvider,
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
  public EditUserInfoPresenter get() {
    // Construction must come first, since the setters write into an existing instance; before they
    // run, updateUserBasic would hit a null requestParams.
    EditUserInfoPresenter instance =
        new EditUserInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // The five setters are independent plain assignments, so their order here does not affect the
    // finished presenter.
    EditUserInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditUserInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditUserInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditUserInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EditUserInfoPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; no provider is read until get() runs.
   */
  public static EditUserInfoPresenter_Factory create(
      Provider<EditUserInfoContract.Model> modelProvider,
      Provider<EditUserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditUserInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  /**
   * Skips all field injection, so mErrorHandler, mAppManager, mImageLoader, mApplication and
   * requestParams stay null until something else sets them.
   */
  public static EditUserInfoPresenter newInstance(
      EditUserInfoContract.Model model, EditUserInfoContract.View rootView) {
    return new EditUserInfoPresenter(model, rootView);
  }
}
