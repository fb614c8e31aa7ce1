/*
 * Fills the three @Inject fields of an existing MessageChildPresenter. injectMembers takes one
 * value from each provider and passes it to a static setter, and the factory calls those setters
 * directly after construction. The setters write the package-private fields, which is why this
 * class lives in the presenter's package.
 */
package com.gallavio.td_message.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessageChildPresenter_MembersInjector implements MembersInjector<MessageChildPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;

    public MessageChildPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    // Static entry equal to the constructor.
    public static MembersInjector<MessageChildPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new MessageChildPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MessageChildPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMErrorHandler(
            MessageChildPresenter instance, RxErrorHandler mErrorHandler) {
        // Plain assignment with no null check; whatever the caller passes, including null, is
        // stored.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(MessageChildPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(MessageChildPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
