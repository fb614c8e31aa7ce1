/*
 * Creates MessageChildModel for Dagger: it keeps a provider of the repository manager and, on
 * every get(), takes a manager from it and builds a model through newInstance.
 */
package com.gallavio.td_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessageChildModel_Factory implements Factory<MessageChildModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MessageChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MessageChildModel get() {
        // Nothing is cached here, so each call yields a distinct model instance.
        return newInstance(repositoryManagerProvider.get());
    }

    public static MessageChildModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Static entry that wraps the given provider.
        return new MessageChildModel_Factory(repositoryManagerProvider);
    }

    public static MessageChildModel newInstance(IRepositoryManager repositoryManager) {
        return new MessageChildModel(repositoryManager);
    }
}
