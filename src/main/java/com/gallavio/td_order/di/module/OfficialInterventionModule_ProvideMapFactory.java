/*
 * Produces the official intervention Map<String, String> by taking the view from its provider on
 * each get() and passing it to OfficialInterventionModule.provideMap.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.OfficialInterventionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OfficialInterventionModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<OfficialInterventionContract.View> viewProvider;

  public OfficialInterventionModule_ProvideMapFactory(
      Provider<OfficialInterventionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  /**
   * Only wraps the provider; nothing is requested from it here.
   */
  public static OfficialInterventionModule_ProvideMapFactory create(
      Provider<OfficialInterventionContract.View> viewProvider) {
    return new OfficialInterventionModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(OfficialInterventionContract.View view) {
    // Fails with NullPointerException and the fixed message on a null result, which the module's
    // new HashMap never gives.
    return Preconditions.checkNotNull(
        OfficialInterventionModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
