/*
 * Supplies LogoutAccountTwoModel objects through Dagger's Factory interface. The constructor
 * stores a provider of the repository manager. Each get() asks that provider for a manager and
 * hands it to newInstance, which calls the model constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutAccountTwoModel_Factory implements Factory<LogoutAccountTwoModel> {
  /**
   * Queried again on every get() call rather than once when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LogoutAccountTwoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LogoutAccountTwoModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static LogoutAccountTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LogoutAccountTwoModel_Factory(repositoryManagerProvider);
  }

  public static LogoutAccountTwoModel newInstance(IRepositoryManager repositoryManager) {
    return new LogoutAccountTwoModel(repositoryManager);
  }
}
