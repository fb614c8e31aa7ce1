/*
 * Creates BellChildModel for injection. The factory holds a provider of the repository manager
 * and, on every get(), asks it for a manager and returns a newly built model.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BellChildModel_Factory implements Factory<BellChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BellChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BellChildModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BellChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BellChildModel_Factory(repositoryManagerProvider);
  }

  // Static helper that news up the model from an existing manager.
  public static BellChildModel newInstance(IRepositoryManager repositoryManager) {
    return new BellChildModel(repositoryManager);
  }
}
