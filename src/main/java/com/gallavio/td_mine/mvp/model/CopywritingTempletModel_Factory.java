/*
 * Supplies CopywritingTempletModel objects to the injection graph. It reads an IRepositoryManager
 * from a provider and passes it to the model's constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopywritingTempletModel_Factory implements Factory<CopywritingTempletModel> {
  /**
   * Holds the provider itself instead of a resolved manager, so the lookup happens only when a
   * model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CopywritingTempletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Calls the provider and builds a new model on every call, so this factory never reuses an
   * instance.
   */
  @Override
  public CopywritingTempletModel get() {
    return new CopywritingTempletModel(repositoryManagerProvider.get());
  }

  public static CopywritingTempletModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CopywritingTempletModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model straight from a manager the caller already holds, with no provider involved.
   */
  public static CopywritingTempletModel newInstance(IRepositoryManager repositoryManager) {
    return new CopywritingTempletModel(repositoryManager);
  }
}
