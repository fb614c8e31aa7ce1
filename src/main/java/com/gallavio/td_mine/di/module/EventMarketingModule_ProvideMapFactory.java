/*
 * Provides the event marketing String map. get() resolves the View via viewProvider, and
 * provideMap returns EventMarketingModule's new HashMap after a null check.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EventMarketingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventMarketingModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EventMarketingContract.View> viewProvider;

  public EventMarketingModule_ProvideMapFactory(Provider<EventMarketingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Without caching, each call hands back a distinct empty map.
    return provideMap(viewProvider.get());
  }

  public static EventMarketingModule_ProvideMapFactory create(
      Provider<EventMarketingContract.View> viewProvider) {
    return new EventMarketingModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EventMarketingContract.View view) {
    // Raises NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(EventMarketingModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
