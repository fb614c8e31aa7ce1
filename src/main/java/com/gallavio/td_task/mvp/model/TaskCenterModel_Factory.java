/*
 * Builds TaskCenterModel instances for Dagger: get asks the provider for a repository manager and
 * constructs a new model on every call, and create or newInstance start from a provider or a ready
 * manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCenterModel_Factory implements Factory<TaskCenterModel> {
  /**
   * Resolved only inside get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TaskCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TaskCenterModel get() {
    return new TaskCenterModel(repositoryManagerProvider.get());
  }

  public static TaskCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TaskCenterModel_Factory(repositoryManagerProvider);
  }

  public static TaskCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskCenterModel(repositoryManager);
  }
}
