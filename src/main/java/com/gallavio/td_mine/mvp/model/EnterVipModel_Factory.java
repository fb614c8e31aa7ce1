/*
 * Produces EnterVipModel objects from an IRepositoryManager provider for injection. Static create
 * and newInstance methods cover building the factory or the model without a get() call.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterVipModel_Factory implements Factory<EnterVipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EnterVipModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Looks up the manager at call time and returns a fresh model each time; the fragment scoping is
   * not enforced here.
   */
  @Override
  public EnterVipModel get() {
    return new EnterVipModel(repositoryManagerProvider.get());
  }

  public static EnterVipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EnterVipModel_Factory(repositoryManagerProvider);
  }

  public static EnterVipModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterVipModel(repositoryManager);
  }
}
