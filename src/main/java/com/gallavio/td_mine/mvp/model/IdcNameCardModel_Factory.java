/*
 * Dagger factory for IdcNameCardModel. The provider given to create or to the constructor is asked
 * for a repository manager on each get. newInstance turns that manager into a model, and no model
 * is kept between calls.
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
public final class IdcNameCardModel_Factory implements Factory<IdcNameCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IdcNameCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IdcNameCardModel get() {
    // Each get builds a new IdcNameCardModel, because no instance is stored here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static IdcNameCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdcNameCardModel_Factory(repositoryManagerProvider);
  }

  public static IdcNameCardModel newInstance(IRepositoryManager repositoryManager) {
    return new IdcNameCardModel(repositoryManager);
  }
}
