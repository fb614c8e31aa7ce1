/*
 * Creates VideoSettingModel instances for dependency injection, with the repository manager taken
 * from a Provider.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingModel_Factory implements Factory<VideoSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call reads the provider and builds a new model, so fragment scoping is applied by
   * whatever holds this factory, not here.
   */
  @Override
  public VideoSettingModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static VideoSettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoSettingModel_Factory(repositoryManagerProvider);
  }

  public static VideoSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoSettingModel(repositoryManager);
  }
}
