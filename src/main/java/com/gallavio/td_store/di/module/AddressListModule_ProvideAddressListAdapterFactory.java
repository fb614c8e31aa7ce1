/*
 * Wraps AddressListModule.provideAddressListAdapter as a Dagger Factory. The constructor and
 * create only keep the view provider. On every call, get asks that provider for the view and hands
 * it to the static method, which calls the module and refuses a null adapter. Nothing here caches,
 * so any reuse of one adapter comes from scoping outside this class.
 */
package com.gallavio.td_store.di.module;

import com.gallavio.td_store.mvp.contract.AddressListContract;
import com.gallavio.td_store.mvp.ui.adapter.AddressListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_ProvideAddressListAdapterFactory implements Factory<AddressListAdapter> {
  private final Provider<AddressListContract.View> viewProvider;

  public AddressListModule_ProvideAddressListAdapterFactory(
      Provider<AddressListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressListAdapter get() {
    return provideAddressListAdapter(viewProvider.get());
  }

  public static AddressListModule_ProvideAddressListAdapterFactory create(
      Provider<AddressListContract.View> viewProvider) {
    return new AddressListModule_ProvideAddressListAdapterFactory(viewProvider);
  }

  public static AddressListAdapter provideAddressListAdapter(AddressListContract.View view) {
    return Preconditions.checkNotNull(
        AddressListModule.provideAddressListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
