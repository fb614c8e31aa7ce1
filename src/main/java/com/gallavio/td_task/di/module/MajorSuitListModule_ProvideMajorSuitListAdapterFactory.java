/*
 * Supplies MajorSuitListAdapter instances for the suit list. get() resolves the view through
 * viewProvider and passes it to the static provideMajorSuitListAdapter, which calls
 * MajorSuitListModule.provideMajorSuitListAdapter and checks the result.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.MajorSuitListContract;
import com.gallavio.td_task.mvp.ui.adapter.MajorSuitListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MajorSuitListModule_ProvideMajorSuitListAdapterFactory implements Factory<MajorSuitListAdapter> {
  private final Provider<MajorSuitListContract.View> viewProvider;

  public MajorSuitListModule_ProvideMajorSuitListAdapterFactory(
      Provider<MajorSuitListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MajorSuitListAdapter get() {
    // Each call builds a new adapter with the task_item_major_suit_list layout, since nothing is
    // stored here.
    return provideMajorSuitListAdapter(viewProvider.get());
  }

  /**
   * Wraps the given provider without resolving it, so the view is not needed until get() runs.
   */
  public static MajorSuitListModule_ProvideMajorSuitListAdapterFactory create(
      Provider<MajorSuitListContract.View> viewProvider) {
    return new MajorSuitListModule_ProvideMajorSuitListAdapterFactory(viewProvider);
  }

  public static MajorSuitListAdapter provideMajorSuitListAdapter(MajorSuitListContract.View view) {
    // A null adapter fails here with a NullPointerException, since provideMajorSuitListAdapter is
    // not @Nullable.
    return Preconditions.checkNotNull(
        MajorSuitListModule.provideMajorSuitListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
