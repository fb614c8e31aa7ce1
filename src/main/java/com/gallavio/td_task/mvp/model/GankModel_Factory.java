/*
 * Builds a GankModel for Dagger. get() takes an IRepositoryManager from the held provider on every
 * call and passes it to newInstance, which runs the model's constructor. create() only wraps a
 * provider in a new factory. Nothing is cached here, so each get() returns a new model.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GankModel_Factory implements Factory<GankModel> {
  // Asked once per get(); what it hands back, shared or new, is up to the provider.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GankModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static GankModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GankModel_Factory(repositoryManagerProvider);
  }

  public static GankModel newInstance(IRepositoryManager repositoryManager) {
    return new GankModel(repositoryManager);
  }
}
