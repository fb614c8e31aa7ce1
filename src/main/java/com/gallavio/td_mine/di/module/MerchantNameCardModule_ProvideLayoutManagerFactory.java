/*
 * Turns MerchantNameCardModule.provideLayoutManager into a Dagger Factory: get() takes the view
 * from the stored provider and hands it to the static provideLayoutManager, which builds the
 * manager through the module and null-checks it.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MerchantNameCardModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MerchantNameCardContract.View> viewProvider;

  public MerchantNameCardModule_ProvideLayoutManagerFactory(
      Provider<MerchantNameCardContract.View> viewProvider) {
        this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
        // Each call builds a new manager; reuse within the activity comes from the component's
        // ActivityScope handling.
        return provideLayoutManager(viewProvider.get());
  }

  public static MerchantNameCardModule_ProvideLayoutManagerFactory create(
      Provider<MerchantNameCardContract.View> viewProvider) {
        return new MerchantNameCardModule_ProvideLayoutManagerFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static RecyclerView.LayoutManager provideLayoutManager(MerchantNameCardContract.View view) {
        // A null return from the module surfaces here as a NullPointerException.
        return Preconditions.checkNotNull(
                MerchantNameCardModule.provideLayoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
