/*
 * Gives Dagger a way to build BindingAccountModel. The provider is kept at construction, and each
 * get fetches a repository manager and builds a new model through newInstance.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingAccountModel_Factory implements Factory<BindingAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BindingAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BindingAccountModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BindingAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BindingAccountModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider, so a caller that already holds an IRepositoryManager can build the model
   * directly.
   */
  public static BindingAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new BindingAccountModel(repositoryManager);
  }
}
