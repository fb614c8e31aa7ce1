/*
 * Creates ServiceProgressListModel instances for Dagger. Each get() reads a repository manager
 * from the stored provider and passes it to newInstance. The static create and newInstance methods
 * build the factory or the model without going through get().
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProgressListModel_Factory implements Factory<ServiceProgressListModel> {
  /**
   * Consulted lazily, once per get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ServiceProgressListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ServiceProgressListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ServiceProgressListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ServiceProgressListModel_Factory(repositoryManagerProvider);
  }

  public static ServiceProgressListModel newInstance(IRepositoryManager repositoryManager) {
    return new ServiceProgressListModel(repositoryManager);
  }
}
