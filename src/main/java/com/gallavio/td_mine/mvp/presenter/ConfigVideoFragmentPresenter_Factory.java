/*
 * Builds ConfigVideoFragmentPresenter objects for Dagger from seven stored providers. The
 * constructor only keeps the providers, and get() does the work. get() first constructs the
 * presenter from the model and view providers, then sets its five injected fields through the
 * static setters of ConfigVideoFragmentPresenter_MembersInjector. create builds the factory from
 * the same providers, and newInstance returns a bare presenter with no field injection.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.ConfigVideoFragmentContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigVideoFragmentPresenter_Factory implements Factory<ConfigVideoFragmentPresenter> {
  private final Provider<ConfigVideoFragmentContract.Model> modelProvider;

  private final Provider<ConfigVideoFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Typed as Map<String, String> to match the presenter's field, unlike the Object-valued map of
  // the compose presenter. The binding behind it must supply that exact map type.
  private final Provider<Map<String, String>> requestParamsProvider;

  public ConfigVideoFragmentPresenter_Factory(
      Provider<ConfigVideoFragmentContract.Model> modelProvider,
      Provider<ConfigVideoFragmentContract.View> rootViewProvider,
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
  public ConfigVideoFragmentPresenter get() {
    // Constructor injection runs first, because the setters below need an existing object. A new
    // presenter is built on each call.
    ConfigVideoFragmentPresenter instance = new ConfigVideoFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields stay null until these lines run, so the presenter's constructor cannot rely on
    // the error handler, application, image loader, app manager or request map.
    ConfigVideoFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConfigVideoFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConfigVideoFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConfigVideoFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ConfigVideoFragmentPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  // Static way to build the factory. The seven providers must be passed in constructor order.
  public static ConfigVideoFragmentPresenter_Factory create(
      Provider<ConfigVideoFragmentContract.Model> modelProvider,
      Provider<ConfigVideoFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ConfigVideoFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Returns a presenter with only the model and view set. Its injected fields remain null unless
  // the members injector is applied later.
  public static ConfigVideoFragmentPresenter newInstance(ConfigVideoFragmentContract.Model model,
      ConfigVideoFragmentContract.View rootView) {
    return new ConfigVideoFragmentPresenter(model, rootView);
  }
}
