/*
 * Dagger factory for OfficialInterventionModel: the stored Provider of IRepositoryManager is read
 * on each get, and the manager it returns goes to newInstance, which calls the model's constructor
 * directly.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficialInterventionModel_Factory implements Factory<OfficialInterventionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OfficialInterventionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OfficialInterventionModel get() {
    // Each call builds a new model; one instance per activity comes from the component scope, not
    // from this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OfficialInterventionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OfficialInterventionModel_Factory(repositoryManagerProvider);
  }

  public static OfficialInterventionModel newInstance(IRepositoryManager repositoryManager) {
    return new OfficialInterventionModel(repositoryManager);
  }
}
