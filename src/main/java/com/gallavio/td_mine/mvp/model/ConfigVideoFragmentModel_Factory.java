/*
 * Builds ConfigVideoFragmentModel for Dagger. Each time get is called, it reads an
 * IRepositoryManager from the held provider and hands it to newInstance.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigVideoFragmentModel_Factory implements Factory<ConfigVideoFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfigVideoFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConfigVideoFragmentModel get() {
    // Each get returns a new model, because this class does not apply activity scope reuse.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ConfigVideoFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfigVideoFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * A direct construction path for code that already holds a repository manager.
   */
  public static ConfigVideoFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new ConfigVideoFragmentModel(repositoryManager);
  }
}
