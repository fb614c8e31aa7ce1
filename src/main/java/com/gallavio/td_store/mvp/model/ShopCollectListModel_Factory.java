/*
 * Dagger Factory for ShopCollectListModel. Every get() takes a repository manager from the stored
 * provider and passes it to newInstance, which calls the constructor, so repeated calls return
 * separate models. create wraps a provider in a new factory for other wiring code.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCollectListModel_Factory implements Factory<ShopCollectListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopCollectListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShopCollectListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShopCollectListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShopCollectListModel_Factory(repositoryManagerProvider);
  }

  public static ShopCollectListModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopCollectListModel(repositoryManager);
  }
}
