/*
 * Supplies EventMarketingModel to the injection graph. It reads an IRepositoryManager from a
 * provider and passes it to the model's constructor.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventMarketingModel_Factory implements Factory<EventMarketingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EventMarketingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Asks the provider on every call and builds a new model, so any reuse depends on the scope that
   * wraps this factory.
   */
  @Override
  public EventMarketingModel get() {
    return new EventMarketingModel(repositoryManagerProvider.get());
  }

  public static EventMarketingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EventMarketingModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model directly from a manager the caller supplies.
   */
  public static EventMarketingModel newInstance(IRepositoryManager repositoryManager) {
    return new EventMarketingModel(repositoryManager);
  }
}
