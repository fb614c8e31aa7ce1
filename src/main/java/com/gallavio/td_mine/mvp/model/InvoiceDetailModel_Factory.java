/*
 * Dagger factory for InvoiceDetailModel. create keeps a repository-manager provider. get reads a
 * manager from it and passes it to newInstance, which constructs the model. Every get returns a
 * new model, since the factory keeps none.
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
public final class InvoiceDetailModel_Factory implements Factory<InvoiceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvoiceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvoiceDetailModel get() {
    // The provider is asked on each call rather than once at construction.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InvoiceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvoiceDetailModel_Factory(repositoryManagerProvider);
  }

  public static InvoiceDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new InvoiceDetailModel(repositoryManager);
  }
}
