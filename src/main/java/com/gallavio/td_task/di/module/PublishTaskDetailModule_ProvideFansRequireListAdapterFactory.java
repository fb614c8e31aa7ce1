/*
 * Builds FansRequireListAdapter for a Dagger component by forwarding to
 * PublishTaskDetailModule.provideFansRequireListAdapter. Each get() first takes the view from
 * viewProvider and then calls the static method, which refuses a null result. The factory keeps no
 * instance, so every get() creates a new adapter. Reuse within the activity scope has to come from
 * whatever holds this factory.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishTaskDetailModule_ProvideFansRequireListAdapterFactory implements Factory<FansRequireListAdapter> {
  private final Provider<PublishTaskDetailContract.View> viewProvider;

  public PublishTaskDetailModule_ProvideFansRequireListAdapterFactory(
      Provider<PublishTaskDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FansRequireListAdapter get() {
    return provideFansRequireListAdapter(viewProvider.get());
  }

  public static PublishTaskDetailModule_ProvideFansRequireListAdapterFactory create(
      Provider<PublishTaskDetailContract.View> viewProvider) {
    return new PublishTaskDetailModule_ProvideFansRequireListAdapterFactory(viewProvider);
  }

  public static FansRequireListAdapter provideFansRequireListAdapter(
      PublishTaskDetailContract.View view) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        PublishTaskDetailModule.provideFansRequireListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
