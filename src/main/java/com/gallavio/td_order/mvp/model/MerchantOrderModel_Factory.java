/*
 * Dagger factory for MerchantOrderModel: get takes a fresh IRepositoryManager from the stored
 * provider and hands it to newInstance, and the static create only wraps a provider.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantOrderModel_Factory implements Factory<MerchantOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantOrderModel get() {
    // Nothing is cached here; any sharing of the model comes from its scope in the component.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MerchantOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantOrderModel_Factory(repositoryManagerProvider);
  }

  public static MerchantOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new MerchantOrderModel(repositoryManager);
  }
}
