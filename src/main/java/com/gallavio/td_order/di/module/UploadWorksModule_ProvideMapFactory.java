/*
 * Produces the upload works Map<String, String> by reading UploadWorksContract.View from the
 * provider at each get() and passing it to UploadWorksModule.provideMap.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.UploadWorksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class UploadWorksModule_ProvideMapFactory implements Factory<Map<String, String>> {
  /**
   * Held as given and queried only when get() runs.
   */
  private final Provider<UploadWorksContract.View> viewProvider;

  public UploadWorksModule_ProvideMapFactory(Provider<UploadWorksContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static UploadWorksModule_ProvideMapFactory create(
      Provider<UploadWorksContract.View> viewProvider) {
    return new UploadWorksModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(UploadWorksContract.View view) {
    // A null from the module method fails here with NullPointerException and the fixed message;
    // the shown method returns a new HashMap.
    return Preconditions.checkNotNull(
        UploadWorksModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
