/*
 * Dagger factory that creates InventoryListModel instances from a repository manager provider.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryListModel_Factory implements Factory<InventoryListModel> {
  /**
   * The provider is kept unresolved, and the manager is fetched only inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InventoryListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InventoryListModel get() {
    // Each call yields a separate model, because this factory stores no earlier result.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InventoryListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InventoryListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path that takes a ready manager. get() routes through it, so construction stays in one
   * place.
   */
  public static InventoryListModel newInstance(IRepositoryManager repositoryManager) {
    return new InventoryListModel(repositoryManager);
  }
}
