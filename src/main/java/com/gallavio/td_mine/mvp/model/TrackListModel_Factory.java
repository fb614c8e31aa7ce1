/*
 * Creates TrackListModel instances for dependency injection, with the repository manager supplied
 * through a Provider.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackListModel_Factory implements Factory<TrackListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TrackListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Reads the provider on every call and returns a new model, so this factory itself never reuses
   * an instance.
   */
  @Override
  public TrackListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TrackListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TrackListModel_Factory(repositoryManagerProvider);
  }

  public static TrackListModel newInstance(IRepositoryManager repositoryManager) {
    return new TrackListModel(repositoryManager);
  }
}
