/*
 * Dagger factory for MyStoreModel. Each get call pulls an IRepositoryManager from the provider and
 * builds a new model, and newInstance builds one straight from a manager passed in.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoreModel_Factory implements Factory<MyStoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyStoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyStoreModel get() {
    return new MyStoreModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MyStoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyStoreModel_Factory(repositoryManagerProvider);
  }

  public static MyStoreModel newInstance(IRepositoryManager repositoryManager) {
    return new MyStoreModel(repositoryManager);
  }
}
