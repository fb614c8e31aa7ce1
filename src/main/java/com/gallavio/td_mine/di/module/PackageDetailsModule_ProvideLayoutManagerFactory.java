/*
 * Adapts PackageDetailsModule.provideLayoutManager to Dagger's Factory interface: each get()
 * fetches the view via the stored provider and passes it to the static provideLayoutManager, which
 * builds the manager in the module and checks it against null.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PackageDetailsModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PackageDetailsContract.View> viewProvider;

  public PackageDetailsModule_ProvideLayoutManagerFactory(
      Provider<PackageDetailsContract.View> viewProvider) {
        this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
        // Builds a new manager on each call; the activity scope's single instance is kept by the
        // component, not here.
        return provideLayoutManager(viewProvider.get());
  }

  public static PackageDetailsModule_ProvideLayoutManagerFactory create(
      Provider<PackageDetailsContract.View> viewProvider) {
        return new PackageDetailsModule_ProvideLayoutManagerFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static RecyclerView.LayoutManager provideLayoutManager(PackageDetailsContract.View view) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                PackageDetailsModule.provideLayoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
