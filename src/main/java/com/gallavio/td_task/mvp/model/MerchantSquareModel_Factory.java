/*
 * Dagger factory for MerchantSquareModel. It holds a repository-manager provider, and each get()
 * returns a newly built model. Reusing one instance per activity depends on the scoped component,
 * not this class. The static create() wraps a provider, and newInstance() builds straight from a
 * manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantSquareModel_Factory implements Factory<MerchantSquareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantSquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantSquareModel get() {
    // A fresh provider lookup and a fresh model on every call. Nothing here is reused between
    // calls.
    return new MerchantSquareModel(repositoryManagerProvider.get());
  }

  public static MerchantSquareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantSquareModel_Factory(repositoryManagerProvider);
  }

  public static MerchantSquareModel newInstance(IRepositoryManager repositoryManager) {
    return new MerchantSquareModel(repositoryManager);
  }
}
