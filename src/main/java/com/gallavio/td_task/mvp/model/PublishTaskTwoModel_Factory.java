/*
 * Builds PublishTaskTwoModel instances for injection. The repository manager is resolved from a
 * provider in get() or accepted directly in newInstance().
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTaskTwoModel_Factory implements Factory<PublishTaskTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublishTaskTwoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublishTaskTwoModel get() {
    return new PublishTaskTwoModel(repositoryManagerProvider.get());
  }

  public static PublishTaskTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only stores the provider, so no model is built and no manager is resolved until get() is
    // called.
    return new PublishTaskTwoModel_Factory(repositoryManagerProvider);
  }

  public static PublishTaskTwoModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishTaskTwoModel(repositoryManager);
  }
}
