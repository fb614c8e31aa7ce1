/*
 * Dagger factory for InvoiceManageModel. The provider passed to create or to the constructor is
 * queried on every get. newInstance wraps the resulting repository manager in a new model, and no
 * model is kept between calls.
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
public final class InvoiceManageModel_Factory implements Factory<InvoiceManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InvoiceManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InvoiceManageModel get() {
    // A separate manager lookup and a separate model are produced on each call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InvoiceManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InvoiceManageModel_Factory(repositoryManagerProvider);
  }

  public static InvoiceManageModel newInstance(IRepositoryManager repositoryManager) {
    return new InvoiceManageModel(repositoryManager);
  }
}
