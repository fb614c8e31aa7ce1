/*
 * Builds PoiListModel instances for dependency injection: the factory keeps a provider of the
 * repository manager and, on each get(), pulls a manager from it and passes it to the model's
 * constructor.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiListModel_Factory implements Factory<PoiListModel> {
  /**
   * Held for the factory's lifetime and queried on every get() rather than once at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PoiListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PoiListModel get() {
    return new PoiListModel(repositoryManagerProvider.get());
  }

  public static PoiListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PoiListModel_Factory(repositoryManagerProvider);
  }

  public static PoiListModel newInstance(IRepositoryManager repositoryManager) {
    return new PoiListModel(repositoryManager);
  }
}
