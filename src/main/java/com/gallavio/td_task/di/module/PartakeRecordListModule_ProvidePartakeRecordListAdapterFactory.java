/*
 * Supplies PartakeRecordListAdapter instances: get() fetches the view and calls
 * PartakeRecordListModule.providePartakeRecordListAdapter, which builds the adapter around the
 * task_item_partake_record_list layout. The factory holds only the view provider, so it keeps no
 * adapter between calls.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;
import com.gallavio.td_task.mvp.ui.adapter.PartakeRecordListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartakeRecordListModule_ProvidePartakeRecordListAdapterFactory
    implements Factory<PartakeRecordListAdapter> {
  private final Provider<PartakeRecordListContract.View> viewProvider;

  public PartakeRecordListModule_ProvidePartakeRecordListAdapterFactory(
      Provider<PartakeRecordListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PartakeRecordListAdapter get() {
    return providePartakeRecordListAdapter(viewProvider.get());
  }

  public static PartakeRecordListModule_ProvidePartakeRecordListAdapterFactory create(
      Provider<PartakeRecordListContract.View> viewProvider) {
    return new PartakeRecordListModule_ProvidePartakeRecordListAdapterFactory(viewProvider);
  }

  public static PartakeRecordListAdapter providePartakeRecordListAdapter(PartakeRecordListContract.View view) {
    // NullPointerException with this message is raised if the module returns null; the shown
    // module always constructs a new adapter, so the check passes.
    return Preconditions.checkNotNull(
        PartakeRecordListModule.providePartakeRecordListAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
