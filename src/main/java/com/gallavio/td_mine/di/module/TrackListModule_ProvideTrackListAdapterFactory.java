/*
 * Dagger factory for TrackListAdapter. get() resolves the View through viewProvider and passes it
 * to the static provideTrackListAdapter, which obtains the adapter from TrackListModule and
 * rejects a null return with NullPointerException.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.TrackListContract;
import com.gallavio.td_mine.mvp.ui.adapter.TrackListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackListModule_ProvideTrackListAdapterFactory implements Factory<TrackListAdapter> {
  private final Provider<TrackListContract.View> viewProvider;

  public TrackListModule_ProvideTrackListAdapterFactory(
      Provider<TrackListContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public TrackListAdapter get() {  
    return provideTrackListAdapter(viewProvider.get());
  }

  public static TrackListModule_ProvideTrackListAdapterFactory create(
      Provider<TrackListContract.View> viewProvider) {  
    return new TrackListModule_ProvideTrackListAdapterFactory(viewProvider);
  }

  public static TrackListAdapter provideTrackListAdapter(TrackListContract.View view) {  
    // The message names the rule enforced here: a @Provides method without @Nullable may not
    // return null.
    return Preconditions.checkNotNull(TrackListModule.provideTrackListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
