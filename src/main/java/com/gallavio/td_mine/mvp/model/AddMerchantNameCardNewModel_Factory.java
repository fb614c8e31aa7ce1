/*
 * Dagger Factory for AddMerchantNameCardNewModel: get pulls a repository manager from the stored
 * Provider and passes it to newInstance, which calls the @Inject constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMerchantNameCardNewModel_Factory implements Factory<AddMerchantNameCardNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddMerchantNameCardNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddMerchantNameCardNewModel get() {
    // get caches nothing, so each call builds a fresh model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AddMerchantNameCardNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddMerchantNameCardNewModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static entry point that lets other Dagger code build the model from a repository manager it
   * already holds.
   */
  public static AddMerchantNameCardNewModel newInstance(IRepositoryManager repositoryManager) {
    return new AddMerchantNameCardNewModel(repositoryManager);
  }
}
