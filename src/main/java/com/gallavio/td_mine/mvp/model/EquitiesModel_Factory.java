/*
 * Creates EquitiesModel instances for dependency injection by handing each one the
 * IRepositoryManager taken from the held provider.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquitiesModel_Factory implements Factory<EquitiesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EquitiesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Constructs a new model on each call; the factory keeps no instance.
   */
  @Override
  public EquitiesModel get() {
    return new EquitiesModel(repositoryManagerProvider.get());
  }

  public static EquitiesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EquitiesModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static helper that builds a model from a manager directly, without a provider.
   */
  public static EquitiesModel newInstance(IRepositoryManager repositoryManager) {
    return new EquitiesModel(repositoryManager);
  }
}
