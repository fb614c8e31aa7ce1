/*
 * Provides CaseDetailModel objects. The constructor keeps a repository-manager provider, and get()
 * reads it on every call to build a fresh model rather than reusing one.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseDetailModel_Factory implements Factory<CaseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CaseDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CaseDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CaseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaseDetailModel_Factory(repositoryManagerProvider);
  }

  // Static constructor path taking a ready manager.
  public static CaseDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CaseDetailModel(repositoryManager);
  }
}
