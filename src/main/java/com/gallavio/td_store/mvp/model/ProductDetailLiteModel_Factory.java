/*
 * Dagger Factory for ProductDetailLiteModel. get() asks the provider for a repository manager on
 * every call and passes it to newInstance, which runs the constructor, so each call yields a new
 * model. create wraps a provider in a new factory.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailLiteModel_Factory implements Factory<ProductDetailLiteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProductDetailLiteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductDetailLiteModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ProductDetailLiteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProductDetailLiteModel_Factory(repositoryManagerProvider);
  }

  public static ProductDetailLiteModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductDetailLiteModel(repositoryManager);
  }
}
