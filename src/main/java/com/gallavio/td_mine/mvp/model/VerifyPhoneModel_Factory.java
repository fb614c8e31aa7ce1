/*
 * Creates VerifyPhoneModel instances for dependency injection, taking the repository manager from
 * a Provider.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneModel_Factory implements Factory<VerifyPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VerifyPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Asks the provider for the repository manager on each call and returns a new model, so this
   * factory holds no instance between calls.
   */
  @Override
  public VerifyPhoneModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static VerifyPhoneModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VerifyPhoneModel_Factory(repositoryManagerProvider);
  }

  public static VerifyPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifyPhoneModel(repositoryManager);
  }
}
