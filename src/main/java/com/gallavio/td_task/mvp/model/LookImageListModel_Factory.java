/*
 * Dagger factory for LookImageListModel. Each get() builds a fresh model from the current provider
 * value, and fragment scoping is applied by the component that holds this factory. The static
 * create() and newInstance() cover building from a provider or straight from a manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookImageListModel_Factory implements Factory<LookImageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LookImageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LookImageListModel get() {
    // No instance is cached here. Two get() calls yield two separate models.
    return new LookImageListModel(repositoryManagerProvider.get());
  }

  public static LookImageListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LookImageListModel_Factory(repositoryManagerProvider);
  }

  public static LookImageListModel newInstance(IRepositoryManager repositoryManager) {
    return new LookImageListModel(repositoryManager);
  }
}
