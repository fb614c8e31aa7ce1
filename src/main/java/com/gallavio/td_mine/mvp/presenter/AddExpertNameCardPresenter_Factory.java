/*
 * Builds AddExpertNameCardPresenter instances for Dagger. Each get() creates a new presenter
 * through its two-argument constructor, then fills its five injectable fields through the members
 * injector's static setters. Providers are stored at construction and asked for values only inside
 * get(), so each value is read at the moment a presenter is made. The static create and
 * newInstance methods let callers obtain a factory, or a bare presenter, without calling the
 * instance constructor.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.AddExpertNameCardContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddExpertNameCardPresenter_Factory implements Factory<AddExpertNameCardPresenter> {
  private final Provider<AddExpertNameCardContract.Model> modelProvider;

  private final Provider<AddExpertNameCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public AddExpertNameCardPresenter_Factory(
      Provider<AddExpertNameCardContract.Model> modelProvider,
      Provider<AddExpertNameCardContract.View> rootViewProvider,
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
  public AddExpertNameCardPresenter get() {
    // Constructor injection comes first, so the field values below are not yet set while the
    // presenter's constructor runs.
    AddExpertNameCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in the same order as the injector's injectMembers, with one provider
    // call each. Adding an @Inject field to the presenter needs a matching provider, constructor
    // parameter and line here.
    AddExpertNameCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddExpertNameCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddExpertNameCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddExpertNameCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddExpertNameCardPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static AddExpertNameCardPresenter_Factory create(
      Provider<AddExpertNameCardContract.Model> modelProvider,
      Provider<AddExpertNameCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AddExpertNameCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  public static AddExpertNameCardPresenter newInstance(AddExpertNameCardContract.Model model,
      AddExpertNameCardContract.View rootView) {
    return new AddExpertNameCardPresenter(model, rootView);
  }
}
