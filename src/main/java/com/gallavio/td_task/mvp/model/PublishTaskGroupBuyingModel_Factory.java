/*
 * Constructs PublishTaskGroupBuyingModel for injection from a repository manager. The manager is
 * taken either from the stored provider in get() or passed straight to newInstance().
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTaskGroupBuyingModel_Factory implements Factory<PublishTaskGroupBuyingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublishTaskGroupBuyingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublishTaskGroupBuyingModel get() {
    // Each call yields a new model, so any sharing of one instance per activity has to happen
    // outside this factory.
    return new PublishTaskGroupBuyingModel(repositoryManagerProvider.get());
  }

  public static PublishTaskGroupBuyingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublishTaskGroupBuyingModel_Factory(repositoryManagerProvider);
  }

  public static PublishTaskGroupBuyingModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishTaskGroupBuyingModel(repositoryManager);
  }
}
