/*
 * Builds AddMerchantNameCardTwoModel instances for Dagger from a Provider of IRepositoryManager.
 * get reads the provider and hands the result to newInstance, which calls the injected
 * constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMerchantNameCardTwoModel_Factory implements Factory<AddMerchantNameCardTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddMerchantNameCardTwoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddMerchantNameCardTwoModel get() {
    // A new model is built on every get call, because this class does no caching.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AddMerchantNameCardTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddMerchantNameCardTwoModel_Factory(repositoryManagerProvider);
  }

  /**
   * Lets code that already holds a repository manager build the model without a provider.
   */
  public static AddMerchantNameCardTwoModel newInstance(
      IRepositoryManager repositoryManager) {
    return new AddMerchantNameCardTwoModel(repositoryManager);
  }
}
