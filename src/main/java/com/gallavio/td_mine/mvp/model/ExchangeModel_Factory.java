/*
 * Builds ExchangeModel objects for dependency injection from a provider of IRepositoryManager, or
 * directly through the static newInstance method.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeModel_Factory implements Factory<ExchangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExchangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Resolves the provider and returns a new model each time it is called.
   */
  @Override
  public ExchangeModel get() {
    return new ExchangeModel(repositoryManagerProvider.get());
  }

  public static ExchangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExchangeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static helper that constructs a model without a provider.
   */
  public static ExchangeModel newInstance(IRepositoryManager repositoryManager) {
    return new ExchangeModel(repositoryManager);
  }
}
