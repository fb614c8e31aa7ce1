/*
 * Wraps AddressListModule.provideLayoutManager as a Dagger Factory. create and the constructor
 * only store the view provider. Each get fetches the view and passes it to the static method,
 * which builds a new LinearLayoutManager through the module and throws if that comes back null. A
 * caller that already holds a view can use the static method directly.
 */
package com.gallavio.td_store.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallavio.td_store.mvp.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<AddressListContract.View> viewProvider;

  public AddressListModule_ProvideLayoutManagerFactory(Provider<AddressListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static AddressListModule_ProvideLayoutManagerFactory create(
      Provider<AddressListContract.View> viewProvider) {
    return new AddressListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager provideLayoutManager(AddressListContract.View view) {
    return Preconditions.checkNotNull(
        AddressListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
