/*
 * Supplies CommissionOrderModel to Dagger. It holds a Provider of IRepositoryManager and builds a
 * new model from it on each get through newInstance.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionOrderModel_Factory implements Factory<CommissionOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommissionOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommissionOrderModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommissionOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommissionOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes a ready repository manager, so code that already holds one can build the model without a
   * provider.
   */
  public static CommissionOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new CommissionOrderModel(repositoryManager);
  }
}
