/*
 * Hands Dagger a LinearLayoutManager for the order screen by taking an OrderContract.View from
 * viewProvider and passing it to OrderModule.provideLayoutManager. The instance get and the static
 * create plus provideLayoutManager pair follow that same path. A null from the module method
 * throws a NullPointerException with the shown message rather than being injected.
 */
package com.gallavio.td_store.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallavio.td_store.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<OrderContract.View> viewProvider;

  public OrderModule_ProvideLayoutManagerFactory(Provider<OrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static OrderModule_ProvideLayoutManagerFactory create(
      Provider<OrderContract.View> viewProvider) {
    return new OrderModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager provideLayoutManager(OrderContract.View view) {
    return Preconditions.checkNotNull(OrderModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
