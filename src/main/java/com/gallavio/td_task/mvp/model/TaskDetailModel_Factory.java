/*
 * Builds TaskDetailModel instances for Dagger: get takes a repository manager from the stored
 * provider and constructs a new model each time, while create and newInstance start from a
 * provider or a ready manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailModel_Factory implements Factory<TaskDetailModel> {
  /**
   * Kept unresolved until get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TaskDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TaskDetailModel get() {
    return new TaskDetailModel(repositoryManagerProvider.get());
  }

  public static TaskDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TaskDetailModel_Factory(repositoryManagerProvider);
  }

  public static TaskDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskDetailModel(repositoryManager);
  }
}
