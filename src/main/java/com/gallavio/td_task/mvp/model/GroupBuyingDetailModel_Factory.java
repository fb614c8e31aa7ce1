/*
 * Dagger factory that creates GroupBuyingDetailModel from a provider of the repository manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupBuyingDetailModel_Factory implements Factory<GroupBuyingDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroupBuyingDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Each call reads the provider and builds a new model. The factory caches nothing, so reuse is
  // up to the scope around it.
  @Override
  public GroupBuyingDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static GroupBuyingDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroupBuyingDetailModel_Factory(repositoryManagerProvider);
  }

  public static GroupBuyingDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupBuyingDetailModel(repositoryManager);
  }
}
