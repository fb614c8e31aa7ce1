/*
 * Dagger factory that builds IdcSquareModel from a provider of the repository manager. get() makes
 * a new model on every call, so keeping one instance per activity is left to the scoped component
 * using this factory. create() wraps a provider, and newInstance() builds a model directly from a
 * manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdcSquareModel_Factory implements Factory<IdcSquareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IdcSquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IdcSquareModel get() {
    // The provider is asked again on every get() call, so each new model receives whatever manager
    // it returns at that moment.
    return new IdcSquareModel(repositoryManagerProvider.get());
  }

  public static IdcSquareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdcSquareModel_Factory(repositoryManagerProvider);
  }

  public static IdcSquareModel newInstance(IRepositoryManager repositoryManager) {
    return new IdcSquareModel(repositoryManager);
  }
}
