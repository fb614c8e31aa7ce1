/*
 * Supplies PublishTaskGroupBuyingDetailModel instances for injection. create() wraps a repository
 * manager provider, get() resolves that provider and constructs the model, and newInstance()
 * constructs it from a manager already in hand.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTaskGroupBuyingDetailModel_Factory implements Factory<PublishTaskGroupBuyingDetailModel> {
  /**
   * Read only inside get(), so the manager is resolved lazily, at the moment a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublishTaskGroupBuyingDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublishTaskGroupBuyingDetailModel get() {
    return new PublishTaskGroupBuyingDetailModel(repositoryManagerProvider.get());
  }

  public static PublishTaskGroupBuyingDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublishTaskGroupBuyingDetailModel_Factory(repositoryManagerProvider);
  }

  public static PublishTaskGroupBuyingDetailModel newInstance(
      IRepositoryManager repositoryManager) {
    return new PublishTaskGroupBuyingDetailModel(repositoryManager);
  }
}
