/*
 * Dagger factory for IdentityCardModel. create wraps a repository-manager provider. get fetches a
 * manager from it and passes it to newInstance, which runs the injected constructor. The factory
 * stores only the provider, so every get makes a new model.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdentityCardModel_Factory implements Factory<IdentityCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IdentityCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IdentityCardModel get() {
    // The manager is read from the provider at this point, not when the factory is created.
    return newInstance(repositoryManagerProvider.get());
  }

  public static IdentityCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdentityCardModel_Factory(repositoryManagerProvider);
  }

  public static IdentityCardModel newInstance(IRepositoryManager repositoryManager) {
    return new IdentityCardModel(repositoryManager);
  }
}
