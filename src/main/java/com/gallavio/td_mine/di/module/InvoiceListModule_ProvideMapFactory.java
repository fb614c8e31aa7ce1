/*
 * Dagger Factory for the invoice list's Map<String, String>: each get() pulls the view from its
 * provider and calls the static provideMap, which obtains the map from InvoiceListModule and
 * throws if it is null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.InvoiceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link Map< String, String>}.
 */
@SuppressWarnings("all")
public final class InvoiceListModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<InvoiceListContract.View> viewProvider;

  public InvoiceListModule_ProvideMapFactory(
      Provider<InvoiceListContract.View> viewProvider) {

        this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {

        return provideMap(viewProvider.get());
  }

  /**
   * Static entry point the component uses to build this factory around its view provider.
   */
  public static InvoiceListModule_ProvideMapFactory create(
      Provider<InvoiceListContract.View> viewProvider) {
            return new InvoiceListModule_ProvideMapFactory(viewProvider);
  }

  @SuppressWarnings("checkstyle:MissingJavadocMethod")
  public static Map<String, String> provideMap(InvoiceListContract.View view) {
        // Each direct call yields a new HashMap from the module; sharing one map per fragment
        // relies on the component's scoping.
        return Preconditions.checkNotNull(
                InvoiceListModule.provideMap(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
