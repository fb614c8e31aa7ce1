/*
 * Exposes InvoiceListModule.provideLayoutManager as a Dagger Factory for
 * RecyclerView.LayoutManager. get() resolves the invoice list view through the held provider and
 * hands it to the static provideLayoutManager, which forwards to the module and null-checks the
 * result.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.InvoiceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link RecyclerView.LayoutManager}.
 */
@SuppressWarnings("all")
public final class InvoiceListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The view is needed at creation time because the module builds the manager from its
   * getActivityF context.
   */
  private final Provider<InvoiceListContract.View> viewProvider;

  public InvoiceListModule_ProvideLayoutManagerFactory(
      Provider<InvoiceListContract.View> viewProvider) {

        this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {

        return provideLayoutManager(viewProvider.get());
  }

  public static InvoiceListModule_ProvideLayoutManagerFactory create(
      Provider<InvoiceListContract.View> viewProvider) {
            return new InvoiceListModule_ProvideLayoutManagerFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static RecyclerView.LayoutManager provideLayoutManager(InvoiceListContract.View view) {
        // Fails fast with NullPointerException if the module ever returns null.
        return Preconditions.checkNotNull(
                InvoiceListModule.provideLayoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
