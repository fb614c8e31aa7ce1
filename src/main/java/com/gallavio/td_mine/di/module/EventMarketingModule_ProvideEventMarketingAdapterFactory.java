/*
 * Supplies the event detail adapter. get() reads the View from viewProvider and passes it to
 * provideEventMarketingAdapter. That method builds the adapter through EventMarketingModule and
 * checks it for null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EventMarketingContract;
import com.gallavio.td_mine.mvp.ui.adapter.EventDetailListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventMarketingModule_ProvideEventMarketingAdapterFactory implements Factory<EventDetailListAdapter> {
  private final Provider<EventMarketingContract.View> viewProvider;

  public EventMarketingModule_ProvideEventMarketingAdapterFactory(
      Provider<EventMarketingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EventDetailListAdapter get() {
    // This factory holds no cache; each call constructs a new adapter from the module.
    return provideEventMarketingAdapter(viewProvider.get());
  }

  public static EventMarketingModule_ProvideEventMarketingAdapterFactory create(
      Provider<EventMarketingContract.View> viewProvider) {
    return new EventMarketingModule_ProvideEventMarketingAdapterFactory(viewProvider);
  }

  public static EventDetailListAdapter provideEventMarketingAdapter(
      EventMarketingContract.View view) {
    // If the module returns null, NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(EventMarketingModule.provideEventMarketingAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
