/*
 * Supplies CityPickerModel instances. The factory stores a provider of the repository manager, and
 * each get() fetches a manager from it and returns a fresh model built by newInstance.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityPickerModel_Factory implements Factory<CityPickerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CityPickerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CityPickerModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CityPickerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CityPickerModel_Factory(repositoryManagerProvider);
  }

  // Constructs the model from a manager that is already available.
  public static CityPickerModel newInstance(IRepositoryManager repositoryManager) {
    return new CityPickerModel(repositoryManager);
  }
}
