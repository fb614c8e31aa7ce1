/*
 * Dagger factory for the track list layout manager: create() keeps a View provider, get() resolves
 * it and calls the static provideLayoutManager, which runs TrackListModule.provideLayoutManager
 * and throws NullPointerException if the result is null.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.TrackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<TrackListContract.View> viewProvider;

  public TrackListModule_ProvideLayoutManagerFactory(
      Provider<TrackListContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {  
    // Builds a new LinearLayoutManager per call; this class keeps no instance between calls.
    return provideLayoutManager(viewProvider.get());
  }

  public static TrackListModule_ProvideLayoutManagerFactory create(
      Provider<TrackListContract.View> viewProvider) {  
    return new TrackListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(TrackListContract.View view) {  
    return Preconditions.checkNotNull(TrackListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
