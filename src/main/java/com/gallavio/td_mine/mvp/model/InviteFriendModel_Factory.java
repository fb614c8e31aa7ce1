/*
 * Dagger factory for InviteFriendModel. It holds a provider of the repository manager. On each get
 * it draws a manager and builds a new model through newInstance, so it never reuses a model.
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
public final class InviteFriendModel_Factory implements Factory<InviteFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InviteFriendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InviteFriendModel get() {
    // Queries the provider on every call; newInstance can also be used directly when a manager is
    // already at hand.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InviteFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InviteFriendModel_Factory(repositoryManagerProvider);
  }

  public static InviteFriendModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteFriendModel(repositoryManager);
  }
}
