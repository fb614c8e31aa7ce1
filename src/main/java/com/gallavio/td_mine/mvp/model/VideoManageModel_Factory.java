/*
 * Creates VideoManageModel instances for dependency injection from a Provider of the repository
 * manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoManageModel_Factory implements Factory<VideoManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Reads the provider on each call and builds a fresh model, so this class leaves any reuse to
   * whatever holds the factory.
   */
  @Override
  public VideoManageModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static VideoManageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoManageModel_Factory(repositoryManagerProvider);
  }

  public static VideoManageModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoManageModel(repositoryManager);
  }
}
