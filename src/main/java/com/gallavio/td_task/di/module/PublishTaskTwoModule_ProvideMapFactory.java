/*
 * Provides the second publish screen's string map through PublishTaskTwoModule.provideMap, passing
 * the view taken from viewProvider on each get(). A new empty HashMap comes back from every call.
 * The static method stops a null map from being injected.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PublishTaskTwoModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<PublishTaskTwoContract.View> viewProvider;

  public PublishTaskTwoModule_ProvideMapFactory(Provider<PublishTaskTwoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static PublishTaskTwoModule_ProvideMapFactory create(
      Provider<PublishTaskTwoContract.View> viewProvider) {
    return new PublishTaskTwoModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(PublishTaskTwoContract.View view) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        PublishTaskTwoModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
