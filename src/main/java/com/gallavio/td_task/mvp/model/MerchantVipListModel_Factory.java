/*
 * Dagger factory for MerchantVipListModel. It keeps a repository-manager provider and constructs a
 * new model whenever get() is called. Activity-level sharing of one instance comes from the scoped
 * component, not from this factory. create() and newInstance() give provider-based and direct
 * construction without needing an existing factory.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantVipListModel_Factory implements Factory<MerchantVipListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantVipListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantVipListModel get() {
    // Each call reads the provider and builds another model, so callers wanting one shared
    // instance must rely on scoping.
    return new MerchantVipListModel(repositoryManagerProvider.get());
  }

  public static MerchantVipListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantVipListModel_Factory(repositoryManagerProvider);
  }

  public static MerchantVipListModel newInstance(IRepositoryManager repositoryManager) {
    return new MerchantVipListModel(repositoryManager);
  }
}
