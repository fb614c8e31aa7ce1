/*
 * Creates VideoManagePresenter instances for dependency injection. Each get() call builds a new
 * presenter from the model and view providers. It then assigns the error handler, Application and
 * AppManager through the static setters of VideoManagePresenter_MembersInjector. The providers are
 * fixed when the factory is built and read afresh on every get(). newInstance exposes only the
 * construction step, without those three fields.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.gallavio.td_mine.mvp.contract.VideoManageContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoManagePresenter_Factory implements Factory<VideoManagePresenter> {
  // Only the model and view providers go into the constructor; the remaining three are applied to
  // the finished instance.
  private final Provider<VideoManageContract.Model> modelProvider;

  private final Provider<VideoManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoManagePresenter_Factory(Provider<VideoManageContract.Model> modelProvider,
      Provider<VideoManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // The order matters: construct first, then inject. The setters assign fields on an existing
  // object, and skipping them leaves mErrorHandler, mApplication and mAppManager unassigned.
  @Override
  public VideoManagePresenter get() {
    VideoManagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // An equivalent static entry point to the constructor, used when the dependency graph is wired.
  public static VideoManagePresenter_Factory create(Provider<VideoManageContract.Model> modelProvider,
      Provider<VideoManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Bypasses field injection entirely. A presenter made this way gets only its model and view.
  public static VideoManagePresenter newInstance(VideoManageContract.Model model, VideoManageContract.View rootView) {
    return new VideoManagePresenter(model, rootView);
  }
}
