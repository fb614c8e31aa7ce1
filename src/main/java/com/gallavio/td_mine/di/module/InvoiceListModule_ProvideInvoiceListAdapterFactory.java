/*
 * Wraps InvoiceListModule.provideInvoiceListAdapter as a Dagger Factory: the component builds it
 * through create(), and each get() reads the view from the stored provider and passes it to the
 * static method, which returns the adapter after a null check.
 */
package com.gallavio.td_mine.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.mvp.contract.InvoiceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link BaseQuickAdapter}.
 */
@SuppressWarnings("all")
public final class InvoiceListModule_ProvideInvoiceListAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<InvoiceListContract.View> viewProvider;

  public InvoiceListModule_ProvideInvoiceListAdapterFactory(
      Provider<InvoiceListContract.View> viewProvider) {

        this.viewProvider = viewProvider;
  }

  @Override
  public BaseQuickAdapter get() {

        // This call is unscoped by itself; the one-instance-per-fragment caching is applied by the
        // component around this factory.
        return provideInvoiceListAdapter(viewProvider.get());
  }

  public static InvoiceListModule_ProvideInvoiceListAdapterFactory create(
      Provider<InvoiceListContract.View> viewProvider) {
            return new InvoiceListModule_ProvideInvoiceListAdapterFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static BaseQuickAdapter provideInvoiceListAdapter(InvoiceListContract.View view) {
        // A null adapter from the module raises NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(
                InvoiceListModule.provideInvoiceListAdapter(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
