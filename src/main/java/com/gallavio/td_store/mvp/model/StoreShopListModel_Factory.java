/*
 * Builds StoreShopListModel for Dagger: at each get() the repository manager is pulled from its
 * provider and passed to the constructor.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreShopListModel_Factory implements Factory<StoreShopListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StoreShopListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreShopListModel get() {
    // Each call constructs a new model; this class keeps no instance of its own.
    return newInstance(repositoryManagerProvider.get());
  }

  public static StoreShopListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StoreShopListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static entry that skips providers, for callers already holding a repository manager.
   */
  public static StoreShopListModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreShopListModel(repositoryManager);
  }
}
