/*
 * Builds SortListModel instances for Dagger: get creates a fresh model from the repository manager
 * provider on every call, and the static create and newInstance give the two ways in, by provider
 * or by a ready manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortListModel_Factory implements Factory<SortListModel> {
  /**
   * Held unresolved until get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SortListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SortListModel get() {
    return new SortListModel(repositoryManagerProvider.get());
  }

  public static SortListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SortListModel_Factory(repositoryManagerProvider);
  }

  public static SortListModel newInstance(IRepositoryManager repositoryManager) {
    return new SortListModel(repositoryManager);
  }
}
