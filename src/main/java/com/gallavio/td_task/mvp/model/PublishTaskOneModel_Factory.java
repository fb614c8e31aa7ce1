/*
 * Provides PublishTaskOneModel objects for injection by passing a repository manager to the model
 * constructor. The manager comes either from the held provider or directly from the caller.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTaskOneModel_Factory implements Factory<PublishTaskOneModel> {
  /**
   * Set once in the constructor, after which get() asks it for a manager each time a model is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublishTaskOneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublishTaskOneModel get() {
    return new PublishTaskOneModel(repositoryManagerProvider.get());
  }

  public static PublishTaskOneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublishTaskOneModel_Factory(repositoryManagerProvider);
  }

  public static PublishTaskOneModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishTaskOneModel(repositoryManager);
  }
}
