/*
 * Supplies PunchingCardRecordModel objects for Dagger. A stored provider of the repository manager
 * is asked for a manager on each get(), and that manager is handed to newInstance, which calls the
 * model constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PunchingCardRecordModel_Factory implements Factory<PunchingCardRecordModel> {
  /**
   * Kept as a provider so the manager is obtained per get() call, not captured once.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PunchingCardRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PunchingCardRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PunchingCardRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PunchingCardRecordModel_Factory(repositoryManagerProvider);
  }

  public static PunchingCardRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new PunchingCardRecordModel(repositoryManager);
  }
}
