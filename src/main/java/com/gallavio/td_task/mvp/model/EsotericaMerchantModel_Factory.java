/*
 * Dagger factory that creates EsotericaMerchantModel from a provider of the repository manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsotericaMerchantModel_Factory implements Factory<EsotericaMerchantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EsotericaMerchantModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Each call pulls a repository manager from the provider and builds a fresh model. Nothing is
  // cached in this factory, so instance reuse depends on the surrounding scope.
  @Override
  public EsotericaMerchantModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static EsotericaMerchantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EsotericaMerchantModel_Factory(repositoryManagerProvider);
  }

  public static EsotericaMerchantModel newInstance(IRepositoryManager repositoryManager) {
    return new EsotericaMerchantModel(repositoryManager);
  }
}
