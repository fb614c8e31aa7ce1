/*
 * Constructs HomeNewModel for dependency injection. create stores a provider, and every get call
 * fetches a manager from it and builds a new model through newInstance, so no instance is reused
 * inside this factory. newInstance accepts a ready manager.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNewModel_Factory implements Factory<HomeNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeNewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeNewModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeNewModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeNewModel_Factory(repositoryManagerProvider);
  }

  public static HomeNewModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeNewModel(repositoryManager);
  }
}
