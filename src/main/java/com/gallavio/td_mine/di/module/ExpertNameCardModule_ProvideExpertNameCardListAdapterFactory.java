package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;
import com.gallavio.td_mine.mvp.ui.adapter.ExpertNameCardListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the expert name card adapter binding; the view is fetched only to satisfy the
 * provider's signature.
 */
public final class ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory
    implements Factory<ExpertNameCardListAdapter> {
  private final Provider<ExpertNameCardContract.View> taskViewProvider;

  public ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory(
      Provider<ExpertNameCardContract.View> taskViewProvider) {
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public ExpertNameCardListAdapter get() {
    // The view lookup runs even though the module method ignores it.
    return provideExpertNameCardListAdapter(taskViewProvider.get());
  }

  public static ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory create(
      Provider<ExpertNameCardContract.View> taskViewProvider) {
    return new ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory(taskViewProvider);
  }

  public static ExpertNameCardListAdapter provideExpertNameCardListAdapter(
      ExpertNameCardContract.View view) {
    // Fails fast with a clear message if the module method ever returns null.
    return Preconditions.checkNotNull(
        ExpertNameCardModule.provideExpertNameCardListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
