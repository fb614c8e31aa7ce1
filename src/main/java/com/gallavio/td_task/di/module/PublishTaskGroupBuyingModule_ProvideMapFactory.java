/*
 * Forwards map requests to PublishTaskGroupBuyingModule.provideMap, handing it the view that
 * viewProvider returns on each get(). The static method guards against null. Because this class
 * caches nothing, a fresh empty map results from every call.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PublishTaskGroupBuyingModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<PublishTaskGroupBuyingContract.View> viewProvider;

  public PublishTaskGroupBuyingModule_ProvideMapFactory(
      Provider<PublishTaskGroupBuyingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // The view is obtained on every call, so the provider has to be ready whenever the map is
    // requested.
    return provideMap(viewProvider.get());
  }

  public static PublishTaskGroupBuyingModule_ProvideMapFactory create(
      Provider<PublishTaskGroupBuyingContract.View> viewProvider) {
    return new PublishTaskGroupBuyingModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(PublishTaskGroupBuyingContract.View view) {
    // A null map throws NullPointerException with this text.
    return Preconditions.checkNotNull(
        PublishTaskGroupBuyingModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
