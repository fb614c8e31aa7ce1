/*
 * Dagger factory for the service progress list adapter: create() wraps a View provider, get()
 * resolves that View and hands it to the static provide method, which calls the module and guards
 * the result. Each get() call reaches the module again, and nothing here keeps the adapter between
 * calls.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;
import com.gallavio.td_mine.mvp.ui.adapter.ServiceProgressListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProgressListModule_ProvideServiceProgressListAdapterFactory implements Factory<ServiceProgressListAdapter> {
  private final Provider<ServiceProgressListContract.View> viewProvider;

  public ServiceProgressListModule_ProvideServiceProgressListAdapterFactory(
      Provider<ServiceProgressListContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public ServiceProgressListAdapter get() {  
    return provideServiceProgressListAdapter(viewProvider.get());
  }

  public static ServiceProgressListModule_ProvideServiceProgressListAdapterFactory create(
      Provider<ServiceProgressListContract.View> viewProvider) {  
    return new ServiceProgressListModule_ProvideServiceProgressListAdapterFactory(viewProvider);
  }

  public static ServiceProgressListAdapter provideServiceProgressListAdapter(ServiceProgressListContract.View view) {  
    // A null from the module ends in a NullPointerException carrying this text.
    return Preconditions.checkNotNull(ServiceProgressListModule.provideServiceProgressListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
