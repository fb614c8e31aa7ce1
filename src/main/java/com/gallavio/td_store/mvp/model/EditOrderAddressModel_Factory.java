/*
 * Dagger factory for EditOrderAddressModel. create wraps a provider of IRepositoryManager, get
 * builds a new model from it on every call, and newInstance builds one from a given manager.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditOrderAddressModel_Factory implements Factory<EditOrderAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditOrderAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditOrderAddressModel get() {
    // Nothing is cached here, so two get calls return two distinct models.
    return new EditOrderAddressModel(repositoryManagerProvider.get());
  }

  public static EditOrderAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditOrderAddressModel_Factory(repositoryManagerProvider);
  }

  public static EditOrderAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new EditOrderAddressModel(repositoryManager);
  }
}
