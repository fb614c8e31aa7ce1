/*
 * Produces BellModel instances. A stored provider of the repository manager is read on each get(),
 * and the manager it returns is passed to a new model.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BellModel_Factory implements Factory<BellModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BellModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BellModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BellModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BellModel_Factory(repositoryManagerProvider);
  }

  // Constructs the model from a given manager without using a provider.
  public static BellModel newInstance(IRepositoryManager repositoryManager) {
    return new BellModel(repositoryManager);
  }
}
