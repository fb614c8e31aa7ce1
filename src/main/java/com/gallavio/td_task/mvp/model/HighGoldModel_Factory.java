/*
 * Creates HighGoldModel for Dagger. create wraps a provider, and each get call pulls a fresh
 * IRepositoryManager from it and passes that to newInstance, so every get builds a new model.
 * newInstance lets a caller build one directly from a manager it already holds.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighGoldModel_Factory implements Factory<HighGoldModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HighGoldModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HighGoldModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static HighGoldModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HighGoldModel_Factory(repositoryManagerProvider);
  }

  public static HighGoldModel newInstance(IRepositoryManager repositoryManager) {
    return new HighGoldModel(repositoryManager);
  }
}
