/*
 * Supplies the Map<String, String> binding for the invoice detail screen: get() asks the injected
 * view provider for the current view and passes it to the static provideMap, which delegates to
 * InvoiceDetailModule.provideMap and rejects a null result.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.InvoiceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link Map<String, String>}.
 */
@SuppressWarnings("all")
public final class InvoiceDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  /**
   * The provider is held rather than resolved up front, so the view is fetched anew on every get()
   * call.
   */
  private final Provider<InvoiceDetailContract.View> viewProvider;

  public InvoiceDetailModule_ProvideMapFactory(
      Provider<InvoiceDetailContract.View> viewProvider) {
        this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
        return provideMap(viewProvider.get());
  }

  public static InvoiceDetailModule_ProvideMapFactory create(
      Provider<InvoiceDetailContract.View> viewProvider) {
        return new InvoiceDetailModule_ProvideMapFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static Map<String, String> provideMap(InvoiceDetailContract.View view) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(
                InvoiceDetailModule.provideMap(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
