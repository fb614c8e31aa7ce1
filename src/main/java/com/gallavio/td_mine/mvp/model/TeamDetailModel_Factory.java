/*
 * Creates TeamDetailModel instances for dependency injection, taking the repository manager from a
 * Provider each time one is made.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDetailModel_Factory implements Factory<TeamDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeamDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Asks the provider again on every call and returns a new model, so any reuse within an activity
   * depends on what wraps this factory.
   */
  @Override
  public TeamDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TeamDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeamDetailModel_Factory(repositoryManagerProvider);
  }

  public static TeamDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TeamDetailModel(repositoryManager);
  }
}
