/*
 * Dagger factory for WorksAuditModel: create stores a Provider of IRepositoryManager, and get
 * reads it on each call to build a new model through newInstance.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksAuditModel_Factory implements Factory<WorksAuditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WorksAuditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WorksAuditModel get() {
    // No caching here; every call constructs a fresh WorksAuditModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static WorksAuditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WorksAuditModel_Factory(repositoryManagerProvider);
  }

  public static WorksAuditModel newInstance(IRepositoryManager repositoryManager) {
    return new WorksAuditModel(repositoryManager);
  }
}
