/*
 * Dagger Factory for AddExpertNameCardModel: get pulls a repository manager from the stored
 * Provider and hands it to newInstance, which calls the @Inject constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddExpertNameCardModel_Factory implements Factory<AddExpertNameCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddExpertNameCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddExpertNameCardModel get() {
    // get caches nothing, so each call builds a fresh model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AddExpertNameCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddExpertNameCardModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static entry point that lets other Dagger code build the model from a repository manager it
   * already holds.
   */
  public static AddExpertNameCardModel newInstance(IRepositoryManager repositoryManager) {
    return new AddExpertNameCardModel(repositoryManager);
  }
}
