/*
 * Factory behind InvoiceManageModule's map binding: create() stores the view provider, and get()
 * resolves the view and calls the static provideMap, which delegates to the module and verifies
 * that the result is non-null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link Map< String, String>}.
 */
@SuppressWarnings("all")
public final class InvoiceManageModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<InvoiceManageContract.View> viewProvider;

  public InvoiceManageModule_ProvideMapFactory(
      Provider<InvoiceManageContract.View> viewProvider) {

        this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {

        // A fresh view lookup happens on every call, and the factory keeps no instance between
        // calls.
        return provideMap(viewProvider.get());
  }

  public static InvoiceManageModule_ProvideMapFactory create(
      Provider<InvoiceManageContract.View> viewProvider) {
            return new InvoiceManageModule_ProvideMapFactory(viewProvider);
  }

  @SuppressWarnings("checkstyle:MissingJavadocMethod")
  public static Map<String, String> provideMap(InvoiceManageContract.View view) {
        // A null map from the module aborts injection with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                InvoiceManageModule.provideMap(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
