/*
 * Dagger factory that builds AddressListModel from a provider of IRepositoryManager, either
 * through an instance made by create or through the static newInstance.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddressListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressListModel get() {
    // Asks the provider for a manager on every call and builds a new model each time, because this
    // class keeps no cached instance.
    return new AddressListModel(repositoryManagerProvider.get());
  }

  public static AddressListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddressListModel_Factory(repositoryManagerProvider);
  }

  public static AddressListModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressListModel(repositoryManager);
  }
}
