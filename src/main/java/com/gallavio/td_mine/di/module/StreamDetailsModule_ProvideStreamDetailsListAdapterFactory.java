/*
 * Dagger factory for StreamDetailsListAdapter: the View comes from the provider kept at
 * construction, and the static method asks StreamDetailsModule for the adapter and rejects null.
 * The static create() and provide method let callers use it with or without a factory instance.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;
import com.gallavio.td_mine.mvp.ui.adapter.StreamDetailsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamDetailsModule_ProvideStreamDetailsListAdapterFactory implements Factory<StreamDetailsListAdapter> {
  private final Provider<StreamDetailsContract.View> viewProvider;

  public StreamDetailsModule_ProvideStreamDetailsListAdapterFactory(
      Provider<StreamDetailsContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public StreamDetailsListAdapter get() {  
    return provideStreamDetailsListAdapter(viewProvider.get());
  }

  public static StreamDetailsModule_ProvideStreamDetailsListAdapterFactory create(
      Provider<StreamDetailsContract.View> viewProvider) {  
    return new StreamDetailsModule_ProvideStreamDetailsListAdapterFactory(viewProvider);
  }

  public static StreamDetailsListAdapter provideStreamDetailsListAdapter(StreamDetailsContract.View view) {  
    // Null from the module raises NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(StreamDetailsModule.provideStreamDetailsListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
