/*
 * Builds HomeMerchantModel on request. get asks the stored provider for an IRepositoryManager each
 * time and passes it to newInstance, so two get calls give two separate models. create is the
 * static entry that wraps a provider, and newInstance skips the provider entirely.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMerchantModel_Factory implements Factory<HomeMerchantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeMerchantModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeMerchantModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeMerchantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeMerchantModel_Factory(repositoryManagerProvider);
  }

  public static HomeMerchantModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeMerchantModel(repositoryManager);
  }
}
