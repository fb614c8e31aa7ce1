/*
 * Builds MerchantNameCardModel instances for Dagger from a stored provider of the repository
 * manager. get() fetches a manager from that provider each time and passes it to newInstance. The
 * static create and newInstance helpers let callers build the factory or the model directly.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantNameCardModel_Factory implements Factory<MerchantNameCardModel> {
  /**
   * Resolved on each get() call, so every model built here receives whatever manager the provider
   * returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantNameCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantNameCardModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MerchantNameCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantNameCardModel_Factory(repositoryManagerProvider);
  }

  public static MerchantNameCardModel newInstance(IRepositoryManager repositoryManager) {
    return new MerchantNameCardModel(repositoryManager);
  }
}
