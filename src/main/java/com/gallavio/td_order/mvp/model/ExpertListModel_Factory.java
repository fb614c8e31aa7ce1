/*
 * Dagger factory that creates ExpertListModel instances from an IRepositoryManager provider.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertListModel_Factory implements Factory<ExpertListModel> {
  /**
   * Stored unresolved, so the manager is looked up only when a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpertListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpertListModel get() {
    // Returns a new model each time, since this class holds no instance of its own.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExpertListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpertListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static constructor path that skips the provider. get() delegates here.
   */
  public static ExpertListModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpertListModel(repositoryManager);
  }
}
