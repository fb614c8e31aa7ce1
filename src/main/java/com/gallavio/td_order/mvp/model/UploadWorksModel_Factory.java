/*
 * Dagger factory for UploadWorksModel: get reads an IRepositoryManager from the stored provider on
 * every call and passes it to newInstance, which builds a new model.
 */
package com.gallavio.td_order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadWorksModel_Factory implements Factory<UploadWorksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UploadWorksModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UploadWorksModel get() {
    // The factory keeps no model; sharing within an activity comes from the component scope.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UploadWorksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UploadWorksModel_Factory(repositoryManagerProvider);
  }

  public static UploadWorksModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadWorksModel(repositoryManager);
  }
}
