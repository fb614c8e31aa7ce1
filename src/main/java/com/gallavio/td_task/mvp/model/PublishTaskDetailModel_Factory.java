/*
 * Creates PublishTaskDetailModel objects for injection in two ways. get() reads a repository
 * manager from the stored provider each time it is called, while newInstance() takes a manager
 * directly.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTaskDetailModel_Factory implements Factory<PublishTaskDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublishTaskDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublishTaskDetailModel get() {
    // A new model is built on every call, and this factory itself keeps no instance between calls.
    return new PublishTaskDetailModel(repositoryManagerProvider.get());
  }

  public static PublishTaskDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublishTaskDetailModel_Factory(repositoryManagerProvider);
  }

  public static PublishTaskDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishTaskDetailModel(repositoryManager);
  }
}
