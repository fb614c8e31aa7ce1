/*
 * Dagger factory that builds EsotericaModel from a provider of the repository manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsotericaModel_Factory implements Factory<EsotericaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EsotericaModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Reads the provider anew and returns a new model on every call, because this factory holds no
  // instance itself.
  @Override
  public EsotericaModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static EsotericaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EsotericaModel_Factory(repositoryManagerProvider);
  }

  public static EsotericaModel newInstance(IRepositoryManager repositoryManager) {
    return new EsotericaModel(repositoryManager);
  }
}
