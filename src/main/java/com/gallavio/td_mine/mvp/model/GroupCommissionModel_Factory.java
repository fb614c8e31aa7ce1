/*
 * Dagger factory for GroupCommissionModel. create stores a repository-manager provider. get pulls
 * a manager from that provider and passes it through newInstance to the model's constructor.
 * Nothing is cached here, so each get yields a separate model object.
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
public final class GroupCommissionModel_Factory implements Factory<GroupCommissionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroupCommissionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GroupCommissionModel get() {
    // A fresh manager lookup happens on each get, so the provider decides whether repeated calls
    // share one manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static GroupCommissionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroupCommissionModel_Factory(repositoryManagerProvider);
  }

  public static GroupCommissionModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupCommissionModel(repositoryManager);
  }
}
