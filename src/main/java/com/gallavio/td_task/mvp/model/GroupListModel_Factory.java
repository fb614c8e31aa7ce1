/*
 * Dagger factory that builds GroupListModel from a provider of the repository manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupListModel_Factory implements Factory<GroupListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroupListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Reads the provider and returns a new model on every call, because this factory keeps no
  // instance itself.
  @Override
  public GroupListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static GroupListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroupListModel_Factory(repositoryManagerProvider);
  }

  public static GroupListModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupListModel(repositoryManager);
  }
}
