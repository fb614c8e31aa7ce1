/*
 * Dagger Factory for MineModule's map: get() resolves the view through the stored provider and
 * passes it to the static provideMap, which fetches the map from the module and rejects null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link Map< String, String>}.
 */
@SuppressWarnings("all")
public final class MineModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<MineContract.View> viewProvider;

  public MineModule_ProvideMapFactory(
      Provider<MineContract.View> viewProvider) {

        this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {

        return provideMap(viewProvider.get());
  }

  /**
   * Used by the component to wrap its view provider in this factory.
   */
  public static MineModule_ProvideMapFactory create(
      Provider<MineContract.View> viewProvider) {
            return new MineModule_ProvideMapFactory(viewProvider);
  }

  @SuppressWarnings("checkstyle:MissingJavadocMethod")
  public static Map<String, String> provideMap(MineContract.View view) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                MineModule.provideMap(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
