/*
 * Builds SearchServiceListModel instances for Dagger: create wraps a Provider of the repository
 * manager, get asks that provider for a manager and builds a new model on each call, and
 * newInstance builds one from a manager the caller already holds.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchServiceListModel_Factory implements Factory<SearchServiceListModel> {
  /**
   * Resolved lazily, so the manager is fetched only when get runs, not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchServiceListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchServiceListModel get() {
    return new SearchServiceListModel(repositoryManagerProvider.get());
  }

  public static SearchServiceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchServiceListModel_Factory(repositoryManagerProvider);
  }

  public static SearchServiceListModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchServiceListModel(repositoryManager);
  }
}
