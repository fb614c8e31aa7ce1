/*
 * Dagger factory for SignInModel: the provider given to create or the constructor is read on each
 * get, and newInstance builds the model from that manager.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInModel_Factory implements Factory<SignInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SignInModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SignInModel get() {
    // Each get yields a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SignInModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SignInModel_Factory(repositoryManagerProvider);
  }

  public static SignInModel newInstance(IRepositoryManager repositoryManager) {
    return new SignInModel(repositoryManager);
  }
}
