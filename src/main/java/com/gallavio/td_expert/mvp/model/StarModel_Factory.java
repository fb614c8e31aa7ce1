/*
 * Dagger factory that creates a new StarModel on each get() call, taking the repository manager
 * from its Provider; instance reuse comes from the wrapping scoped component.
 */
package com.gallavio.td_expert.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarModel_Factory implements Factory<StarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StarModel get() {
    // The provider is resolved again on each call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static StarModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StarModel_Factory(repositoryManagerProvider);
  }

  public static StarModel newInstance(IRepositoryManager repositoryManager) {
    return new StarModel(repositoryManager);
  }
}
