/*
 * Dagger factory for OpenDayModel. It keeps a repository-manager provider, and get() constructs a
 * fresh model on every call. One instance per activity comes only from the scoped component using
 * this factory. newInstance() skips providers and builds from a manager directly.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenDayModel_Factory implements Factory<OpenDayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OpenDayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OpenDayModel get() {
    // Asks the provider each time, so a new model and the manager current at that moment.
    return new OpenDayModel(repositoryManagerProvider.get());
  }

  public static OpenDayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OpenDayModel_Factory(repositoryManagerProvider);
  }

  public static OpenDayModel newInstance(IRepositoryManager repositoryManager) {
    return new OpenDayModel(repositoryManager);
  }
}
