/*
 * Dagger factory for ConfirmOrderModel that creates a new model on each get, reading the
 * repository manager from its provider every time.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfirmOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConfirmOrderModel get() {
    return new ConfirmOrderModel(repositoryManagerProvider.get());
  }

  public static ConfirmOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfirmOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a manager the caller already holds, without any provider.
   */
  public static ConfirmOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ConfirmOrderModel(repositoryManager);
  }
}
