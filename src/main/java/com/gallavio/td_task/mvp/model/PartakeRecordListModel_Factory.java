/*
 * Dagger factory for PartakeRecordListModel. It holds a repository-manager provider, and each
 * get() builds a new model from the provider's current value. Sharing one instance within an
 * activity is handled by the scoped component around this factory. The static create() and
 * newInstance() cover provider-based and direct construction.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartakeRecordListModel_Factory implements Factory<PartakeRecordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PartakeRecordListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PartakeRecordListModel get() {
    // Nothing here remembers earlier results. Every call ends in a new constructor call.
    return new PartakeRecordListModel(repositoryManagerProvider.get());
  }

  public static PartakeRecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PartakeRecordListModel_Factory(repositoryManagerProvider);
  }

  public static PartakeRecordListModel newInstance(IRepositoryManager repositoryManager) {
    return new PartakeRecordListModel(repositoryManager);
  }
}
