/*
 * Dagger factory for MajorSuitListModel. It stores a repository-manager provider and builds a new
 * model each time get() is called. Keeping one instance per activity is the job of the scoped
 * component, not of this class. newInstance() skips the provider entirely.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorSuitListModel_Factory implements Factory<MajorSuitListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MajorSuitListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MajorSuitListModel get() {
    // Reads the provider on each call, so every model is built with the manager available at that
    // time.
    return new MajorSuitListModel(repositoryManagerProvider.get());
  }

  public static MajorSuitListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MajorSuitListModel_Factory(repositoryManagerProvider);
  }

  public static MajorSuitListModel newInstance(IRepositoryManager repositoryManager) {
    return new MajorSuitListModel(repositoryManager);
  }
}
