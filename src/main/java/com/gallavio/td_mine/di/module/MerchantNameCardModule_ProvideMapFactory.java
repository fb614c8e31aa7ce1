/*
 * Factory for MerchantNameCardModule's string map: create() captures the view provider, and get()
 * resolves the view and routes it through the static provideMap, which asks the module for the map
 * and refuses null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MerchantNameCardModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<MerchantNameCardContract.View> viewProvider;

  public MerchantNameCardModule_ProvideMapFactory(
      Provider<MerchantNameCardContract.View> viewProvider) {
        this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
        // The map is not cached here; per-activity sharing of the map is handled by the component.
        return provideMap(viewProvider.get());
  }

  public static MerchantNameCardModule_ProvideMapFactory create(
      Provider<MerchantNameCardContract.View> viewProvider) {
        return new MerchantNameCardModule_ProvideMapFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static Map<String, String> provideMap(MerchantNameCardContract.View view) {
        // Throws NullPointerException with this message on a null map.
        return Preconditions.checkNotNull(
                MerchantNameCardModule.provideMap(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
