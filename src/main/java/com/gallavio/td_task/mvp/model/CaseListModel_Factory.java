/*
 * Produces CaseListModel for injection. Every get() asks the stored provider for a repository
 * manager and wraps it in a newly constructed model.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseListModel_Factory implements Factory<CaseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CaseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CaseListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CaseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaseListModel_Factory(repositoryManagerProvider);
  }

  // Builds the model straight from an existing manager.
  public static CaseListModel newInstance(IRepositoryManager repositoryManager) {
    return new CaseListModel(repositoryManager);
  }
}
