package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.TrackListContract;
import com.gallavio.td_mine.mvp.ui.adapter.TrackListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the track list adapter; caching is left to the component.
 */
public final class TrackListModule_ProvideTaskListAdapterFactory implements Factory<TrackListAdapter> {
  private final Provider<TrackListContract.View> taskViewProvider;

  public TrackListModule_ProvideTaskListAdapterFactory(
      Provider<TrackListContract.View> taskViewProvider) {  
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public TrackListAdapter get() {  
    // Fetches the view even though the module ignores it.
    return provideTaskListAdapter(taskViewProvider.get());
  }

  /**
   * Wires the factory to its view provider.
   */
  public static TrackListModule_ProvideTaskListAdapterFactory create(
      Provider<TrackListContract.View> taskViewProvider) {  
    return new TrackListModule_ProvideTaskListAdapterFactory(taskViewProvider);
  }

  /**
   * Rejects a null adapter from the module with a NullPointerException.
   */
  public static TrackListAdapter provideTaskListAdapter(TrackListContract.View taskView) {  
    return Preconditions.checkNotNull(TrackListModule.provideTaskListAdapter(taskView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
