/*
 * Makes HomeSortListModel objects. The single field is the manager provider given to create or the
 * constructor. get reads that provider anew each time and delegates to newInstance, which only
 * calls the model's constructor, so repeated get calls give distinct models rather than a shared
 * one.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSortListModel_Factory implements Factory<HomeSortListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeSortListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeSortListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeSortListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeSortListModel_Factory(repositoryManagerProvider);
  }

  public static HomeSortListModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeSortListModel(repositoryManager);
  }
}
