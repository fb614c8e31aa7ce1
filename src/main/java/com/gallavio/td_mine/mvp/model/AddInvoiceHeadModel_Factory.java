/*
 * Dagger Factory for AddInvoiceHeadModel: get pulls a repository manager from the stored Provider
 * and passes it to newInstance, which calls the @Inject constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddInvoiceHeadModel_Factory implements Factory<AddInvoiceHeadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddInvoiceHeadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddInvoiceHeadModel get() {
    // get caches nothing, so each call builds a fresh model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AddInvoiceHeadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddInvoiceHeadModel_Factory(repositoryManagerProvider);
  }

  public static AddInvoiceHeadModel newInstance(IRepositoryManager repositoryManager) {
    return new AddInvoiceHeadModel(repositoryManager);
  }
}
