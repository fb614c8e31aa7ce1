/*
 * Supplies the sign-in Map<String, String>: get() obtains SignInContract.View from the provider
 * and hands it to SignInModule.provideMap, which returns a new HashMap.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SignInModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<SignInContract.View> viewProvider;

  public SignInModule_ProvideMapFactory(Provider<SignInContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // No caching here; each call delegates to the module again.
    return provideMap(viewProvider.get());
  }

  public static SignInModule_ProvideMapFactory create(Provider<SignInContract.View> viewProvider) {
    return new SignInModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(SignInContract.View view) {
    // Raises NullPointerException with the fixed message if the module returns null.
    return Preconditions.checkNotNull(
        SignInModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
