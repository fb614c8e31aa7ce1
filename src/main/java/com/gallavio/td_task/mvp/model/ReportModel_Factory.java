/*
 * Creates ReportModel instances for injection. The repository manager is resolved from the stored
 * provider in get() or taken directly in newInstance().
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReportModel get() {
    // A new ReportModel is made on every call, since this factory keeps only the provider.
    return new ReportModel(repositoryManagerProvider.get());
  }

  public static ReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReportModel_Factory(repositoryManagerProvider);
  }

  public static ReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportModel(repositoryManager);
  }
}
