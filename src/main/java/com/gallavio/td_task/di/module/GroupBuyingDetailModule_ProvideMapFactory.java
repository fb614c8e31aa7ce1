/*
 * Supplies the Map<String, String> from GroupBuyingDetailModule.provideMap, passing in the
 * GroupBuyingDetailContract.View taken from its provider.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class GroupBuyingDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<GroupBuyingDetailContract.View> viewProvider;

  public GroupBuyingDetailModule_ProvideMapFactory(
      Provider<GroupBuyingDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // The view is requested from the provider on each call and forwarded. With the module shown,
    // every call yields a new empty HashMap, unless the component caches it under the activity
    // scope.
    return provideMap(viewProvider.get());
  }

  public static GroupBuyingDetailModule_ProvideMapFactory create(
      Provider<GroupBuyingDetailContract.View> viewProvider) {
    return new GroupBuyingDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(GroupBuyingDetailContract.View view) {
    // A null map from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(GroupBuyingDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
