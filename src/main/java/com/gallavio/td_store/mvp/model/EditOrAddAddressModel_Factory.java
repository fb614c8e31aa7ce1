/*
 * Dagger factory that makes EditOrAddAddressModel instances. Each get call takes a manager from
 * the provider and constructs a new model, while newInstance builds one from a manager passed in.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditOrAddAddressModel_Factory implements Factory<EditOrAddAddressModel> {
  /**
   * Kept for the factory's lifetime and read only inside get, so the manager is resolved lazily.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditOrAddAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditOrAddAddressModel get() {
    return new EditOrAddAddressModel(repositoryManagerProvider.get());
  }

  public static EditOrAddAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditOrAddAddressModel_Factory(repositoryManagerProvider);
  }

  public static EditOrAddAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new EditOrAddAddressModel(repositoryManager);
  }
}
