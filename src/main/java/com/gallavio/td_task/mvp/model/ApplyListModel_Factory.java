/*
 * Hands out ApplyListModel objects for injection. The repository-manager provider is held in a
 * final field, and each get() fetches a manager from it and constructs a fresh model via
 * newInstance.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyListModel_Factory implements Factory<ApplyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApplyListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ApplyListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ApplyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApplyListModel_Factory(repositoryManagerProvider);
  }

  // Constructs the model directly from a supplied manager.
  public static ApplyListModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyListModel(repositoryManager);
  }
}
