package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;
import com.gallavio.td_mine.mvp.ui.adapter.StreamDetailsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the stream details adapter; new instance per get() without component caching.
 */
public final class StreamDetailsModule_ProvideTaskListAdapterFactory implements Factory<StreamDetailsListAdapter> {
  private final Provider<StreamDetailsContract.View> viewProvider;

  public StreamDetailsModule_ProvideTaskListAdapterFactory(
      Provider<StreamDetailsContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public StreamDetailsListAdapter get() {  
    // The view is resolved but not used when the module builds the adapter.
    return provideTaskListAdapter(viewProvider.get());
  }

  /**
   * Wires the factory to its view provider for the component.
   */
  public static StreamDetailsModule_ProvideTaskListAdapterFactory create(
      Provider<StreamDetailsContract.View> viewProvider) {  
    return new StreamDetailsModule_ProvideTaskListAdapterFactory(viewProvider);
  }

  /**
   * Rejects a null adapter from the module with a NullPointerException.
   */
  public static StreamDetailsListAdapter provideTaskListAdapter(StreamDetailsContract.View view) {  
    return Preconditions.checkNotNull(StreamDetailsModule.provideTaskListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
