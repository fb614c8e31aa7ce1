package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EventMarketingContract;
import com.gallavio.td_mine.mvp.ui.adapter.EventDetailListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the detail list adapter, bound by its concrete class, so injection points must ask
 * for that type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventMarketingModule_ProvideEventMarketingAdapterFactory implements Factory<EventDetailListAdapter> {
  private final Provider<EventMarketingContract.View> caseViewProvider;

  public EventMarketingModule_ProvideEventMarketingAdapterFactory(
      Provider<EventMarketingContract.View> caseViewProvider) {
    this.caseViewProvider = caseViewProvider;
  }

  @Override
  public EventDetailListAdapter get() {
    // Gets the View on each call even though the adapter does not use it.
    return provideEventMarketingAdapter(caseViewProvider.get());
  }

  public static EventMarketingModule_ProvideEventMarketingAdapterFactory create(
      Provider<EventMarketingContract.View> caseViewProvider) {
    return new EventMarketingModule_ProvideEventMarketingAdapterFactory(caseViewProvider);
  }

  public static EventDetailListAdapter provideEventMarketingAdapter(
      EventMarketingContract.View caseView) {
    // Throws if the module method returns null; as written it always builds a new adapter.
    return Preconditions.checkNotNull(EventMarketingModule.provideEventMarketingAdapter(caseView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
