/*
 * Dagger factory that builds ExpertNameCardModel from a provider of the repository manager. create
 * wraps the provider. get asks the provider for a manager and hands it to newInstance, which calls
 * the constructor. The factory keeps no instance, so each get returns a new model.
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
public final class ExpertNameCardModel_Factory implements Factory<ExpertNameCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpertNameCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpertNameCardModel get() {
    // The provider is queried on every call, not when the factory is constructed.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExpertNameCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpertNameCardModel_Factory(repositoryManagerProvider);
  }

  public static ExpertNameCardModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpertNameCardModel(repositoryManager);
  }
}
