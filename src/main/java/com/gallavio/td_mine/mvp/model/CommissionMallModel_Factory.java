/*
 * Builds CommissionMallModel for Dagger. On each get it reads an IRepositoryManager from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionMallModel_Factory implements Factory<CommissionMallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommissionMallModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommissionMallModel get() {
    // A new model comes back on every call, because @FragmentScope reuse is not handled in this
    // class.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommissionMallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommissionMallModel_Factory(repositoryManagerProvider);
  }

  public static CommissionMallModel newInstance(IRepositoryManager repositoryManager) {
    return new CommissionMallModel(repositoryManager);
  }
}
