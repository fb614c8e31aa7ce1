/*
 * Creates TimbreListModel instances for dependency injection from a Provider of the repository
 * manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimbreListModel_Factory implements Factory<TimbreListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TimbreListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call reads the provider and builds a fresh model; this class keeps no instance, so
   * scoping is applied by whatever holds the factory.
   */
  @Override
  public TimbreListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TimbreListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TimbreListModel_Factory(repositoryManagerProvider);
  }

  public static TimbreListModel newInstance(IRepositoryManager repositoryManager) {
    return new TimbreListModel(repositoryManager);
  }
}
