/*
 * Builds InviteFriendPresenter instances. get() constructs the presenter from model and view
 * providers, then fills its three @Inject fields (error handler, app manager, application) through
 * InviteFriendPresenter_MembersInjector's static setters. create wraps the five providers without
 * calling them. newInstance runs the constructor only, so the injected fields stay null.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_mine.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  /**
   * Model and view providers feed the constructor; the other three feed field setters.
   */
  private final Provider<InviteFriendContract.Model> modelProvider;

  private final Provider<InviteFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendPresenter_Factory(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendPresenter get() {
    InviteFriendPresenter instance =
        new InviteFriendPresenter(modelProvider.get(), rootViewProvider.get());
    InviteFriendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InviteFriendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InviteFriendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteFriendPresenter_Factory create(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * getInviteConfig passes mErrorHandler to its subscriber, so a presenter made this way needs
   * that field injected before use.
   */
  public static InviteFriendPresenter newInstance(
      InviteFriendContract.Model model, InviteFriendContract.View rootView) {
    return new InviteFriendPresenter(model, rootView);
  }
}
