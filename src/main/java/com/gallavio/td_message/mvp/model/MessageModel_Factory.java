/*
 * Creates MessageModel for Dagger from a provider of the repository manager; every get() takes a
 * manager from that provider and builds a new model through newInstance, with nothing cached
 * between calls.
 */
package com.gallavio.td_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessageModel_Factory implements Factory<MessageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MessageModel get() {
        return newInstance(repositoryManagerProvider.get());
    }

    public static MessageModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Static entry wrapping the provider; equivalent to calling the constructor.
        return new MessageModel_Factory(repositoryManagerProvider);
    }

    public static MessageModel newInstance(IRepositoryManager repositoryManager) {
        return new MessageModel(repositoryManager);
    }
}
