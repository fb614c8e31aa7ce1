/*
 * Builds StoreDetailModel instances for Dagger: get pulls a repository manager from the stored
 * provider and constructs a new model on each call, while create and newInstance start from a
 * provider or a ready manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailModel_Factory implements Factory<StoreDetailModel> {
  /**
   * Kept as a Provider so the manager is looked up only inside get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StoreDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreDetailModel get() {
    return new StoreDetailModel(repositoryManagerProvider.get());
  }

  public static StoreDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StoreDetailModel_Factory(repositoryManagerProvider);
  }

  public static StoreDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreDetailModel(repositoryManager);
  }
}
