/*
 * Supplies ConfigVideoModel to Dagger. On every get it resolves an IRepositoryManager from the
 * stored provider and builds the model through newInstance.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigVideoModel_Factory implements Factory<ConfigVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfigVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConfigVideoModel get() {
    // There is no caching here, so each get call yields a new ConfigVideoModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ConfigVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Wraps the provider without reading it.
    return new ConfigVideoModel_Factory(repositoryManagerProvider);
  }

  public static ConfigVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new ConfigVideoModel(repositoryManager);
  }
}
