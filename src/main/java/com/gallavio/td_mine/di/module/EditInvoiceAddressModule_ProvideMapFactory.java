/*
 * Supplies the invoice-address String map. get() fetches a View from viewProvider and passes it to
 * provideMap, which returns EditInvoiceAddressModule's new HashMap after a null check.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EditInvoiceAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditInvoiceAddressModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EditInvoiceAddressContract.View> viewProvider;

  public EditInvoiceAddressModule_ProvideMapFactory(
      Provider<EditInvoiceAddressContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // No caching happens here: two direct calls give two separate empty maps.
    return provideMap(viewProvider.get());
  }

  public static EditInvoiceAddressModule_ProvideMapFactory create(
      Provider<EditInvoiceAddressContract.View> viewProvider) {
    return new EditInvoiceAddressModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EditInvoiceAddressContract.View view) {
    // A null result would throw NullPointerException with this message.
    return Preconditions.checkNotNull(EditInvoiceAddressModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
