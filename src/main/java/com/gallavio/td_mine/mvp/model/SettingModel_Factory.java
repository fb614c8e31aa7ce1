/*
 * Dagger Factory that makes a SettingModel from the IRepositoryManager its provider supplies.
 * get() and the static newInstance share one construction path.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    // The provider is read and a new SettingModel is built on every call, because this class
    // caches nothing.
    return newInstance(repositoryManagerProvider.get());
  }

  // Wraps the provider without calling it, so no repository manager is fetched until get() runs.
  public static SettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModel_Factory(repositoryManagerProvider);
  }

  // Builds a SettingModel straight from a repository manager, with no provider involved.
  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
