/*
 * Builds SwitchCityModel instances for Dagger: get constructs a new model from the manager the
 * provider yields on each call, and the static create and newInstance cover the provider-based and
 * direct paths.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchCityModel_Factory implements Factory<SwitchCityModel> {
  /**
   * Not resolved until get is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SwitchCityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SwitchCityModel get() {
    return new SwitchCityModel(repositoryManagerProvider.get());
  }

  public static SwitchCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SwitchCityModel_Factory(repositoryManagerProvider);
  }

  public static SwitchCityModel newInstance(IRepositoryManager repositoryManager) {
    return new SwitchCityModel(repositoryManager);
  }
}
