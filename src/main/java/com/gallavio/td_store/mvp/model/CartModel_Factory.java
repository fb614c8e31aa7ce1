/*
 * Dagger factory for CartModel. get builds a new model from whatever the IRepositoryManager
 * provider returns at that moment, and newInstance skips the provider entirely.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartModel_Factory implements Factory<CartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CartModel get() {
    return new CartModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the given provider, and nothing is resolved until get runs.
   */
  public static CartModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CartModel_Factory(repositoryManagerProvider);
  }

  public static CartModel newInstance(IRepositoryManager repositoryManager) {
    return new CartModel(repositoryManager);
  }
}
