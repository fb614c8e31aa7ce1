/*
 * Builds CouponListModel objects for dependency injection. Each one is handed the
 * IRepositoryManager that the held provider yields.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListModel_Factory implements Factory<CouponListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Resolves the provider at call time rather than in the constructor, so the repository manager
   * is looked up once for each model built.
   */
  @Override
  public CouponListModel get() {
    return new CouponListModel(repositoryManagerProvider.get());
  }

  public static CouponListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager and need no provider.
   */
  public static CouponListModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponListModel(repositoryManager);
  }
}
