/*
 * Dagger factory for ShopModel: get pulls an IRepositoryManager from the stored provider each time
 * and passes it to newInstance to build a new model.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopModel_Factory implements Factory<ShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShopModel get() {
    // No instance is cached; reuse within an activity depends on the component scope.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShopModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShopModel_Factory(repositoryManagerProvider);
  }

  public static ShopModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopModel(repositoryManager);
  }
}
