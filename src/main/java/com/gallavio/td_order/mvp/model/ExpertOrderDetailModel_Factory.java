/*
 * Dagger factory that builds an ExpertOrderDetailModel around a provided repository manager.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertOrderDetailModel_Factory implements Factory<ExpertOrderDetailModel> {
  /**
   * A provider, not a manager, is kept, which defers the lookup to get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpertOrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpertOrderDetailModel get() {
    // Every call resolves the provider again and constructs a distinct model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExpertOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpertOrderDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a manager. Both get() and outside callers use this same path.
   */
  public static ExpertOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpertOrderDetailModel(repositoryManager);
  }
}
