/*
 * Dagger factory for LogisticsMessageModel. get reads the IRepositoryManager provider and
 * constructs a new model each time, and newInstance constructs one from a manager already in hand.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsMessageModel_Factory implements Factory<LogisticsMessageModel> {
  /**
   * Set once in the constructor and read only in get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LogisticsMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LogisticsMessageModel get() {
    return new LogisticsMessageModel(repositoryManagerProvider.get());
  }

  public static LogisticsMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LogisticsMessageModel_Factory(repositoryManagerProvider);
  }

  public static LogisticsMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new LogisticsMessageModel(repositoryManager);
  }
}
