/*
 * Builds StoreManageModel instances for Dagger. A repository manager is pulled from the stored
 * provider on each get() and passed to newInstance, which runs the model constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreManageModel_Factory implements Factory<StoreManageModel> {
  /**
   * Asked for a manager only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StoreManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreManageModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static StoreManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StoreManageModel_Factory(repositoryManagerProvider);
  }

  public static StoreManageModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreManageModel(repositoryManager);
  }
}
