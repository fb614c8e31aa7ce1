/*
 * Turns a Provider of IRepositoryManager into new EditInvoiceAddressModel instances. A model is
 * built either on each get() call or through the static newInstance shortcut.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInvoiceAddressModel_Factory implements Factory<EditInvoiceAddressModel> {
  /**
   * Kept as a provider rather than resolved in the constructor, so the manager is fetched only
   * when a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditInvoiceAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call constructs a separate model and keeps no reference to it.
   */
  @Override
  public EditInvoiceAddressModel get() {
    return new EditInvoiceAddressModel(repositoryManagerProvider.get());
  }

  public static EditInvoiceAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditInvoiceAddressModel_Factory(repositoryManagerProvider);
  }

  public static EditInvoiceAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new EditInvoiceAddressModel(repositoryManager);
  }
}
