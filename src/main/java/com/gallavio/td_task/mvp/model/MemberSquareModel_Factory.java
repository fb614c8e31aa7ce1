/*
 * Dagger factory for MemberSquareModel. It keeps a repository-manager provider, and get()
 * constructs a new model per call. Single-instance behaviour within an activity comes from the
 * scoped component wrapping this factory. create() and newInstance() offer the provider-based and
 * direct construction paths.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberSquareModel_Factory implements Factory<MemberSquareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MemberSquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MemberSquareModel get() {
    // Nothing is cached, and the provider is consulted anew on each call.
    return new MemberSquareModel(repositoryManagerProvider.get());
  }

  public static MemberSquareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MemberSquareModel_Factory(repositoryManagerProvider);
  }

  public static MemberSquareModel newInstance(IRepositoryManager repositoryManager) {
    return new MemberSquareModel(repositoryManager);
  }
}
