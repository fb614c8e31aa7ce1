/*
 * Dagger factory that builds an AddApplyModel from a provided IRepositoryManager.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddApplyModel_Factory implements Factory<AddApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddApplyModel get() {
    // Keeps no instance, so each get() asks the provider again and constructs a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AddApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddApplyModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a manager; get() goes through here too.
   */
  public static AddApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new AddApplyModel(repositoryManager);
  }
}
