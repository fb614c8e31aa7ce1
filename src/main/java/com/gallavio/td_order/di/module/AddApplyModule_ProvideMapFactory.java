/*
 * Turns AddApplyModule.provideMap into a Factory. Each get() asks its Provider for the view, hands
 * it to the module method and checks the result for null. The class keeps no cached value, so
 * every get() call runs the module method again.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.AddApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddApplyModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<AddApplyContract.View> viewProvider;

  public AddApplyModule_ProvideMapFactory(Provider<AddApplyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static AddApplyModule_ProvideMapFactory create(
      Provider<AddApplyContract.View> viewProvider) {
    return new AddApplyModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(AddApplyContract.View view) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of injecting it.
    return Preconditions.checkNotNull(
        AddApplyModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
