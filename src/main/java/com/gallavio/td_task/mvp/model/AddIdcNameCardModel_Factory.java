/*
 * Supplies AddIdcNameCardModel to the injection graph. create wraps a provider of the repository
 * manager, and each get() asks that provider for a manager and builds a new model through
 * newInstance. The factory keeps no instance of its own.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddIdcNameCardModel_Factory implements Factory<AddIdcNameCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddIdcNameCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddIdcNameCardModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AddIdcNameCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddIdcNameCardModel_Factory(repositoryManagerProvider);
  }

  // Builds the model straight from a manager that is already in hand, without going through the
  // provider.
  public static AddIdcNameCardModel newInstance(IRepositoryManager repositoryManager) {
    return new AddIdcNameCardModel(repositoryManager);
  }
}
