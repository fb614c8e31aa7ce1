/*
 * Dagger factory for InvoiceListModel. It stores a repository-manager provider. get draws a
 * manager from it and hands it to newInstance, which builds a new model each time. Nothing is
 * cached.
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
public final class InvoiceListModel_Factory implements Factory<InvoiceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvoiceListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvoiceListModel get() {
    // Each call reads the provider again and constructs a separate model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InvoiceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvoiceListModel_Factory(repositoryManagerProvider);
  }

  public static InvoiceListModel newInstance(IRepositoryManager repositoryManager) {
    return new InvoiceListModel(repositoryManager);
  }
}
