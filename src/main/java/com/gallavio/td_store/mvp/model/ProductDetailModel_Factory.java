/*
 * Dagger Factory for ProductDetailModel. get() requests a repository manager from the provider
 * each time and passes it to newInstance, so every call constructs a fresh model. The static
 * create and newInstance methods offer the same construction without an instance of this factory.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailModel_Factory implements Factory<ProductDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProductDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ProductDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProductDetailModel_Factory(repositoryManagerProvider);
  }

  public static ProductDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductDetailModel(repositoryManager);
  }
}
