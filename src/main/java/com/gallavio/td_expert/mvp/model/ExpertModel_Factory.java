/*
 * Dagger factory that builds ExpertModel from a Provider of the repository manager. Every get()
 * call creates a new model; the scoped component that wraps this factory decides reuse.
 */
package com.gallavio.td_expert.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertModel_Factory implements Factory<ExpertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpertModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpertModel get() {
    // The provider is resolved on every call rather than cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExpertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpertModel_Factory(repositoryManagerProvider);
  }

  public static ExpertModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpertModel(repositoryManager);
  }
}
