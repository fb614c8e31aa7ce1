/*
 * Produces StreamDetailsModel objects for Dagger. get() asks the stored provider for a repository
 * manager and passes it to newInstance. The static helpers create the factory or the model
 * directly.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamDetailsModel_Factory implements Factory<StreamDetailsModel> {
  /**
   * Used on each get() call, never at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StreamDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StreamDetailsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static StreamDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StreamDetailsModel_Factory(repositoryManagerProvider);
  }

  public static StreamDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new StreamDetailsModel(repositoryManager);
  }
}
