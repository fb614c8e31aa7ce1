/*
 * Dagger factory that creates ExpertSquareModel from a provider of the repository manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpertSquareModel_Factory implements Factory<ExpertSquareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpertSquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Every call reads the provider and builds a new model. The factory caches nothing, so reuse
  // relies on whatever scope wraps it.
  @Override
  public ExpertSquareModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExpertSquareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpertSquareModel_Factory(repositoryManagerProvider);
  }

  public static ExpertSquareModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpertSquareModel(repositoryManager);
  }
}
