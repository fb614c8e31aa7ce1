/*
 * Dagger factory for InviteModel. The stored provider supplies a repository manager each time get
 * runs, and newInstance wraps it in a new model. No instance survives between calls.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteModel_Factory implements Factory<InviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InviteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InviteModel get() {
    // There is one manager lookup and one model construction for every get.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InviteModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InviteModel_Factory(repositoryManagerProvider);
  }

  public static InviteModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteModel(repositoryManager);
  }
}
