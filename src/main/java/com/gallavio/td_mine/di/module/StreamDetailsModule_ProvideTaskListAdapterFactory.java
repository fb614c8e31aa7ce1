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
  private final Provider<StreamDetailsContract.View> taskViewProvider;

  public StreamDetailsModule_ProvideTaskListAdapterFactory(
      Provider<StreamDetailsContract.View> taskViewProvider) {  
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public StreamDetailsListAdapter get() {  
    // The view is resolved but not used when the module builds the adapter.
    return provideTaskListAdapter(taskViewProvider.get());
  }

  /**
   * Wires the factory to its view provider for the component.
   */
  public static StreamDetailsModule_ProvideTaskListAdapterFactory create(
      Provider<StreamDetailsContract.View> taskViewProvider) {  
    return new StreamDetailsModule_ProvideTaskListAdapterFactory(taskViewProvider);
  }

  /**
   * Rejects a null adapter from the module with a NullPointerException.
   */
  public static StreamDetailsListAdapter provideTaskListAdapter(StreamDetailsContract.View taskView) {  
    return Preconditions.checkNotNull(StreamDetailsModule.provideTaskListAdapter(taskView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
