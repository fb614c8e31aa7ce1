/*
 * Dagger Factory for SubmitEvaluateModel. get() pulls a repository manager from the provider on
 * each call and hands it to newInstance, so every call creates a new model. The static create and
 * newInstance methods build the factory or the model without going through the provider.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitEvaluateModel_Factory implements Factory<SubmitEvaluateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubmitEvaluateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubmitEvaluateModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SubmitEvaluateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubmitEvaluateModel_Factory(repositoryManagerProvider);
  }

  public static SubmitEvaluateModel newInstance(IRepositoryManager repositoryManager) {
    return new SubmitEvaluateModel(repositoryManager);
  }
}
