/*
 * Supplies CollectListModel to Dagger. The constructor stores a Provider of IRepositoryManager,
 * and get builds a model from its current value through newInstance.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectListModel_Factory implements Factory<CollectListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CollectListModel get() {
    // Each get builds a new CollectListModel, because this class does no scope caching.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CollectListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectListModel_Factory(repositoryManagerProvider);
  }

  public static CollectListModel newInstance(IRepositoryManager repositoryManager) {
    // Takes the same constructor path as get, but with a repository manager passed in directly.
    return new CollectListModel(repositoryManager);
  }
}
