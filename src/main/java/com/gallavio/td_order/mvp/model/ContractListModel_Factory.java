/*
 * Dagger factory producing ContractListModel instances from an IRepositoryManager provider.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractListModel_Factory implements Factory<ContractListModel> {
  /**
   * The provider is stored as is, and it is resolved only inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ContractListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContractListModel get() {
    // Each call constructs a separate model, because the factory keeps no reference to earlier
    // results.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ContractListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContractListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Shared by get() and by direct callers, so both paths build the model the same way.
   */
  public static ContractListModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractListModel(repositoryManager);
  }
}
