/*
 * Dagger factory for OrderConfirmModel: get reads a manager from the stored provider on each call
 * and passes it to newInstance, which builds the model.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmModel_Factory implements Factory<OrderConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderConfirmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderConfirmModel get() {
    // A new model per call; the factory holds only the provider.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderConfirmModel_Factory(repositoryManagerProvider);
  }

  public static OrderConfirmModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderConfirmModel(repositoryManager);
  }
}
