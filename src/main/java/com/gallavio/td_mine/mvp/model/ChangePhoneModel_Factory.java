/*
 * Creates ChangePhoneModel for Dagger. On each get it pulls an IRepositoryManager from the held
 * provider and passes it to newInstance.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneModel_Factory implements Factory<ChangePhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangePhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangePhoneModel get() {
    // Nothing is cached here, so each get call returns a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChangePhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only wraps the provider; nothing is resolved until get is called.
    return new ChangePhoneModel_Factory(repositoryManagerProvider);
  }

  public static ChangePhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePhoneModel(repositoryManager);
  }
}
