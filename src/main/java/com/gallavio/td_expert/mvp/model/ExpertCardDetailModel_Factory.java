/*
 * Dagger factory that builds ExpertCardDetailModel from a Provider of the repository manager. Each
 * get() call resolves the provider and creates a new model; reuse of a single instance comes from
 * the scoped component that wraps this factory.
 */
package com.gallavio.td_expert.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertCardDetailModel_Factory implements Factory<ExpertCardDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpertCardDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpertCardDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExpertCardDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpertCardDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly, for callers that already hold a repository manager.
   */
  public static ExpertCardDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpertCardDetailModel(repositoryManager);
  }
}
