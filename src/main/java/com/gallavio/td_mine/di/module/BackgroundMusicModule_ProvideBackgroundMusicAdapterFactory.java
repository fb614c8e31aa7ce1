/*
 * Factory for the background music adapter binding: get resolves the view from its provider and
 * hands it to the static provideBackgroundMusicAdapter, which calls the module and checks the
 * result.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;
import com.gallavio.td_mine.mvp.ui.adapter.BackgroundMusicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundMusicModule_ProvideBackgroundMusicAdapterFactory implements Factory<BackgroundMusicAdapter> {
  private final Provider<BackgroundMusicContract.View> viewProvider;

  public BackgroundMusicModule_ProvideBackgroundMusicAdapterFactory(
      Provider<BackgroundMusicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BackgroundMusicAdapter get() {
    // Each call yields a new BackgroundMusicAdapter, because this class caches nothing.
    return provideBackgroundMusicAdapter(viewProvider.get());
  }

  public static BackgroundMusicModule_ProvideBackgroundMusicAdapterFactory create(
      Provider<BackgroundMusicContract.View> viewProvider) {
    // Static entry point, equivalent to the constructor.
    return new BackgroundMusicModule_ProvideBackgroundMusicAdapterFactory(viewProvider);
  }

  public static BackgroundMusicAdapter provideBackgroundMusicAdapter(BackgroundMusicContract.View view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        BackgroundMusicModule.provideBackgroundMusicAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
