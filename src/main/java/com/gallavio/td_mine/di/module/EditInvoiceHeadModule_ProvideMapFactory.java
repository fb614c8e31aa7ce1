/*
 * Provides the invoice-head String map. get() resolves a View through viewProvider, and provideMap
 * then returns EditInvoiceHeadModule's HashMap once it passes a null check.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EditInvoiceHeadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditInvoiceHeadModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EditInvoiceHeadContract.View> viewProvider;

  public EditInvoiceHeadModule_ProvideMapFactory(
      Provider<EditInvoiceHeadContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Each call builds a fresh empty map; this class keeps no instance between calls.
    return provideMap(viewProvider.get());
  }

  public static EditInvoiceHeadModule_ProvideMapFactory create(
      Provider<EditInvoiceHeadContract.View> viewProvider) {
    return new EditInvoiceHeadModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EditInvoiceHeadContract.View view) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(EditInvoiceHeadModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
