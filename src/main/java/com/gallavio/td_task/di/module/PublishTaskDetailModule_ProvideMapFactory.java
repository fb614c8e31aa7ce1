/*
 * Hands out the detail screen's string map by delegating to PublishTaskDetailModule.provideMap,
 * which returns a new empty HashMap on every call. The view is fetched from viewProvider first and
 * passed along. Whether the map is shared within the activity depends on scoping applied outside
 * this class.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PublishTaskDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<PublishTaskDetailContract.View> viewProvider;

  public PublishTaskDetailModule_ProvideMapFactory(
      Provider<PublishTaskDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static PublishTaskDetailModule_ProvideMapFactory create(
      Provider<PublishTaskDetailContract.View> viewProvider) {
    return new PublishTaskDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(PublishTaskDetailContract.View view) {
    // A null map stops with NullPointerException and this message.
    return Preconditions.checkNotNull(
        PublishTaskDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
