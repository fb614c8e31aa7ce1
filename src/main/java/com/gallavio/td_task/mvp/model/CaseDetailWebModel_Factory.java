/*
 * Hands out CaseDetailWebModel instances for injection. A provider of the repository manager is
 * stored once, and each get() pulls a manager from it and returns a new model built around that
 * manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseDetailWebModel_Factory implements Factory<CaseDetailWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CaseDetailWebModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CaseDetailWebModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CaseDetailWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaseDetailWebModel_Factory(repositoryManagerProvider);
  }

  // Creates the model from a supplied manager, bypassing the provider.
  public static CaseDetailWebModel newInstance(IRepositoryManager repositoryManager) {
    return new CaseDetailWebModel(repositoryManager);
  }
}
