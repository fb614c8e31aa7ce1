/*
 * Dagger factory for EvaluateListModel that turns a provider of IRepositoryManager into a new
 * model on each get. The static newInstance does the same from a manager given directly.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateListModel_Factory implements Factory<EvaluateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluateListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvaluateListModel get() {
    // Returns a new model on every call.
    return new EvaluateListModel(repositoryManagerProvider.get());
  }

  public static EvaluateListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluateListModel_Factory(repositoryManagerProvider);
  }

  public static EvaluateListModel newInstance(IRepositoryManager repositoryManager) {
    return new EvaluateListModel(repositoryManager);
  }
}
