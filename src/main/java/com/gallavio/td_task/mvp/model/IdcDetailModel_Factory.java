/*
 * Produces IdcDetailModel for Dagger. Each get call pulls an IRepositoryManager from the stored
 * provider and builds a new model through newInstance, so nothing is held between calls. create
 * wraps a provider, and newInstance builds from an already resolved manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdcDetailModel_Factory implements Factory<IdcDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IdcDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IdcDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static IdcDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdcDetailModel_Factory(repositoryManagerProvider);
  }

  public static IdcDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new IdcDetailModel(repositoryManager);
  }
}
