/*
 * Supplies the event marketing list's RecyclerView.LayoutManager. get() takes the View from
 * viewProvider and forwards it to provideLayoutManager, which gets a LinearLayoutManager from
 * EventMarketingModule and null-checks it.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.EventMarketingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventMarketingModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<EventMarketingContract.View> viewProvider;

  public EventMarketingModule_ProvideLayoutManagerFactory(
      Provider<EventMarketingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every call creates a new LinearLayoutManager on the View's activity, because nothing is
    // stored here.
    return provideLayoutManager(viewProvider.get());
  }

  public static EventMarketingModule_ProvideLayoutManagerFactory create(
      Provider<EventMarketingContract.View> viewProvider) {
    return new EventMarketingModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(EventMarketingContract.View view) {
    // A null layout manager from the module causes NullPointerException with this message.
    return Preconditions.checkNotNull(EventMarketingModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
