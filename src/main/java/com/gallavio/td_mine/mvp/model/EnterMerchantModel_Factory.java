/*
 * Builds EnterMerchantModel instances for the injection graph from a provider of
 * IRepositoryManager. Static helpers create the factory, or a model, directly.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterMerchantModel_Factory implements Factory<EnterMerchantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EnterMerchantModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Resolves the provider and constructs a new model on every call, holding no instance.
   */
  @Override
  public EnterMerchantModel get() {
    return new EnterMerchantModel(repositoryManagerProvider.get());
  }

  public static EnterMerchantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EnterMerchantModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction path used when a manager is already at hand.
   */
  public static EnterMerchantModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterMerchantModel(repositoryManager);
  }
}
