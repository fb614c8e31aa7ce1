/*
 * Supplies EnterExpertModel to dependency injection. It reads an IRepositoryManager from a
 * provider when a model is built and passes it to the model's constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterExpertModel_Factory implements Factory<EnterExpertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EnterExpertModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call yields a separate model; nothing is cached here.
   */
  @Override
  public EnterExpertModel get() {
    return new EnterExpertModel(repositoryManagerProvider.get());
  }

  public static EnterExpertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EnterExpertModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a manager.
   */
  public static EnterExpertModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterExpertModel(repositoryManager);
  }
}
