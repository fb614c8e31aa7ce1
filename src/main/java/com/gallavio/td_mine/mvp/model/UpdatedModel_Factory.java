/*
 * Creates UpdatedModel instances for dependency injection from a Provider of the repository
 * manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatedModel_Factory implements Factory<UpdatedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpdatedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Every call pulls the repository manager from the provider and builds a new model, so this
   * class never reuses an instance.
   */
  @Override
  public UpdatedModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static UpdatedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpdatedModel_Factory(repositoryManagerProvider);
  }

  public static UpdatedModel newInstance(IRepositoryManager repositoryManager) {
    return new UpdatedModel(repositoryManager);
  }
}
