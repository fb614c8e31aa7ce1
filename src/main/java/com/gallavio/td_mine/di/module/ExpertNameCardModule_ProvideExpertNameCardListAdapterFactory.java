/*
 * Exposes ExpertNameCardModule.provideExpertNameCardListAdapter as a Dagger Factory: a component
 * builds it through create with a View provider, and each get() resolves the View and calls the
 * static method, which throws a NullPointerException if the module returns null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;
import com.gallavio.td_mine.mvp.ui.adapter.ExpertNameCardListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory
    implements Factory<ExpertNameCardListAdapter> {
  private final Provider<ExpertNameCardContract.View> viewProvider;

  public ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory(
      Provider<ExpertNameCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ExpertNameCardListAdapter get() {
    // No caching happens here: every call constructs a new adapter, so a single shared instance
    // has to come from whoever holds this factory.
    return provideExpertNameCardListAdapter(viewProvider.get());
  }

  public static ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory create(
      Provider<ExpertNameCardContract.View> viewProvider) {
    return new ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory(viewProvider);
  }

  public static ExpertNameCardListAdapter provideExpertNameCardListAdapter(
      ExpertNameCardContract.View view) {
    return Preconditions.checkNotNull(
        ExpertNameCardModule.provideExpertNameCardListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
