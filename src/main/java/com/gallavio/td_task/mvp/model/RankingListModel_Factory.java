/*
 * Provides RankingListModel objects for injection. Each one is built from a repository manager
 * taken from the held provider in get() or supplied to newInstance().
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingListModel_Factory implements Factory<RankingListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RankingListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RankingListModel get() {
    return new RankingListModel(repositoryManagerProvider.get());
  }

  public static RankingListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RankingListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider entirely, so the caller must already hold a repository manager.
   */
  public static RankingListModel newInstance(IRepositoryManager repositoryManager) {
    return new RankingListModel(repositoryManager);
  }
}
