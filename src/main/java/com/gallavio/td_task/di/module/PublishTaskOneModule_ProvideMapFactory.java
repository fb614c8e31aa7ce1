/*
 * Delivers PublishTaskOneModule's string map. get() reads the view from viewProvider and calls the
 * static provideMap, which returns a new empty HashMap and fails on null. The factory holds only
 * the provider, so sharing one map within the activity must come from scoping outside it.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PublishTaskOneModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<PublishTaskOneContract.View> viewProvider;

  public PublishTaskOneModule_ProvideMapFactory(Provider<PublishTaskOneContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static PublishTaskOneModule_ProvideMapFactory create(
      Provider<PublishTaskOneContract.View> viewProvider) {
    return new PublishTaskOneModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(PublishTaskOneContract.View view) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(
        PublishTaskOneModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
