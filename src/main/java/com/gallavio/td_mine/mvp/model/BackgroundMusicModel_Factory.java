/*
 * Supplies BackgroundMusicModel to Dagger. get pulls an IRepositoryManager from the stored
 * provider and passes it to newInstance, which calls the model's constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundMusicModel_Factory implements Factory<BackgroundMusicModel> {
  /**
   * Queried on every get; create and the constructor only store it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BackgroundMusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BackgroundMusicModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * The static entry point, which wraps a provider in a new factory without reading it.
   */
  public static BackgroundMusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BackgroundMusicModel_Factory(repositoryManagerProvider);
  }

  public static BackgroundMusicModel newInstance(IRepositoryManager repositoryManager) {
    return new BackgroundMusicModel(repositoryManager);
  }
}
