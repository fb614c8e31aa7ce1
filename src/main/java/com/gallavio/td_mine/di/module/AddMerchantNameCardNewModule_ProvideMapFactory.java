/*
 * Factory used to obtain the map binding of AddMerchantNameCardNewModule: create stores a view
 * provider, and get resolves the view and forwards it to the static provideMap.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddMerchantNameCardNewModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<AddMerchantNameCardNewContract.View> viewProvider;

  public AddMerchantNameCardNewModule_ProvideMapFactory(
      Provider<AddMerchantNameCardNewContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // No caching here, so two get calls give two separate maps unless the caller scopes this
    // factory.
    return provideMap(viewProvider.get());
  }

  public static AddMerchantNameCardNewModule_ProvideMapFactory create(
      Provider<AddMerchantNameCardNewContract.View> viewProvider) {
    return new AddMerchantNameCardNewModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(AddMerchantNameCardNewContract.View view) {
    // Null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AddMerchantNameCardNewModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
