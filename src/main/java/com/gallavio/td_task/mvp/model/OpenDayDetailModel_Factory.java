/*
 * Dagger factory for OpenDayDetailModel. get() reads a repository-manager provider and constructs
 * a new model every time, and per-activity sharing is left to the scoped component. create()
 * builds the factory from a provider, while newInstance() builds a model directly from a manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenDayDetailModel_Factory implements Factory<OpenDayDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OpenDayDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OpenDayDetailModel get() {
    // No caching. Repeated get() calls return distinct model objects.
    return new OpenDayDetailModel(repositoryManagerProvider.get());
  }

  public static OpenDayDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OpenDayDetailModel_Factory(repositoryManagerProvider);
  }

  public static OpenDayDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new OpenDayDetailModel(repositoryManager);
  }
}
