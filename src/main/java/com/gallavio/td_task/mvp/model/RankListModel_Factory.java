/*
 * Produces RankListModel instances for injection by resolving a repository manager from the stored
 * provider in get(), or by taking one directly in newInstance().
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankListModel_Factory implements Factory<RankListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RankListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RankListModel get() {
    // Builds a new model on each call, so fragment-scoped reuse is not handled here.
    return new RankListModel(repositoryManagerProvider.get());
  }

  public static RankListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RankListModel_Factory(repositoryManagerProvider);
  }

  public static RankListModel newInstance(IRepositoryManager repositoryManager) {
    return new RankListModel(repositoryManager);
  }
}
