/*
 * Supplies TaskListModel instances to the dependency graph. get reads the repository manager from
 * its provider on each call and builds a new model, create wraps a provider into a factory, and
 * newInstance builds a model from a manager the caller already holds.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListModel_Factory implements Factory<TaskListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TaskListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TaskListModel get() {
        return new TaskListModel(repositoryManagerProvider.get());
    }

    public static TaskListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TaskListModel_Factory(repositoryManagerProvider);
    }

    /** Proxies {@link TaskListModel#TaskListModel(IRepositoryManager)}. */
    public static TaskListModel newInstance(IRepositoryManager repositoryManager) {
        return new TaskListModel(repositoryManager);
    }
}
