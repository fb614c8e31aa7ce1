/*
 * Dagger factory that builds a MerchantOrderDetailModel from a provided IRepositoryManager.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantOrderDetailModel_Factory implements Factory<MerchantOrderDetailModel> {
  /**
   * Stored as a provider, so the manager is obtained lazily, at the moment get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantOrderDetailModel get() {
    // Returns a freshly constructed model on each call, because the factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MerchantOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantOrderDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction from an existing manager. get() uses the same method, so both paths match.
   */
  public static MerchantOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MerchantOrderDetailModel(repositoryManager);
  }
}
