/*
 * Creates ComposeVideoModel for Dagger. On each get the stored provider yields an
 * IRepositoryManager, which newInstance passes to the model's constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeVideoModel_Factory implements Factory<ComposeVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ComposeVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ComposeVideoModel get() {
    // Nothing is cached, so every get returns a new ComposeVideoModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ComposeVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Stores the provider without resolving it.
    return new ComposeVideoModel_Factory(repositoryManagerProvider);
  }

  public static ComposeVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new ComposeVideoModel(repositoryManager);
  }
}
