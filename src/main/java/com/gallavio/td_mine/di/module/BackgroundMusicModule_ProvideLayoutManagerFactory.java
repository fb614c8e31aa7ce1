/*
 * Factory for the RecyclerView layout manager binding of BackgroundMusicModule: get reads the view
 * and passes it to the static provideLayoutManager, which calls the module and null-checks the
 * result.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundMusicModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<BackgroundMusicContract.View> viewProvider;

  public BackgroundMusicModule_ProvideLayoutManagerFactory(
      Provider<BackgroundMusicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call creates a new LinearLayoutManager from the view's activity; nothing is cached.
    return provideLayoutManager(viewProvider.get());
  }

  /**
   * Static creator that only wraps the constructor.
   */
  public static BackgroundMusicModule_ProvideLayoutManagerFactory create(
      Provider<BackgroundMusicContract.View> viewProvider) {
    return new BackgroundMusicModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(BackgroundMusicContract.View view) {
    // A null manager causes NullPointerException with this message.
    return Preconditions.checkNotNull(
        BackgroundMusicModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
