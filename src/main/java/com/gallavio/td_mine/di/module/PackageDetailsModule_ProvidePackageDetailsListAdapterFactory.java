/*
 * Factory for the package details list adapter: the component builds it via create(), and each
 * get() resolves the view and calls the static providePackageDetailsListAdapter, which obtains the
 * adapter from PackageDetailsModule and rejects null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;
import com.gallavio.td_mine.mvp.ui.adapter.PackageDetailsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creating instances for {@link PackageDetailsListAdapter}.
 */
@SuppressWarnings("all")
public final class PackageDetailsModule_ProvidePackageDetailsListAdapterFactory implements Factory<PackageDetailsListAdapter> {
  /**
   * Only the provider is stored, so the view lookup waits until an adapter is requested.
   */
  private final Provider<PackageDetailsContract.View> viewProvider;

  public PackageDetailsModule_ProvidePackageDetailsListAdapterFactory(
      Provider<PackageDetailsContract.View> viewProvider) {
        this.viewProvider = viewProvider;
  }

  /**
   * The return type is the concrete adapter, matching the module's binding key.
   */
  @Override
  public PackageDetailsListAdapter get() {
        return providePackageDetailsListAdapter(viewProvider.get());
  }

  public static PackageDetailsModule_ProvidePackageDetailsListAdapterFactory create(
      Provider<PackageDetailsContract.View> viewProvider) {
        return new PackageDetailsModule_ProvidePackageDetailsListAdapterFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static PackageDetailsListAdapter providePackageDetailsListAdapter(PackageDetailsContract.View view) {
        // Throws NullPointerException instead of injecting a null adapter.
        return Preconditions.checkNotNull(
                PackageDetailsModule.providePackageDetailsListAdapter(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
