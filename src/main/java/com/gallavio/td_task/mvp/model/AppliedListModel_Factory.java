/*
 * Provides AppliedListModel instances. The constructor stores a provider of the repository
 * manager, and get() pulls a manager from it on every call and wraps it in a new model. Nothing is
 * cached here.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppliedListModel_Factory implements Factory<AppliedListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AppliedListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AppliedListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AppliedListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AppliedListModel_Factory(repositoryManagerProvider);
  }

  // Static path that constructs the model from a given manager, with no provider involved.
  public static AppliedListModel newInstance(IRepositoryManager repositoryManager) {
    return new AppliedListModel(repositoryManager);
  }
}
