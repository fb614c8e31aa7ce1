/*
 * Supplies BigCustomerModel to the injection graph. Each get() takes a manager from the stored
 * provider and builds a new model with it through newInstance, so two calls yield two distinct
 * models.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BigCustomerModel_Factory implements Factory<BigCustomerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BigCustomerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BigCustomerModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BigCustomerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BigCustomerModel_Factory(repositoryManagerProvider);
  }

  // Builds the model directly from a manager the caller already has.
  public static BigCustomerModel newInstance(IRepositoryManager repositoryManager) {
    return new BigCustomerModel(repositoryManager);
  }
}
