/*
 * Produces PackageDetailsModel instances for Dagger by pulling a repository manager from the
 * stored provider on each get() and passing it to newInstance. The static helpers build either the
 * factory or the model directly.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageDetailsModel_Factory implements Factory<PackageDetailsModel> {
  /**
   * Not read at construction; used only when get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PackageDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PackageDetailsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PackageDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PackageDetailsModel_Factory(repositoryManagerProvider);
  }

  public static PackageDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new PackageDetailsModel(repositoryManager);
  }
}
