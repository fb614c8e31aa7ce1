/*
 * Dagger factory that builds DownloadMaterialModel from a provider of the repository manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadMaterialModel_Factory implements Factory<DownloadMaterialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DownloadMaterialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Reads the provider on every call and returns a new model each time. The factory keeps no
  // instance, so any reuse depends on the scope that wraps it.
  @Override
  public DownloadMaterialModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static DownloadMaterialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DownloadMaterialModel_Factory(repositoryManagerProvider);
  }

  public static DownloadMaterialModel newInstance(IRepositoryManager repositoryManager) {
    return new DownloadMaterialModel(repositoryManager);
  }
}
