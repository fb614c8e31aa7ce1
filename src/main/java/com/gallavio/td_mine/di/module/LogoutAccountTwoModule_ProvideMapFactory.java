/*
 * Implements the Map<String, String> binding from LogoutAccountTwoModule as a Dagger Factory. The
 * component creates it via create(), and each get() passes the current view to the static
 * provideMap, which calls the module and rejects null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.LogoutAccountTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link Map< String, String>}.
 */
@SuppressWarnings("all")
public final class LogoutAccountTwoModule_ProvideMapFactory implements Factory<Map<String, String>> {
  /**
   * The provider is resolved lazily in get(), so the view binding must be available by the time
   * the map is first requested.
   */
  private final Provider<LogoutAccountTwoContract.View> viewProvider;

  public LogoutAccountTwoModule_ProvideMapFactory(
      Provider<LogoutAccountTwoContract.View> viewProvider) {
        this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
        return provideMap(viewProvider.get());
  }

  public static LogoutAccountTwoModule_ProvideMapFactory create(
      Provider<LogoutAccountTwoContract.View> viewProvider) {
        return new LogoutAccountTwoModule_ProvideMapFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static Map<String, String> provideMap(LogoutAccountTwoContract.View view) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNull(
                LogoutAccountTwoModule.provideMap(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
