/*
 * Dagger factory that creates a BuyTopModel around the repository manager its provider yields.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyTopModel_Factory implements Factory<BuyTopModel> {
  /**
   * Held unresolved, so the manager is only fetched when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BuyTopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BuyTopModel get() {
    // Builds a new model on every call; nothing is cached in this class.
    return newInstance(repositoryManagerProvider.get());
  }

  public static BuyTopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BuyTopModel_Factory(repositoryManagerProvider);
  }

  /**
   * Lets a caller with a manager in hand skip the provider.
   */
  public static BuyTopModel newInstance(IRepositoryManager repositoryManager) {
    return new BuyTopModel(repositoryManager);
  }
}
