/*
 * Builds OfficialInterventionPresenter instances from seven providers. get() first constructs the
 * presenter from the model and view providers. It then writes the five field dependencies through
 * the static setters of OfficialInterventionPresenter_MembersInjector, so the instance it returns
 * is fully wired. create() is a static shortcut to the constructor, while newInstance() skips
 * field injection and leaves those fields null.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.td_order.mvp.contract.OfficialInterventionContract;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficialInterventionPresenter_Factory implements Factory<OfficialInterventionPresenter> {
  // The model and view providers feed the presenter's constructor; the remaining five feed its
  // @Inject fields.
  private final Provider<OfficialInterventionContract.Model> modelProvider;

  private final Provider<OfficialInterventionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  // Only stores the providers; nothing is requested from them until get() runs.
  public OfficialInterventionPresenter_Factory(
      Provider<OfficialInterventionContract.Model> modelProvider,
      Provider<OfficialInterventionContract.View> rootViewProvider,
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
  public OfficialInterventionPresenter get() {
    // Each provider's get() is called once per call of this get(), so whether presenters share a
    // dependency depends on that provider's binding.
    OfficialInterventionPresenter instance = new OfficialInterventionPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setters run after construction, in the same order that injectMembers uses.
    OfficialInterventionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OfficialInterventionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OfficialInterventionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OfficialInterventionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OfficialInterventionPresenter_MembersInjector.injectRequestParams(instance, requestParamsProvider.get());
    return instance;
  }

  public static OfficialInterventionPresenter_Factory create(
      Provider<OfficialInterventionContract.Model> modelProvider,
      Provider<OfficialInterventionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new OfficialInterventionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  // Returns a presenter built only by its constructor. Its @Inject fields stay null until someone
  // injects them, for example with the members injector, and the request methods use mErrorHandler
  // and requestParams.
  public static OfficialInterventionPresenter newInstance(OfficialInterventionContract.Model model,
      OfficialInterventionContract.View rootView) {
    return new OfficialInterventionPresenter(model, rootView);
  }
}
