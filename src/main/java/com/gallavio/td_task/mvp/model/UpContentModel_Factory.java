/*
 * Supplies UpContentModel instances to the dependency graph. get reads the repository manager from
 * its provider on each call and builds a new model, create wraps a provider into a factory, and
 * newInstance builds a model from a manager the caller already holds.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpContentModel_Factory implements Factory<UpContentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UpContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UpContentModel get() {
        return new UpContentModel(repositoryManagerProvider.get());
    }

    public static UpContentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UpContentModel_Factory(repositoryManagerProvider);
    }

    /** Proxies {@link UpContentModel#UpContentModel(IRepositoryManager)}. */
    public static UpContentModel newInstance(IRepositoryManager repositoryManager) {
        return new UpContentModel(repositoryManager);
    }
}
