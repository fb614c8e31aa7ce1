/*
 * Dagger factory that builds GoodsListModel from a provider of the repository manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsListModel_Factory implements Factory<GoodsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GoodsListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Reads the provider and returns a new model on each call, because this factory keeps no
  // instance.
  @Override
  public GoodsListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static GoodsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GoodsListModel_Factory(repositoryManagerProvider);
  }

  public static GoodsListModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsListModel(repositoryManager);
  }
}
