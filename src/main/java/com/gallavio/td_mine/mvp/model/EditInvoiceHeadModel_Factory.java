/*
 * Provides EditInvoiceHeadModel to injection code. The instance method get() reads the repository
 * manager from the provider and constructs the model. The static create and newInstance methods
 * build the factory or the model directly.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInvoiceHeadModel_Factory implements Factory<EditInvoiceHeadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditInvoiceHeadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Builds a new model on every call; the factory holds no instance between calls.
   */
  @Override
  public EditInvoiceHeadModel get() {
    return new EditInvoiceHeadModel(repositoryManagerProvider.get());
  }

  public static EditInvoiceHeadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditInvoiceHeadModel_Factory(repositoryManagerProvider);
  }

  public static EditInvoiceHeadModel newInstance(IRepositoryManager repositoryManager) {
    return new EditInvoiceHeadModel(repositoryManager);
  }
}
