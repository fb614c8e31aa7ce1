/*
 * Dagger factory for MerchantOrderGroupDetailModel: create wraps a Provider of IRepositoryManager,
 * get asks that provider for a manager on every call and passes it to newInstance, which runs the
 * model's constructor.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantOrderGroupDetailModel_Factory implements Factory<MerchantOrderGroupDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantOrderGroupDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantOrderGroupDetailModel get() {
    // The factory keeps no model, so each get call builds a new one from whatever manager the
    // provider returns at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MerchantOrderGroupDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantOrderGroupDetailModel_Factory(repositoryManagerProvider);
  }

  public static MerchantOrderGroupDetailModel newInstance(
      IRepositoryManager repositoryManager) {
    return new MerchantOrderGroupDetailModel(repositoryManager);
  }
}
