/*
 * Builds MessageChildPresenter for Dagger from five providers. get() first constructs the
 * presenter with a model and a view, then sets the error handler, app manager and application
 * through the static methods of MessageChildPresenter_MembersInjector. Those fields therefore stay
 * null while the constructor runs and are set before the instance is returned. Each call creates a
 * new presenter and pulls fresh values from every provider.
 */
package com.gallavio.td_message.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.gallavio.td_message.mvp.contract.MessageChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessageChildPresenter_Factory implements Factory<MessageChildPresenter> {
    // Model and view feed the constructor; the other three providers feed field injection.
    private final Provider<MessageChildContract.Model> modelProvider;

    private final Provider<MessageChildContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public MessageChildPresenter_Factory(
            Provider<MessageChildContract.Model> modelProvider,
            Provider<MessageChildContract.View> rootViewProvider,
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
    public MessageChildPresenter get() {
        // Constructor arguments come first; the presenter's constructor must not touch the
        // injected fields, which are still null at this point.
        MessageChildPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        MessageChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MessageChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MessageChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MessageChildPresenter_Factory create(
            Provider<MessageChildContract.Model> modelProvider,
            Provider<MessageChildContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Application> mApplicationProvider) {
        // Static entry taking the same five providers in the same order as the constructor.
        return new MessageChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    public static MessageChildPresenter newInstance(
            MessageChildContract.Model model, MessageChildContract.View rootView) {
        // Skips field injection; a presenter built only this way keeps its three injected fields
        // null.
        return new MessageChildPresenter(model, rootView);
    }
}
