/*
 * Dagger factory that builds an EvaluateModel from a provided repository manager.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateModel_Factory implements Factory<EvaluateModel> {
  /**
   * Kept as a provider, so resolving the manager waits until get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvaluateModel get() {
    // No caching: every get() yields a new model built from a fresh provider lookup.
    return newInstance(repositoryManagerProvider.get());
  }

  public static EvaluateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluateModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction path that get() also uses.
   */
  public static EvaluateModel newInstance(IRepositoryManager repositoryManager) {
    return new EvaluateModel(repositoryManager);
  }
}
