/*
 * Dagger factory that produces ExpertOrderModel instances from an IRepositoryManager provider.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertOrderModel_Factory implements Factory<ExpertOrderModel> {
  /**
   * Held as a provider, so obtaining the manager is deferred until get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpertOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpertOrderModel get() {
    // Constructs a new model per call. No instance is retained here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExpertOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpertOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Shared construction path for get() and for callers that already have a manager.
   */
  public static ExpertOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpertOrderModel(repositoryManager);
  }
}
