/*
 * Produces the open day list's LayoutManager whenever Dagger asks: the view from viewProvider is
 * passed to OpenDayModule.provideLayoutManager, and the result is null-checked before return.
 * create() wraps a provider, and the static method serves direct calls.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.OpenDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenDayModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<OpenDayContract.View> viewProvider;

  public OpenDayModule_ProvideLayoutManagerFactory(Provider<OpenDayContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static OpenDayModule_ProvideLayoutManagerFactory create(
      Provider<OpenDayContract.View> viewProvider) {
    return new OpenDayModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(OpenDayContract.View view) {
    // Null from the module raises NullPointerException with this message; the shown module always
    // returns a new manager.
    return Preconditions.checkNotNull(
        OpenDayModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
