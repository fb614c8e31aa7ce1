/*
 * Supplies TaskSquareModel instances to the dependency graph. get reads the repository manager
 * from its provider on each call and builds a new model, create wraps a provider into a factory,
 * and newInstance builds a model from a manager the caller already holds.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSquareModel_Factory implements Factory<TaskSquareModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TaskSquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TaskSquareModel get() {
        return new TaskSquareModel(repositoryManagerProvider.get());
    }

    public static TaskSquareModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TaskSquareModel_Factory(repositoryManagerProvider);
    }

    /** Proxies {@link TaskSquareModel#TaskSquareModel(IRepositoryManager)}. */
    public static TaskSquareModel newInstance(IRepositoryManager repositoryManager) {
        return new TaskSquareModel(repositoryManager);
    }
}
