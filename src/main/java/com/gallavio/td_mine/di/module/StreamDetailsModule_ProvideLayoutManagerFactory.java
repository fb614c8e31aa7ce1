/*
 * Dagger factory for the stream details layout manager. create() stores the View provider; each
 * get() resolves the View and runs the static provideLayoutManager, which builds the manager
 * through StreamDetailsModule and throws NullPointerException on a null result.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamDetailsModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<StreamDetailsContract.View> viewProvider;

  public StreamDetailsModule_ProvideLayoutManagerFactory(
      Provider<StreamDetailsContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {  
    // No caching here: repeated calls give distinct LinearLayoutManager instances.
    return provideLayoutManager(viewProvider.get());
  }

  public static StreamDetailsModule_ProvideLayoutManagerFactory create(
      Provider<StreamDetailsContract.View> viewProvider) {  
    return new StreamDetailsModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StreamDetailsContract.View view) {  
    return Preconditions.checkNotNull(StreamDetailsModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
