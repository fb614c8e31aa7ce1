/*
 * Creates WithdrawModel instances for dependency injection, with the repository manager supplied
 * through a Provider.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawModel_Factory implements Factory<WithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WithdrawModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Every call asks the provider again and builds a new model, so this class keeps no instance
   * between calls.
   */
  @Override
  public WithdrawModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static WithdrawModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WithdrawModel_Factory(repositoryManagerProvider);
  }

  public static WithdrawModel newInstance(IRepositoryManager repositoryManager) {
    return new WithdrawModel(repositoryManager);
  }
}
