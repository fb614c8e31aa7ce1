/*
 * Supplies SystemMessagesSettingModel instances for Dagger. Each get() obtains a repository
 * manager from the stored provider and hands it to newInstance, which calls the model constructor.
 * The static create and newInstance methods allow building either object directly.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessagesSettingModel_Factory implements Factory<SystemMessagesSettingModel> {
  /**
   * Resolved per get() call rather than when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SystemMessagesSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SystemMessagesSettingModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SystemMessagesSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SystemMessagesSettingModel_Factory(repositoryManagerProvider);
  }

  public static SystemMessagesSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SystemMessagesSettingModel(repositoryManager);
  }
}
