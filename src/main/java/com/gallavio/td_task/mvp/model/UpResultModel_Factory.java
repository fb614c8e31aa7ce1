/*
 * Supplies UpResultModel instances to the dependency graph. get reads the repository manager from
 * its provider on each call and builds a new model, create wraps a provider into a factory, and
 * newInstance builds a model from a manager the caller already holds.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpResultModel_Factory implements Factory<UpResultModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UpResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UpResultModel get() {
        return new UpResultModel(repositoryManagerProvider.get());
    }

    public static UpResultModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UpResultModel_Factory(repositoryManagerProvider);
    }

    /** Proxies {@link UpResultModel#UpResultModel(IRepositoryManager)}. */
    public static UpResultModel newInstance(IRepositoryManager repositoryManager) {
        return new UpResultModel(repositoryManager);
    }
}
