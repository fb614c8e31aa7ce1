/*
 * Dagger Factory for TaskModel. get() takes the current IRepositoryManager from its provider and
 * calls the constructor through newInstance, with no caching, so each get() yields a new model.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModel_Factory implements Factory<TaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TaskModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TaskModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TaskModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static entry point for callers that already hold a repository manager and need no provider.
   */
  public static TaskModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskModel(repositoryManager);
  }
}
