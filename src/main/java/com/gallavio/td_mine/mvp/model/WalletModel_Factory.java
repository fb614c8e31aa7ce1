/*
 * Creates WalletModel instances for dependency injection from a Provider of the repository
 * manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletModel_Factory implements Factory<WalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Pulls the repository manager from the provider on each call and returns a new model, so this
   * factory never reuses one.
   */
  @Override
  public WalletModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static WalletModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WalletModel_Factory(repositoryManagerProvider);
  }

  public static WalletModel newInstance(IRepositoryManager repositoryManager) {
    return new WalletModel(repositoryManager);
  }
}
