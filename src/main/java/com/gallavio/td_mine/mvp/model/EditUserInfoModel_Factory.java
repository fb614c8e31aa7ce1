/*
 * Creates EditUserInfoModel instances on demand from an injected IRepositoryManager provider. It
 * also has static helpers that build the factory, or a model, without going through get().
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserInfoModel_Factory implements Factory<EditUserInfoModel> {
  /**
   * Final and set once in the constructor; every get() call reads through it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditUserInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Calls the provider each time, so the new model wraps whatever that provider returns at that
   * moment.
   */
  @Override
  public EditUserInfoModel get() {
    return new EditUserInfoModel(repositoryManagerProvider.get());
  }

  public static EditUserInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditUserInfoModel_Factory(repositoryManagerProvider);
  }

  public static EditUserInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new EditUserInfoModel(repositoryManager);
  }
}
